/*
 * Uses commute to conj the spider namespace symbol into the *loaded-libs* ref, and a later require
 * of that namespace checks this set to decide whether it is already loaded.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Registers com.privovo.spiders.dianping.spider in *loaded-libs*. */
public final class spider$fn__2128 extends AFunction {
    public Object invoke() {
        return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref())
                .commute((IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern("com.privovo.spiders.dianping.spider")));
    }
}
