/*
 * The reducer turns each grouped [line counts] pair into [line total]. It sums the counts lazily,
 * one group at a time.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** reducer: 每个不同的行输出 [line 出现次数]. */
public final class countline$reducer extends AFunction {
    static final Var map = RT.var("clojure.core", "map");

    public Object invoke(Object input) {
        return map.invoke(new AFunction() {
            public Object invoke(Object group) {
                Object n = 0L;
                // It adds the values rather than counting the entries, which stays right if a
                // count above 1 arrives: ["a" (1 1 1)] gives ["a" 3].
                for (ISeq s = RT.seq(RT.second(group)); s != null; s = s.next()) n = Numbers.add(n, s.first());
                return Tuple.create(RT.first(group), n);
            }
        }, input);
    }
}
