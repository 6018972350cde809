/*
 * Loads a Clojure namespace at class-initialisation time and installs four functions in its vars.
 * The static block first calls __init0 to intern the vars, symbols, keywords and metadata maps,
 * then pushes the namespace and class-loader thread bindings, runs load, and always pops those
 * bindings. load switches into the namespace, runs its loading function, then for each var sets
 * its metadata and binds its root to a function object. Any Throwable from this sequence is
 * rethrown unchanged, even checked ones, so class initialisation fails with the original error.
 */
package com.privovo.spiders.tools;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the Clojure namespace com.privovo.spiders.tools.misc and binds its four functions to their
 * vars.
 */
public class misc__init {
    /**
     * These statics are filled only by __init0, and load reads them, so __init0 must run first.
     */
    public static Var inNsVar;
    public static AFn miscNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var extractFnVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnOne;
    public static Keyword lineKeyword;
    public static Object extractFnLine;
    public static Keyword arglistsKeyword;
    public static Object extractFnArglists;
    public static Keyword privateKeyword;
    public static AFn extractFnMeta;
    public static Var writeProxyVar;
    public static Object writeProxyLine;
    public static Object writeProxyArglists;
    public static AFn writeProxyMeta;
    public static Var resolveProxyFromCnProxyVar;
    public static Object resolveCnProxyLine;
    public static Object resolveCnProxyArglists;
    public static Keyword docKeyword;
    public static AFn resolveCnProxyMeta;
    public static Var resolveCnLetushideVar;
    public static Object resolveCnLetushideLine;
    public static Object resolveCnLetushideArglists;
    public static AFn resolveCnLetushideMeta;

    static {
        try {
            __init0();
            // Using this class's own loader lets the function classes referenced in load resolve
            // through the same loader.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.tools.misc__init").getClassLoader());
            try {
                load();
            } finally {
                // Popping in finally keeps the thread's binding stack balanced even when load
                // throws.
                Var.popThreadBindings();
            }
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * in-ns runs first so the vars set afterwards belong to the namespace named by miscNsSymbol.
     */
    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(miscNsSymbol);
        new misc$loading__4910__auto__().invoke();
        // The transaction step is skipped only when the namespace symbol equals clojure.core.
        if (!miscNsSymbol.equals(clojureCoreSymbol))
            LockingTransaction.runInTransaction(new misc$fn__4208());
        Var var = extractFnVar;
        // Metadata is attached before the root is bound, so the var carries its arglists and flags
        // by the time it holds a function.
        var.setMeta((IPersistentMap) extractFnMeta);
        var.bindRoot(new misc$extract_fn());
        var = writeProxyVar;
        var.setMeta((IPersistentMap) writeProxyMeta);
        var.bindRoot(new misc$write_proxy());
        // These two functions run between the write-proxy and resolve definitions, and that order
        // is kept.
        new misc$fn__4218().invoke();
        new misc$fn__4221().invoke();
        var = resolveProxyFromCnProxyVar;
        var.setMeta((IPersistentMap) resolveCnProxyMeta);
        var.bindRoot(new misc$resolve_proxy_from_cn_proxy());
        // The last var bound; it takes one argument or two, per the arglists built in __init0.
        var = resolveCnLetushideVar;
        var.setMeta((IPersistentMap) resolveCnLetushideMeta);
        var.bindRoot(new misc$resolve_proxy_from_cn_letushide());
    }

    public static void __init0() {
        // Resolves the var for in-ns once, so load can invoke its root function without further
        // lookup.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        miscNsSymbol = (AFn) Symbol.intern((String) null, "com.privovo.spiders.tools.misc");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
        extractFnVar = (Var) RT.var("com.privovo.spiders.tools.misc", "extract-fn");
        fileKeyword = (Keyword) RT.keyword((String) null, "file");
        columnKeyword = (Keyword) RT.keyword((String) null, "column");
        // Metadata maps record :file, :line and :column for each definition, plus :arglists, and
        // in some cases :private or :doc.
        columnOne = Integer.valueOf(1);
        lineKeyword = (Keyword) RT.keyword((String) null, "line");
        extractFnLine = Integer.valueOf(9);
        arglistsKeyword = (Keyword) RT.keyword((String) null, "arglists");
        extractFnArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "a"), Symbol.intern((String) null, "index")})}));
        privateKeyword = (Keyword) RT.keyword((String) null, "private");
        // The :private true entry marks extract-fn as private; write-proxy below gets the same
        // flag.
        extractFnMeta = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "a"), Symbol.intern((String) null, "index")})})), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "line"), Integer.valueOf(9), RT.keyword((String) null, "file"), "com/privovo/spiders/tools/misc.clj"});
        writeProxyVar = (Var) RT.var("com.privovo.spiders.tools.misc", "write-proxy");
        writeProxyLine = Integer.valueOf(13);
        writeProxyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "high-anonymous-proxy"), Symbol.intern((String) null, "out-file")})}));
        writeProxyMeta = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "high-anonymous-proxy"), Symbol.intern((String) null, "out-file")})})), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "line"), Integer.valueOf(13), RT.keyword((String) null, "file"), "com/privovo/spiders/tools/misc.clj"});
        resolveProxyFromCnProxyVar = (Var) RT.var("com.privovo.spiders.tools.misc", "resolve-proxy-from-cn-proxy");
        resolveCnProxyLine = Integer.valueOf(22);
        // Two arities are recorded: one taking url alone and one taking url and out-file.
        resolveCnProxyArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "url")}), RT.vector(new Object[]{Symbol.intern((String) null, "url"), Symbol.intern((String) null, "out-file")})}));
        docKeyword = (Keyword) RT.keyword((String) null, "doc");
        // This map carries a :doc string and no :private entry, so the var stays public.
        resolveCnProxyMeta = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "url")}), RT.vector(new Object[]{Symbol.intern((String) null, "url"), Symbol.intern((String) null, "out-file")})})), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "doc"), "从http://cn-proxy.com/ 解析高匿名代理服务器", RT.keyword((String) null, "line"), Integer.valueOf(22), RT.keyword((String) null, "file"), "com/privovo/spiders/tools/misc.clj"});
        resolveCnLetushideVar = (Var) RT.var("com.privovo.spiders.tools.misc", "resolve-proxy-from-cn-letushide");
        resolveCnLetushideLine = Integer.valueOf(36);
        resolveCnLetushideArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "targets")}), RT.vector(new Object[]{Symbol.intern((String) null, "targets"), Symbol.intern((String) null, "out-file")})}));
        // Like the map above but without :doc; also public, with targets and optional out-file
        // arities.
        resolveCnLetushideMeta = (AFn) RT.map(new Object[]{RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String) null, "targets")}), RT.vector(new Object[]{Symbol.intern((String) null, "targets"), Symbol.intern((String) null, "out-file")})})), RT.keyword((String) null, "column"), Integer.valueOf(1), RT.keyword((String) null, "line"), Integer.valueOf(36), RT.keyword((String) null, "file"), "com/privovo/spiders/tools/misc.clj"});
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes without a throws clause.
     * The RuntimeException return type only lets callers write throw rethrow(t) to satisfy Java's
     * reachability rules; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
