/*
 * The mapper calls extract for each page record and emits [status JSON-string], so the reducer
 * receives records grouped by numeric status.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** mapper: 每个 Avro 页面记录输出 [状态值 JSON 行]; 解析出错的页面输出 [error-status gen-error-source 的 JSON]. */
public final class parser$mapper extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.mr.parser";
    static final Var map = RT.var("clojure.core", "map");
    static final Var writeStr = RT.var("clojure.data.json", "write-str");
    static final Var extract = RT.var(NS, "extract");
    static final Var genErrorSource = RT.var(NS, "gen-error-source");
    static final Var errorStatus = RT.var(NS, "error-status");

    public Object invoke(Object input) {
        return map.invoke(new AFunction() {
            public Object invoke(Object page) {
                Object result;
                try {
                    result = extract.invoke(page);
                } catch (Exception e) {
                    // Any exception from extract becomes an error record holding the raw page and
                    // file name, so one bad page does not stop the whole map task.
                    result = Tuple.create(errorStatus.deref(),
                            genErrorSource.invoke(RT.get(page, Keyword.intern("content")), RT.get(page, Keyword.intern("name"))));
                }
                // Successful and error results are both written as a JSON string, while the key
                // stays the numeric status.
                return Tuple.create(RT.first(result), writeStr.invoke(RT.second(result)));
            }
        }, input);
    }
}
