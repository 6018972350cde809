/*
 * Adds this namespace's symbol to the *loaded-libs* ref by commuting conj over it, so a later
 * require of the namespace treats it as already loaded.
 */
package com.privovo.spiders;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Registers com.privovo.spiders.app in *loaded-libs*. */
public final class app$fn__2366 extends AFunction {
    public Object invoke() {
        return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref())
                .commute((IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern("com.privovo.spiders.app")));
    }
}
