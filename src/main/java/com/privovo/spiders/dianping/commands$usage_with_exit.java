/*
 * Prints the message and then the banner, and flushes output so both appear before System.exit
 * ends the process with the given code. The return statement is never reached.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 打印msg和banner, 以exit-code退出. */
public final class commands$usage_with_exit extends AFunction {
    public Object invoke(Object exitCode, Object banner, Object msg) {
        RT.var("clojure.core", "println").invoke(msg);
        RT.var("clojure.core", "println").invoke(banner);
        RT.var("clojure.core", "flush").invoke();
        System.exit(RT.intCast(exitCode));
        return null;
    }
}
