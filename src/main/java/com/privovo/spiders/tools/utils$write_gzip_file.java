/*
 * Compresses the content's toString as UTF-8 into the named file, creating or truncating it, and
 * returns the file argument unchanged.
 */
package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** 将内容以gzip压缩写入到文件中. */
public final class utils$write_gzip_file extends AFunction {
    public Object invoke(Object file, Object content) {
        try {
            // The gzip trailer is written only when this stream closes, so the file is complete
            // only after the block exits.
            try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file.toString()))) {
                out.write(content.toString().getBytes(StandardCharsets.UTF_8));
            }
            return file;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
