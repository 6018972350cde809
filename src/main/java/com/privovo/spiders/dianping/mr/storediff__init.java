/*
 * Loads a Clojure namespace into the runtime the first time this class is initialized. The static
 * block first calls __init0, which resolves every var, symbol, keyword and metadata map into
 * static fields. It then runs load with the current namespace and this class's loader pushed as
 * thread bindings. load switches into the namespace, runs a few setup function objects, and then
 * gives each of the namespace's vars its metadata and root value in a fixed order. Any failure
 * leaves the initializer unchanged, without being wrapped.
 */
package com.privovo.spiders.dianping.mr;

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
 * Namespace loader for com.privovo.spiders.dianping.mr.storediff: the static block fills the
 * constant fields, then binds every var of the namespace in source order.
 */
public class storediff__init {
    /**
     * Only __init0 writes these fields and only load reads them, so load depends on __init0 having
     * run first, which the static block ensures.
     */
    public static Var const__0;
    /**
     * Symbol of the namespace being loaded; load passes it to in-ns and compares it against the
     * clojure.core symbol held in const__2.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static AFn const__9;
    public static Var const__10;
    public static Var const__11;
    public static Object const__12;
    public static AFn const__13;
    public static Var const__14;
    public static Object const__15;
    public static Keyword const__16;
    public static Object const__17;
    public static AFn const__18;
    public static Var const__19;
    public static Object const__20;
    public static Object const__21;
    public static Keyword const__22;
    public static AFn const__23;
    public static Var const__24;
    public static Object const__25;
    public static Object const__26;
    public static AFn const__27;
    public static Var const__28;
    public static Object const__29;
    public static Object const__30;
    public static Keyword const__31;
    public static Keyword const__32;
    public static AFn const__33;
    public static Var const__34;
    public static Object const__35;
    public static Object const__36;
    public static AFn const__37;
    public static Var const__38;
    public static Object const__39;
    public static Object const__40;
    public static Keyword const__41;
    public static Var const__42;
    public static Var const__43;
    public static Object const__44;
    public static Object const__45;
    public static AFn const__46;
    public static Var const__47;
    public static Object const__48;
    public static Object const__49;
    public static AFn const__50;
    public static Var const__51;
    public static Object const__52;
    public static Object const__53;
    public static AFn const__54;

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern((String)null, "com.privovo.spiders.dianping.mr.storediff")));
        const__2 = ((AFn)(Symbol.intern((String)null, "clojure.core")));
        // RT.var interns the var by namespace and name, so load can set its metadata and root even
        // if the var did not exist before.
        const__3 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "mapper-old-regex")));
        const__4 = ((Keyword)(RT.keyword((String)null, "file")));
        const__5 = ((Keyword)(RT.keyword((String)null, "column")));
        const__6 = Integer.valueOf(1);
        const__7 = ((Keyword)(RT.keyword((String)null, "line")));
        const__8 = Integer.valueOf(29);
        // Metadata for mapper-old-regex: column 1, a :line value of 29 and the source path. Every
        // var below gets a map of this shape with its own :line value.
        const__9 = ((AFn)(RT.map(RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        // clojure.core/atom; load calls it once for each of the two regex vars, so each var gets
        // its own atom.
        const__10 = ((Var)(RT.var("clojure.core", "atom")));
        const__11 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "mapper-new-regex")));
        const__12 = Integer.valueOf(30);
        const__13 = ((AFn)(RT.map(RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(30), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__14 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "get-atom-regex")));
        const__15 = Integer.valueOf(32);
        const__16 = ((Keyword)(RT.keyword((String)null, "arglists")));
        // An :arglists value is a list holding one vector of parameter symbols per arity, so
        // get-atom-regex has a single two-argument arity.
        const__17 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "atom-ref"), Symbol.intern((String)null, "regex")})}));
        // Rebuilds the same arglists list inside the map instead of reusing const__17; the two are
        // equal values.
        const__18 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "atom-ref"), Symbol.intern((String)null, "regex")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__19 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "check-input-type")));
        const__20 = Integer.valueOf(41);
        const__21 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input-path"), Symbol.intern((String)null, "conf")})}));
        const__22 = ((Keyword)(RT.keyword((String)null, "doc")));
        // Adds a :doc entry to the metadata, so this var's map has five keys instead of four.
        const__23 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input-path"), Symbol.intern((String)null, "conf")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "根据输入的路径使用正则规则检查是old还是new", RT.keyword((String)null, "line"), Integer.valueOf(41), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__24 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "parse-input-type")));
        const__25 = Integer.valueOf(51);
        const__26 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input")})}));
        const__27 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__28 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "mapper")));
        const__29 = Integer.valueOf(64);
        const__30 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input")})}));
        // A namespaced keyword, :parkour.mapreduce/source-as; the map built next pairs it with
        // :vals in mapper's metadata.
        const__31 = ((Keyword)(RT.keyword("parkour.mapreduce", "source-as")));
        const__32 = ((Keyword)(RT.keyword((String)null, "vals")));
        const__33 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "input")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword("parkour.mapreduce", "source-as"), RT.keyword((String)null, "vals"), RT.keyword((String)null, "doc"), "mapper job", RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__34 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "diff-input")));
        const__35 = Integer.valueOf(88);
        const__36 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "k"), Symbol.intern((String)null, "vals")})}));
        const__37 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "k"), Symbol.intern((String)null, "vals")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "检查新旧数据的变更", RT.keyword((String)null, "line"), Integer.valueOf(88), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__38 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "reducer")));
        const__39 = Integer.valueOf(115);
        const__40 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "conf")})}));
        // Key for reducer's metadata; its value is contextfn's root, which load reads at run time,
        // so no constant map is built for reducer here.
        const__41 = ((Keyword)(RT.keyword("parkour.mapreduce", "adapter")));
        const__42 = ((Var)(RT.var("parkour.mapreduce", "contextfn")));
        const__43 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "mr")));
        const__44 = Integer.valueOf(127);
        const__45 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "workdir"), Symbol.intern((String)null, "lines")})}));
        const__46 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "workdir"), Symbol.intern((String)null, "lines")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(127), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__47 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "tool")));
        const__48 = Integer.valueOf(143);
        // The "&" symbol marks a rest parameter, so tool takes conf followed by any number of
        // further arguments.
        const__49 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        const__50 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "conf"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "doc"), "\n  workdir: 工作目录\n  old-input-pattern: 输入的旧文件的正则模式\n  new-input-pattern: 输入的新文件的正则模式\n  input-paths: 需要对比的文件\n  ", RT.keyword((String)null, "line"), Integer.valueOf(143), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
        const__51 = ((Var)(RT.var("com.privovo.spiders.dianping.mr.storediff", "-main")));
        const__52 = Integer.valueOf(157);
        const__53 = PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        const__54 = ((AFn)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
RT.vector(new Object[] {
Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "line"), Integer.valueOf(157), RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/mr/storediff.clj")));
    }

    /**
     * Order matters here: the namespace is switched first, then the setup functions run, then the
     * vars are bound in source order, with -main bound last.
     */
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        (new storediff$loading__4910__auto__()).invoke();
        // Symbol equality compares the namespace part and the name, and the two names differ, so
        // this branch is always taken for this namespace.
        if(!(const__1.equals(const__2))) {
            try {
                // Runs the function object inside an STM transaction. runInTransaction declares a
                // checked Exception, which is why it is caught here.
                LockingTransaction.runInTransaction(new storediff$fn__4140());
            } catch (Exception e) {
                // rethrow never returns. Writing throw in front of the call lets the compiler
                // treat the catch block as ending control flow.
                throw rethrow(e);
            }
        }
        (new storediff$fn__4142()).invoke();
        (new storediff$fn__4145()).invoke();
        (new storediff$fn__4148()).invoke();
        (new storediff$fn__4151()).invoke();
        // Each var gets setMeta before bindRoot. setMeta replaces the var's whole metadata map
        // rather than merging into it.
        Var var = const__3;
        var.setMeta((IPersistentMap)const__9);
        // Calling atom with nil creates a new atom whose value is nil. The var's root is that
        // atom, not nil.
        var.bindRoot(((IFn)(const__10.getRawRoot())).invoke((Object)null));
        var = const__11;
        var.setMeta((IPersistentMap)const__13);
        // A separate invocation, so mapper-new-regex holds a different atom from mapper-old-regex
        // and changing one leaves the other alone.
        var.bindRoot(((IFn)(const__10.getRawRoot())).invoke((Object)null));
        var = const__14;
        var.setMeta((IPersistentMap)const__18);
        // Each root is a fresh function-object instance; binding again on a later load replaces
        // the previous root.
        var.bindRoot(new storediff$get_atom_regex());
        var = const__19;
        var.setMeta((IPersistentMap)const__23);
        var.bindRoot(new storediff$check_input_type());
        var = const__24;
        var.setMeta((IPersistentMap)const__27);
        var.bindRoot(new storediff$parse_input_type());
        var = const__28;
        var.setMeta((IPersistentMap)const__33);
        var.bindRoot(new storediff$mapper());
        (new storediff$fn__4161()).invoke();
        var = const__34;
        var.setMeta((IPersistentMap)const__37);
        var.bindRoot(new storediff$diff_input());
        var = const__38;
        var.setMeta(((IPersistentMap)RT.mapUniqueKeys(new Object[] {
const__4, "com/privovo/spiders/dianping/mr/storediff.clj",
const__5, const__6,
const__7, const__39,
const__16, const__40,
const__41, const__42.getRawRoot(),
const__22, "reducer job"
})));
        // Metadata is already set, so the adapter entry is present when the root is bound.
        var.bindRoot(new storediff$reducer());
        var = const__43;
        var.setMeta((IPersistentMap)const__46);
        var.bindRoot(new storediff$mr());
        var = const__47;
        var.setMeta((IPersistentMap)const__50);
        var.bindRoot(new storediff$tool());
        var = const__51;
        var.setMeta((IPersistentMap)const__54);
        // -main is the last var bound, so it exists only after every var above has its root.
        var.bindRoot(new storediff$_main());
    }

    static {
        // One try covers __init0, the binding push and load, so a throwable from any of them
        // reaches the same rethrow.
        try {
            __init0();
            // Pushes thread bindings for the current namespace and the class loader, using this
            // class's own loader so the classes load creates resolve through it.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.mr.storediff__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed just above, even when load throws. It must pair with
                // exactly one push, or another thread-binding frame would be removed.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // The throwable leaves the initializer unchanged; the JVM then wraps anything that is
            // not an Error in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is. At
        // call sites T is inferred as RuntimeException, so callers need no throws clause, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
