/*
 * The mapper lazily pairs each input line with the count 1. Repeated lines stay separate here
 * until the reducer sums them.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** mapper: 每一行输出 [line 1]. */
public final class countline$mapper extends AFunction {
    static final Var map = RT.var("clojure.core", "map");

    public Object invoke(Object input) {
        return map.invoke(new AFunction() {
            public Object invoke(Object line) {
                // A Long 1 keeps the reducer's sum in longs.
                return Tuple.create(line, 1L);
            }
        }, input);
    }
}
