/*
 * Map side of the poi job. It parses each input line as JSON, runs extract on it, and emits the
 * shop id paired with the coordinates map written back out as a JSON string.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** mapper: 每行商户记录(JSON)输出 [商户id "{\"lat\":..,\"lon\":..}"], 没有坐标的跳过. */
public final class poi$mapper extends AFunction {
    static final Var keep = RT.var("clojure.core", "keep");
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    static final Var writeStr = RT.var("clojure.data.json", "write-str");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var extract = RT.var("com.privovo.spiders.dianping.mr.poi", "extract");
    static final Keyword keyFn = Keyword.intern("key-fn");

    public Object invoke(Object input) {
        // keep discards nil results, so shops without coordinates produce no output pair at all
        // rather than a nil entry.
        return keep.invoke(new AFunction() {
            public Object invoke(Object line) {
                // With :key-fn keyword, JSON object keys become keywords, and extract's :shop-id
                // and :script-data lookups depend on that.
                Object poi = extract.invoke(readStr.invoke(line, keyFn, keyword.getRawRoot()));
                return poi == null ? null : Tuple.create(RT.first(poi), writeStr.invoke(RT.second(poi)));
            }
        }, input);
    }
}
