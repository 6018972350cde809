/*
 * Sets up the com.privovo.spiders.tools.utils Clojure namespace when this class is initialized.
 * The static block first fills every static field through __init0, then runs load inside pushed
 * namespace and class-loader bindings. load switches into the namespace, runs its setup, and gives
 * each of seven vars its metadata map and then its function object. load reads only fields that
 * __init0 fills, so __init0 has to run first. The bindings are popped in a finally block, so they
 * end even when loading throws.
 */
package com.privovo.spiders.tools;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init {
    /**
     * __init0 writes these fields once and load reads them. Each Var field is followed by the
     * pieces of that var's metadata: its source position, its arglists list, and the AFn map that
     * combines them.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static Keyword const__11;
    public static Keyword const__12;
    public static AFn const__13;
    public static Var const__14;
    public static Object const__15;
    public static Object const__16;
    public static AFn const__17;
    public static Var const__18;
    public static Object const__19;
    public static Object const__20;
    public static AFn const__21;
    public static Var const__22;
    public static Object const__23;
    public static Object const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Object const__27;
    public static Object const__28;
    public static AFn const__29;
    public static Var const__30;
    public static Object const__31;
    public static Object const__32;
    public static AFn const__33;
    public static Var const__34;
    public static Object const__35;
    public static Object const__36;
    public static AFn const__37;

    /**
     * Builds the interned vars, symbols, keywords and metadata maps that load attaches to each
     * var. All vars are created in the com.privovo.spiders.tools.utils namespace; creating a var
     * here does not bind it, so it stays unbound until load runs.
     */
    public static void __init0() {
        // Resolved here and invoked first in load to make the namespace current.
        const__0 =
            RT.var("clojure.core", "in-ns");

        // load compares this namespace symbol with the clojure.core symbol below to decide whether
        // the transaction step runs.
        const__1 =
            ((AFn)Symbol.intern((String) null, "com.privovo.spiders.tools.utils"));

        const__2 =
            Symbol.intern(null, "clojure.core");

        // One var is created for each function that load binds. This one gets const__13 as its
        // metadata.
        const__3 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "poll-and-process"));

        const__4 = ((Keyword)RT.keyword((String) null, "file"));

        const__5 = ((Keyword)RT.keyword((String) null, "column"));

        // Column 1 is shared by every metadata map below. Only the line value differs from var to
        // var.
        const__6 = ((Object)Integer.valueOf(1));

        const__7 = ((Keyword)RT.keyword((String) null, "line"));

        const__8 = ((Object)Integer.valueOf(11));

        const__9 =
            ((Keyword)RT.keyword((String) null, "arglists"));

        // A single arity with three parameters. The tag entries in each symbol's metadata are type
        // hints naming AtomicBoolean, IFn and BlockingQueue.
        const__10 =
            PersistentList.create(
                 Arrays.asList(RT.vector(
                     Symbol.intern(null, "running")
                         .withMeta(RT.map(Keyword.intern(null, "tag"),
                             Symbol.intern(null, "AtomicBoolean"))),
                     Symbol.intern(null, "process-fn")
                         .withMeta(RT.map(Keyword.intern(null, "tag"),
                             Symbol.intern(null, "IFn"))),
                     Symbol.intern(null, "task-queue")
                         .withMeta(RT.map(Keyword.intern(null, "tag"),
                             Symbol.intern(null, "BlockingQueue"))))));

        const__11 = ((Keyword)RT.keyword((String) null, "doc"));

        const__12 =
            ((Keyword)RT.keyword((String) null, "private"));

        const__13 =
            ((AFn)
                 RT.map(const__9, const__10,
                        const__5, const__6,
                        const__12, Boolean.TRUE,
                        const__11, "",
                        const__7, const__8,
                        const__4, "com/privovo/spiders/tools/utils.clj"));

        const__14 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "agent-batch-process"));

        const__15 = ((Object)Integer.valueOf(31));

        // A single three-parameter arity in which only task-queue carries a type hint.
        const__16 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(Symbol.intern(null, "agents-count"),
                               Symbol.intern(null, "process-fn"),
                               Symbol.intern(null, "task-queue")
                                   .withMeta(RT.map(Keyword.intern(null, "tag"),
                                       Symbol.intern(null, "BlockingQueue"))))));

        // This map has a doc string, which poll-and-process lacks, and it has no private key, so
        // the var is public.
        const__17 =
            ((AFn)
                 RT.map(const__9, const__16,
                        const__5, const__6,
                        const__11, "使用agent send-off 批量处理",
                        const__7, const__15,
                        const__4, "com/privovo/spiders/tools/utils.clj"));

        const__18 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "create-proxy-pool"));

        const__19 = ((Object)Integer.valueOf(40));

        // Two arities. The four-parameter form adds cool-down-ms after proxy-file, and proxy-user
        // and proxy-password are hinted as String in both.
        const__20 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(
                         Symbol.intern(null, "proxy-file"),
                         Symbol.intern(null, "proxy-user")
                             .withMeta(RT.map(Keyword.intern(null, "tag"),
                                 Symbol.intern(null, "String"))),
                         Symbol.intern(null, "proxy-password")
                             .withMeta(RT.map(Keyword.intern(null, "tag"),
                                 Symbol.intern(null, "String")))),
                     RT.vector(Symbol.intern(null, "proxy-file"),
                               Symbol.intern(null, "cool-down-ms"),
                               Symbol.intern(null, "proxy-user")
                                   .withMeta(RT.map(Keyword.intern(null, "tag"),
                                       Symbol.intern(null, "String"))),
                               Symbol.intern(null, "proxy-password")
                                   .withMeta(RT.map(Keyword.intern(null, "tag"),
                                       Symbol.intern(null, "String"))))));

        // This map has no doc key, unlike the maps for the documented vars.
        const__21 =
            ((AFn)
             RT.map(const__9, const__20,
                    const__5, const__6,
                    const__7, const__19,
                    const__4, "com/privovo/spiders/tools/utils.clj"));

        const__22 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "re-match-group"));

        const__23 = ((Object)Integer.valueOf(55));

        // Each of the three parameters is hinted, as Pattern, String and Integer in that order.
        const__24 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(Symbol.intern(null, "re-exp")
                         .withMeta(RT.map(Keyword.intern(null, "tag"),
                             Symbol.intern(null, "Pattern"))),
                               Symbol.intern(null, "content")
                                   .withMeta(RT.map(Keyword.intern(null, "tag"),
                                       Symbol.intern(null, "String"))),
                               Symbol.intern(null, "group-index")
                                   .withMeta(RT.map(Keyword.intern(null, "tag"),
                                       Symbol.intern(null, "Integer"))))));

        // Like create-proxy-pool, this var gets no doc entry.
        const__25 =
            ((AFn)
             RT.map(const__9, const__24,
                    const__5, const__6,
                    const__7, const__23,
                    const__4, "com/privovo/spiders/tools/utils.clj"));

        const__26 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "write-gzip-file"));

        const__27 = ((Object)Integer.valueOf(62));

        // Takes file and content with no type hints.
        const__28 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(Symbol.intern(null, "file"),
                               Symbol.intern(null, "content"))));

        const__29 =
            ((AFn)
             RT.map(const__9, const__28,
                    const__5, const__6,
                    const__11, "将内容以gzip压缩写入到文件中",
                    const__7, const__27,
                    const__4, "com/privovo/spiders/tools/utils.clj"));

        const__30 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "read-gzip-file"));

        const__31 = ((Object)Integer.valueOf(72));

        // The read-gzip-file and read-file-by-suffix arglists are identical one-parameter lists
        // built separately.
        const__32 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(Symbol.intern(null, "file"))));

        const__33 =
            ((AFn)
             RT.map(const__9, const__32,
                    const__5, const__6,
                    const__11, "读取gzip的内容,返回String",
                    const__7, const__31,
                    const__4, "com/privovo/spiders/tools/utils.clj"));

        const__34 =
            ((Var)RT.var("com.privovo.spiders.tools.utils", "read-file-by-suffix"));

        const__35 = ((Object)Integer.valueOf(79));

        const__36 =
            PersistentList.create(
                 Arrays.asList(
                     RT.vector(Symbol.intern(null, "file"))));

        const__37 =
            ((AFn)
             RT.map(const__9, const__36,
                    const__5, const__6,
                    const__11, "依据文件后缀读取文件内容",
                    const__7, const__35,
                    const__4, "com/privovo/spiders/tools/utils.clj"));
    }

    /**
     * Runs with the namespace bindings pushed by the static block. Because in-ns is invoked first,
     * the loading helper and the vars it touches belong to this namespace.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's setup step before any var here is bound.
        new utils$loading__4910__auto__().invoke();
        // The step is skipped only when the namespace being loaded is clojure.core. Here the two
        // symbols have different names, so the transaction always runs.
        if(!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new utils$fn__205());

        ((Var)const__3).setMeta((IPersistentMap)const__13);
        ((Var)const__3).bindRoot(new utils$poll_and_process());
        ((Var)const__14).setMeta((IPersistentMap)const__17);
        ((Var)const__14).bindRoot(new utils$agent_batch_process());
        ((Var)const__18).setMeta((IPersistentMap)const__21);
        ((Var)const__18).bindRoot(new utils$create_proxy_pool());
        ((Var)const__22).setMeta((IPersistentMap)const__25);
        ((Var)const__22).bindRoot(new utils$re_match_group());
        ((Var)const__26).setMeta((IPersistentMap)const__29);
        ((Var)const__26).bindRoot(new utils$write_gzip_file());
        ((Var)const__30).setMeta((IPersistentMap)const__33);
        ((Var)const__30).bindRoot(new utils$read_gzip_file());
        ((Var)const__34).setMeta((IPersistentMap)const__37);
        ((Var)const__34).bindRoot(new utils$read_file_by_suffix());
    }

    static {
        // Any Throwable from __init0, from pushing the bindings or from load ends up in the catch
        // below.
        try {
            __init0();

            // Pushes thread bindings for the current namespace and the class loader. The loader is
            // the one that loaded this class, so the namespace resolves classes through that same
            // loader.
            Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.tools.utils__init").getClassLoader());
            try {
               load();
            } finally {
                // Pops exactly the bindings pushed just above. It runs even when load throws, so
                // nothing stays bound on this thread.
                Var.popThreadBindings();
            }
        } catch(Throwable t) {

           // sneakyThrow rethrows the original Throwable without declaring it, so a failed load
           // makes initialization of this class fail with that cause.
           throw Util.sneakyThrow(t);
        }
    }
}
