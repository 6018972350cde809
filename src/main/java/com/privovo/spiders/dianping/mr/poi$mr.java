/*
 * Builds a map-only parkour graph in which the input paths feed mapper and its pairs go straight
 * to the workdir output. fexecute then runs the graph under the job name "poi" and returns the
 * result.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 只有 map 的 job: 把 lines (商户记录的输入路径) 中每个商户的id和坐标写到 workdir. */
public final class poi$mr extends AFunction {
    static final Var input = RT.var("parkour.graph", "input");
    static final Var map = RT.var("parkour.graph", "map");
    static final Var output = RT.var("parkour.graph", "output");
    static final Var fexecute = RT.var("parkour.graph", "fexecute");
    static final Var mapper = RT.var("com.privovo.spiders.dianping.mr.poi", "mapper");

    public Object invoke(Object conf, Object workdir, Object lines) {
        return fexecute.invoke(output.invoke(map.invoke(input.invoke(lines), mapper), workdir), conf, "poi");
    }
}
