/*
 * The reducer turns each grouped [brand ids] pair into one output pair, joining that brand's shop
 * ids into a single string.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** reducer: 每个品牌输出 [品牌id "商户id,商户id,..."] (去重, 排序). */
public final class groupbrand$reducer extends AFunction {
    static final Var map = RT.var("clojure.core", "map");
    static final Var join = RT.var("clojure.string", "join");
    static final Var sort = RT.var("clojure.core", "sort");
    static final Var distinct = RT.var("clojure.core", "distinct");

    public Object invoke(Object input) {
        return map.invoke(new AFunction() {
            public Object invoke(Object group) {
                // distinct runs before sort, and the ids are compared as they are, so they must be
                // mutually comparable: ["77" (3 1 3)] gives ["77" "1,3"].
                return Tuple.create(RT.first(group), join.invoke(",", sort.invoke(distinct.invoke(RT.second(group)))));
            }
        }, input);
    }
}
