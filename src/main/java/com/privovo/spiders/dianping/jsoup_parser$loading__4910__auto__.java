/*
 * Runs the namespace setup for jsoup-parser. With the compiler's class loader bound to this
 * class's loader, it refers clojure.core and then requires the two helper namespaces whose vars
 * the parser functions look up.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of com.privovo.spiders.dianping.jsoup-parser: refers clojure.core and requires what it uses. */
public final class jsoup_parser$loading__4910__auto__ extends AFunction {
    public Object invoke() {
        // Binding LOADER makes the required namespaces load through this class's loader. The
        // finally pops the binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            for (String ns : new String[] {"com.privovo.spiders.tools.utils", "com.privovo.spiders.dianping.tools"})
                RT.var("clojure.core", "require").invoke(Symbol.intern(ns));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
