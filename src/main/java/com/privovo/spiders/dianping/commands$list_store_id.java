/*
 * Reads a JSON-lines store file and writes each non-blank record's shop id to the destination
 * file, one per line. It prints and returns how many lines it wrote. The argument is a sequence of
 * input path and output path.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** 列出由input-file(arg 0)指定的商户数据文件中的shopID, 一行一个输出到dest-file(arg 1), 返回个数. */
public final class commands$list_store_id extends AFunction {
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    /**
     * keyword is used as key-fn so that JSON object keys become keywords, which the :shop-id and
     * :shopId lookups below depend on.
     */
    static final Object KEYWORD = RT.var("clojure.core", "keyword").getRawRoot();

    public Object invoke(Object arg) {
        long count = 0;
        try (BufferedReader in = Files.newBufferedReader(Paths.get((String) RT.first(arg)), StandardCharsets.UTF_8);
             Writer out = Files.newBufferedWriter(Paths.get((String) RT.second(arg)), StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                Object store = readStr.invoke(line, Keyword.intern("key-fn"), KEYWORD);
                Object id = RT.get(store, Keyword.intern("shop-id"));
                // A record without a top-level shop-id falls back to the shopId inside its
                // script-data map.
                if (id == null) id = RT.get(RT.get(store, Keyword.intern("script-data")), Keyword.intern("shopId"));
                // When neither key is present, id is null, so the text "null" is written and still
                // counted.
                out.write(id + "\n");
                count++;
            }
        } catch (Exception e) {
            // sneakyThrow rethrows checked I/O and parse exceptions unchanged, without declaring
            // them.
            throw Util.sneakyThrow(e);
        }
        RT.var("clojure.core", "println").invoke("list-store-id", count, "ids ->", RT.second(arg));
        return count;
    }
}
