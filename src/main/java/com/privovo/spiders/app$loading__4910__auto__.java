package com.privovo.spiders;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of com.privovo.spiders.app: refers clojure.core and requires the commands it dispatches to. */
public final class app$loading__4910__auto__ extends AFunction {
    public Object invoke() {
        // Binds the Compiler loader to this class's loader so the required namespaces load through
        // it. The finally block pops the binding even when require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            // Loading the commands namespace is what makes the command handlers available to
            // dispatch.
            RT.var("clojure.core", "require").invoke(Symbol.intern("com.privovo.spiders.dianping.commands"));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
