/*
 * Adds the commands namespace symbol to the *loaded-libs* ref by commuting conj over it, so
 * require sees this namespace as already loaded and does not load it again.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Registers com.privovo.spiders.dianping.commands in *loaded-libs*. */
public final class commands$fn__2264 extends AFunction {
    public Object invoke() {
        return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref())
                .commute((IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern("com.privovo.spiders.dianping.commands")));
    }
}
