/*
 * Reduce side of storediff. Given the job conf, it returns the task function that walks each
 * [shop-id values] group, runs diff-input on the group, and turns every resulting diff into an
 * output triple.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** reducer job (contextfn): 返回的 task 对每个商户做 diff-input, 每种变更写到 workdir 下 kinds 给的目录, 一行一个 JSON. */
public final class storediff$reducer extends AFunction {
    static final Var mapcat = RT.var("clojure.core", "mapcat");
    static final Var map = RT.var("clojure.core", "map");
    static final Var writeStr = RT.var("clojure.data.json", "write-str");
    static final Var diffInput = RT.var("com.privovo.spiders.dianping.mr.storediff", "diff-input");
    static final Var kinds = RT.var("com.privovo.spiders.dianping.mr.storediff", "kinds");

    public Object invoke(Object conf) {
        return new AFunction() {
            public Object invoke(Object input) {
                return mapcat.invoke(new AFunction() {
                    public Object invoke(Object group) {
                        return map.invoke(new AFunction() {
                            public Object invoke(Object diff) {
                                // Each triple holds the name that kinds gives for the diff's
                                // keyword, a nil key, and the JSON text of the diff's payload. A
                                // shop without changes adds nothing here, because diff-input
                                // returns an empty list for it.
                                return Tuple.create(RT.get(kinds.deref(), RT.first(diff)), null, writeStr.invoke(RT.second(diff)));
                            }
                        }, diffInput.invoke(RT.first(group), RT.second(group)));
                    }
                }, input);
            }
        };
    }
}
