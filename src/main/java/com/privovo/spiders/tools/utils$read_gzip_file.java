/*
 * Decompresses the gzip file named by the argument's toString and returns all of it decoded as
 * UTF-8. Closing the GZIPInputStream closes the file stream too, and any exception, such as a file
 * without a gzip header, is rethrown unchecked.
 */
package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/** 读取gzip的内容,返回String. */
public final class utils$read_gzip_file extends AFunction {
    public Object invoke(Object file) {
        try {
            try (InputStream in = new GZIPInputStream(new FileInputStream(file.toString()))) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
