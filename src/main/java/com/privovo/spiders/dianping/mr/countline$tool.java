/*
 * Tool function. conf is its one required argument, and the rest is workdir followed by the input
 * paths.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** args: workdir input-path...; 成功返回 0, 否则 1. */
public final class countline$tool extends RestFn {
    static final Var countLine = RT.var("com.privovo.spiders.dianping.mr.countline", "count-line");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object conf, Object args) {
        // A falsey job result gives exit code 1 and anything else gives 0. With only a workdir,
        // lines is nil.
        return RT.booleanCast(countLine.invoke(conf, RT.first(args), RT.next(args))) ? 0 : 1;
    }
}
