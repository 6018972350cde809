/*
 * Builds a map-then-reduce parkour graph: the input paths go through mapper, the grouped pairs go
 * through reducer, and the reducer's output goes under workdir. fexecute runs the graph as
 * "storediff".
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 对比 lines (新旧商户记录的输入路径) 中每个商户的新旧数据, 新增/删除/变更分别写到 workdir 下. */
public final class storediff$mr extends AFunction {
    static final Var input = RT.var("parkour.graph", "input");
    static final Var map = RT.var("parkour.graph", "map");
    static final Var reduce = RT.var("parkour.graph", "reduce");
    static final Var output = RT.var("parkour.graph", "output");
    static final Var fexecute = RT.var("parkour.graph", "fexecute");
    static final Var mapper = RT.var("com.privovo.spiders.dianping.mr.storediff", "mapper");
    static final Var reducer = RT.var("com.privovo.spiders.dianping.mr.storediff", "reducer");

    public Object invoke(Object conf, Object workdir, Object lines) {
        // conf must already hold both regexes, because each map task reads them from its own
        // configuration inside check-input-type.
        Object job = output.invoke(reduce.invoke(map.invoke(input.invoke(lines), mapper), reducer), workdir);
        return fexecute.invoke(job, conf, "storediff");
    }
}
