/*
 * Adapts parse-html to the tool calling convention: conf comes first, the first remaining argument
 * is the work directory, the rest are input paths, and a truthy result maps to exit code 0.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** args: workdir Avro 输入路径...; 成功返回 0, 否则 1. */
public final class parser$tool extends RestFn {
    static final Var parseHtml = RT.var("com.privovo.spiders.dianping.mr.parser", "parse-html");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object conf, Object args) {
        return RT.booleanCast(parseHtml.invoke(conf, RT.first(args), RT.next(args))) ? 0 : 1;
    }
}
