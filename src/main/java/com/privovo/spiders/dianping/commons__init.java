/*
 * Sets up the Clojure namespace com.privovo.spiders.dianping.commons, whose load defines one
 * dynamic var, *src*, with a nil root. Setup runs in a fixed order: __init0 fills the fields, a
 * namespace and loader binding is pushed, load runs, and the binding is popped even if load fails.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Loader for the com.privovo.spiders.dianping.commons namespace. It defines the single dynamic var
 * *src* when the class initializes.
 */
public class commons__init {
    public static Var inNsVar;
    public static AFn commonsNs;
    public static AFn clojureCoreNs;
    /**
     * The *src* var; load makes it dynamic, so code can give it per-thread values with binding and
     * otherwise reads the nil root.
     */
    public static Var srcVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object srcColumn;
    public static Keyword lineKeyword;
    public static Object srcLine;
    public static Keyword dynamicKeyword;
    public static AFn srcMeta;

    static {
        try {
            __init0();

            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.commons__init")
                    .getClassLoader());
            try {

                // Runs inside the pushed bindings, so in-ns changes only this thread's current
                // namespace.
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // rethrow passes failures from __init0 or load on without wrapping them, and the class
            // then fails to initialize.
            throw rethrow(t);
        }
    }

    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(commonsNs);
        new commons$loading__4910__auto__().invoke();
        if (!commonsNs.equals(clojureCoreNs))
            LockingTransaction.runInTransaction(new commons$fn__375());
        // setDynamic returns the same var, so the chain keeps working on srcVar; the var must be
        // dynamic before any binding form targets it.
        Var v = srcVar.setDynamic(true);
        v.setMeta((IPersistentMap) srcMeta);
        // With a nil root, any read of *src* outside a binding form yields nil.
        v.bindRoot(null);

    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        commonsNs = Symbol.intern(null, "com.privovo.spiders.dianping.commons");
        clojureCoreNs = Symbol.intern(null, "clojure.core");
        srcVar = (Var) RT.var("com.privovo.spiders.dianping.commons", "*src*");
        fileKeyword = (Keyword) RT.keyword(null, "file");
        columnKeyword = (Keyword) RT.keyword(null, "column");
        srcColumn = Integer.valueOf(1);
        lineKeyword = (Keyword) RT.keyword(null, "line");
        srcLine = Integer.valueOf(5);
        dynamicKeyword = (Keyword) RT.keyword(null, "dynamic");
        srcMeta = (AFn) RT.map(new Object[] {
                RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "column"), Integer.valueOf(1),
                RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "file"), "com/privovo/spiders/dianping/commons.clj" });

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable leaves with its original
        // type.
        throw (T) thrown;
    }
}
