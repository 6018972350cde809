package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** 将代理写入out-file, 每行一个host:port, 即create-proxy-pool读取的格式. */
public final class misc$write_proxy extends AFunction {
    public Object invoke(Object highAnonymousProxy, Object outFile) {
        try {
            StringBuilder lines = new StringBuilder();
            for (Object proxy : (Iterable<?>) highAnonymousProxy) {
                lines.append(proxy).append('\n');
            }
            Files.write(Paths.get(outFile.toString()), lines.toString().getBytes(StandardCharsets.UTF_8));
            return outFile;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
