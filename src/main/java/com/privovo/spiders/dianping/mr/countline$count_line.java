/*
 * Builds a one-step MapReduce graph and runs it: text input from the given paths, then mapper,
 * then reducer, then output under workdir.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 统计 lines (输入路径) 中每个不同的行出现的次数, 结果写到 workdir. */
public final class countline$count_line extends AFunction {
    static final Var input = RT.var("parkour.graph", "input");
    static final Var map = RT.var("parkour.graph", "map");
    static final Var reduce = RT.var("parkour.graph", "reduce");
    static final Var output = RT.var("parkour.graph", "output");
    static final Var fexecute = RT.var("parkour.graph", "fexecute");
    static final Var mapper = RT.var("com.privovo.spiders.dianping.mr.countline", "mapper");
    static final Var reducer = RT.var("com.privovo.spiders.dianping.mr.countline", "reducer");

    public Object invoke(Object conf, Object workdir, Object lines) {
        // Reading inside out: input from lines, then map with mapper, then reduce with reducer,
        // then output to workdir. The mapper and reducer are passed as vars.
        Object job = output.invoke(reduce.invoke(map.invoke(input.invoke(lines), mapper), reducer), workdir);
        // fexecute runs the job under conf with the name count-line. The tool turns its result
        // into the exit code.
        return fexecute.invoke(job, conf, "count-line");
    }
}
