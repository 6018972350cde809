/*
 * Command-line entry for the brand-grouping job. It hands the tool and all arguments to parkour's
 * tool runner and exits the JVM with the integer that the runner returns.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** 通过 parkour 的 tool runner 运行 tool, 以它的返回值退出. */
public final class groupbrand$_main extends RestFn {
    static final Var run = RT.var("parkour.tool", "run");
    static final Var tool = RT.var("com.privovo.spiders.dianping.mr.groupbrand", "tool");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        System.exit(RT.intCast(run.invoke(tool, args)));
        return null;
    }
}
