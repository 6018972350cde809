/*
 * Caches one compiled Pattern per atom. It compares the cached pattern's source text with regex
 * and compiles and stores a new Pattern only when the atom is empty or the text differs.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Atom;

import java.util.regex.Pattern;

/** 返回 regex 编译后的 Pattern, 缓存在 atom-ref 中; regex 变了才重新编译. */
public final class storediff$get_atom_regex extends AFunction {
    public Object invoke(Object atomRef, Object regex) {
        Atom atom = (Atom) atomRef;
        Pattern p = (Pattern) atom.deref();
        return p != null && p.pattern().equals(regex) ? p : atom.reset(Pattern.compile((String) regex));
    }
}
