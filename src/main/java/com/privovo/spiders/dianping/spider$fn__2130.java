package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce retry-limit 3): how many times retry puts a failed task back into the queue. */
public final class spider$fn__2130 extends AFunction {
    public Object invoke() {
        Var limit = RT.var("com.privovo.spiders.dianping.spider", "retry-limit");
        // Set only when unbound, so a reload keeps a limit that is already set.
        if (!limit.hasRoot()) limit.bindRoot(3L);
        return limit;
    }
}
