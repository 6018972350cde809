/*
 * Reads a file's whole content as a UTF-8 string, choosing the read-gzip-file var for paths ending
 * in .gz and a plain file read otherwise, and rethrows any exception unchecked.
 */
package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** 依据文件后缀读取文件内容: .gz 解压后读取, 其他按文本读取. */
public final class utils$read_file_by_suffix extends AFunction {
    static final Var readGzipFile = RT.var("com.privovo.spiders.tools.utils", "read-gzip-file");

    public Object invoke(Object file) {
        try {
            String path = file.toString();
            // The suffix test is case-sensitive, so a path ending in .GZ is read as plain text.
            return path.endsWith(".gz") ? readGzipFile.invoke(path)
                    : new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
