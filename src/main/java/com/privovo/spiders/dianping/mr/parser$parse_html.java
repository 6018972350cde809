/*
 * Builds the page-parsing MapReduce graph and runs it: Avro input from lines, then mapper, then
 * the per-status reducer, then output under workdir.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** 解析 lines (页面 Avro 文件的路径) 中的页面, 商户记录按状态写到 workdir 下的 open close pause error 目录. */
public final class parser$parse_html extends AFunction {
    static final Var input = RT.var("parkour.graph", "input");
    static final Var map = RT.var("parkour.graph", "map");
    static final Var reduce = RT.var("parkour.graph", "reduce");
    static final Var output = RT.var("parkour.graph", "output");
    static final Var fexecute = RT.var("parkour.graph", "fexecute");
    static final Var mapper = RT.var("com.privovo.spiders.dianping.mr.parser", "mapper");
    static final Var reducer = RT.var("com.privovo.spiders.dianping.mr.parser", "reducer");

    public Object invoke(Object conf, Object workdir, Object lines) {
        // :avro makes the input read Avro records. extract then reads :name and :content from each
        // one.
        Object job = output.invoke(reduce.invoke(map.invoke(input.invoke(lines, Keyword.intern("avro")), mapper), reducer), workdir);
        // fexecute runs the job under conf with the name parse-html. The tool turns its result
        // into the exit code.
        return fexecute.invoke(job, conf, "parse-html");
    }
}
