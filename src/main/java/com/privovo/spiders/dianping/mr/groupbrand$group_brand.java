/*
 * Builds a one-step MapReduce graph and runs it: read the shop record paths, map with mapper,
 * reduce with reducer, write under workdir.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 按品牌分组 lines (商户记录的输入路径) 中的商户id, 结果写到 workdir. */
public final class groupbrand$group_brand extends AFunction {
    static final Var input = RT.var("parkour.graph", "input");
    static final Var map = RT.var("parkour.graph", "map");
    static final Var reduce = RT.var("parkour.graph", "reduce");
    static final Var output = RT.var("parkour.graph", "output");
    static final Var fexecute = RT.var("parkour.graph", "fexecute");
    static final Var mapper = RT.var("com.privovo.spiders.dianping.mr.groupbrand", "mapper");
    static final Var reducer = RT.var("com.privovo.spiders.dianping.mr.groupbrand", "reducer");

    public Object invoke(Object conf, Object workdir, Object lines) {
        // Reading inside out: input from lines, then map with mapper, then reduce with reducer,
        // then output to workdir. The mapper and reducer are passed as vars.
        Object job = output.invoke(reduce.invoke(map.invoke(input.invoke(lines), mapper), reducer), workdir);
        // fexecute runs the job under conf with the name group-brand. The tool turns its result
        // into the exit code.
        return fexecute.invoke(job, conf, "group-brand");
    }
}
