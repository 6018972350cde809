/*
 * Scans a parser job's error output, one JSON object per line, and writes the digits in front of
 * ".html" in each line's name field. It writes one id per line and prints and returns how many ids
 * it wrote.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/**
 * 从dianping.mr.parser MR Job输出的error目录中的文件中抽取出HTML解析页面失败的ID: 每行的name中".html"前的数字,
 * 一行一个写入dest-file; arg = [input-file dest-file]. 返回ID个数.
 */
public final class commands$parse_failed_id extends AFunction {
    static final Var readStr = RT.var("clojure.data.json", "read-str"),
            reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    static final Pattern ID = Pattern.compile("(\\d+)\\.html");

    /**
     * The one-argument form takes a [input-file dest-file] sequence and forwards it to the
     * two-argument form.
     */
    public Object invoke(Object arg) {
        return invoke(RT.first(arg), RT.second(arg));
    }

    public Object invoke(Object inputFile, Object destFile) {
        long count = 0;
        try (BufferedReader in = Files.newBufferedReader(Paths.get((String) inputFile), StandardCharsets.UTF_8);
             Writer out = Files.newBufferedWriter(Paths.get((String) destFile), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                // read-str runs without a key-fn here, so keys stay strings and the lookup uses
                // "name". A name such as "pages/123.html" yields 123.
                Object id = reMatchGroup.invoke(ID, RT.get(readStr.invoke(line), "name"), 1);
                // Lines whose name has no digits before .html are skipped and not counted.
                if (id != null) {
                    out.write(id + "\n");
                    count++;
                }
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        RT.var("clojure.core", "println").invoke("parse-failed-id", count, "ids ->", destFile);
        return count;
    }
}
