/*
 * The reducer takes conf and returns the task function. That function turns each [status lines]
 * group into one [folder nil line] triple per line. The folder is the status's name from statuses,
 * so each JSON line lands under its status.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** reducer (contextfn): 返回的 task 把每条记录写到 workdir 下它状态的目录 (open close pause error), 一行一个 JSON. */
public final class parser$reducer extends AFunction {
    static final Var mapcat = RT.var("clojure.core", "mapcat");
    static final Var map = RT.var("clojure.core", "map");
    static final Var statuses = RT.var("com.privovo.spiders.dianping.mr.parser", "statuses");

    public Object invoke(Object conf) {
        return new AFunction() {
            public Object invoke(Object input) {
                // mapcat joins the per-group sequences, giving exactly one triple per record from
                // the mapper.
                return mapcat.invoke(new AFunction() {
                    public Object invoke(Object group) {
                        // The folder is the keyword name for the group's status, the same name
                        // extract stores in :status. A status missing from statuses throws here.
                        String folder = ((Keyword) RT.get(statuses.deref(), RT.first(group))).getName();
                        return map.invoke(new AFunction() {
                            public Object invoke(Object line) {
                                // The triple carries the folder name, a nil key, and the JSON line
                                // as the value.
                                return Tuple.create(folder, null, line);
                            }
                        }, RT.second(group));
                    }
                }, input);
            }
        };
    }
}
