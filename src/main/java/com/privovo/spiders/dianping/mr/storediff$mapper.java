/*
 * Map side of storediff. One call receives a task's whole input, tags every line with the old or
 * new type found from the file path, and keys the line by shop id, so the reducer sees both
 * versions of a shop together.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** mapper job: 每行商户记录输出 [商户id [old/new 记录行]]; 路径不匹配两个正则的输入跳过. */
public final class storediff$mapper extends AFunction {
    static final Var map = RT.var("clojure.core", "map");
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var parseInputType = RT.var("com.privovo.spiders.dianping.mr.storediff", "parse-input-type");
    static final Keyword keyFn = Keyword.intern("key-fn");
    static final Keyword shopId = Keyword.intern("shop-id");
    static final Keyword scriptData = Keyword.intern("script-data");
    static final Keyword scriptShopId = Keyword.intern("shopId");

    public Object invoke(Object input) {
        Object type = parseInputType.invoke(input);
        // The type is decided once per call from the file path, so a file that matches neither
        // regex emits nothing and none of its lines reach the reducer.
        if (type == null) return PersistentList.EMPTY;
        return map.invoke(new AFunction() {
            public Object invoke(Object line) {
                // The JSON is parsed only to find the id; the raw line itself is passed on and
                // diff-input parses it again.
                Object store = readStr.invoke(line, keyFn, keyword.getRawRoot());
                Object id = RT.get(store, shopId);
                // The id falls back to :shopId under :script-data, the same rule extract uses in
                // the poi job, so both jobs key a shop the same way.
                return Tuple.create(id == null ? RT.get(RT.get(store, scriptData), scriptShopId) : id, Tuple.create(type, line));
            }
        }, input);
    }
}
