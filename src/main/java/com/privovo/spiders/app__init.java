/*
 * Loads the Clojure namespace com.privovo.spiders.app when this class is first initialized. The
 * static initializer calls __init0 to resolve every var, symbol, keyword and metadata map into
 * static fields. It then pushes the namespace and class loader bindings, runs load, and pops those
 * bindings even if load fails. load switches into the namespace, then attaches metadata and binds
 * roots for usage, action-handlers and -main, in that order. action-handlers maps each command
 * name to a map of a :handler function and a :desc string.
 */
package com.privovo.spiders;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the com.privovo.spiders.app namespace: defines the
 * action-handlers table, usage and -main.
 */
public class app__init {
    /**
     * Used by load to switch the current namespace; clojureCoreSymbol serves only in the equality
     * check there.
     */
    public static Var inNsVar;
    public static AFn appNsSymbol;
    public static AFn clojureCoreSymbol;

    /**
     * Metadata parts for action-handlers; columnOne is shared by all three metadata maps built in
     * __init0.
     */
    public static Var actionHandlersVar;
    public static Keyword columnKeyword;
    public static Object columnOne;
    public static Keyword lineKeyword;
    public static Object actionHandlersInitialLine;
    public static Keyword fileKeyword;
    public static AFn actionHandlersInitialMeta;

    public static Var usageVar;
    public static Object usageLine;
    public static Keyword arglistsKeyword;
    public static Object usageArglists;
    public static AFn usageMeta;

    public static Object actionHandlersLine;
    public static AFn actionHandlersMeta;

    /**
     * apply and array-map build the handler table, and the two keywords are the only keys of each
     * entry map.
     */
    public static Var applyVar;
    public static Var arrayMapVar;
    public static Keyword handlerKeyword;
    public static Keyword descKeyword;
    
    /**
     * Each handler's root is read once in load, so the table holds the function values themselves;
     * rebinding one of these vars later does not change the table.
     */
    public static Var spiderDianpingStoreVar;
    public static Var putDianpingStoreEsVar;
    public static Var mergeFileVar;
    public static Var listStoreIdVar;
    public static Var mergeFileAvroVar;
    public static Var parseFailedIdVar;
    public static Var nextDpIdRangeVar;
    
    public static Var mainVar;
    public static Object mainLine;
    public static Object mainArglists;
    public static AFn mainMeta;

    static {
        // __init0 must run first because pushNSandLoader and load read the fields it sets.
        try {
            __init0();
            // Gives this thread its own bindings for the current namespace and loader, which the
            // in-ns call inside load then changes.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.app__init").getClassLoader());
            try {
                load();
            } finally {
                // Pairs with the push above; running it in finally keeps a failed load from
                // leaving thread bindings behind.
                Var.popThreadBindings();
            }
        } catch(Throwable t) {
            // rethrow throws the original throwable itself, checked or not, without wrapping; the
            // throw keyword is there only so Java sees the block end.
            throw rethrow(t);
        }
    }

    /**
     * Expects __init0 to have run and thread bindings to be pushed, since in-ns sets the bound
     * current namespace.
     */
    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(appNsSymbol);

        new app$loading__4910__auto__().invoke();

        // Symbols compare by namespace and name, and these two names differ, so the transaction
        // below always runs here.
        if (!appNsSymbol.equals(clojureCoreSymbol)) {
            // runInTransaction runs the given function inside an STM transaction and returns once
            // that transaction commits.
            LockingTransaction.runInTransaction(new app$fn__2366());
        }

        // The same var gets metadata twice: this first map (line 8) is replaced below by the one for
        // line 18 before any root is bound, so only the later one is visible once loading finishes.
        actionHandlersVar.setMeta((IPersistentMap) actionHandlersInitialMeta);

        // Its :arglists ([_]) records one arity with a single parameter named _.
        usageVar.setMeta((IPersistentMap) usageMeta);
        // usage is bound before the table is built because the "help" entry below reads its root;
        // moving this below the table would store an unbound value.
        usageVar.bindRoot(new app$usage());

        actionHandlersVar.setMeta((IPersistentMap) actionHandlersMeta);
        // The vector alternates eight command names with their entry maps, sixteen elements in
        // all; for example "help" is paired with {:handler <root of usage>, :desc ...}.
        IPersistentVector describedHandlers =RT.vector(new Object[]{"dianping-down-store", RT.mapUniqueKeys(new Object[]{handlerKeyword, spiderDianpingStoreVar.getRawRoot(),
                                        descKeyword, "下载大众点评数据"}),
                                 "dianping-put-store-es", RT.mapUniqueKeys(new Object[]{handlerKeyword, putDianpingStoreEsVar.getRawRoot(),
                                        descKeyword, "将点评商户写入ES"}),
                                 "merge-file", RT.mapUniqueKeys(new Object[]{handlerKeyword, mergeFileVar.getRawRoot(),
                                        descKeyword, "合并文件"}),
                                 "list-store-id", RT.mapUniqueKeys(new Object[]{handlerKeyword, listStoreIdVar.getRawRoot(),
                                        descKeyword, "读取shop id"}),
                                 "merge-file-avro", RT.mapUniqueKeys(new Object[]{handlerKeyword, mergeFileAvroVar.getRawRoot(),
                                        descKeyword, "将小文件合并到avro文件中"}), 
                                 "parse-failed-id", RT.mapUniqueKeys(new Object[]{handlerKeyword, parseFailedIdVar.getRawRoot(), 
                                        descKeyword, "解析失败的ID"}),
                                 "next-dp-id-range", RT.mapUniqueKeys(new Object[]{handlerKeyword, nextDpIdRangeVar.getRawRoot(),
                                        descKeyword, "对比点评的最新ID和Acme已经抓取的最大ID,取得要抓取的点评id区间"}),
                                 "help",RT.mapUniqueKeys(new Object[]{handlerKeyword, usageVar.getRawRoot(), 
                                        descKeyword, "帮助"}),
        });
        // apply spreads the vector as separate arguments to array-map, so the table keeps
        // insertion order, with dianping-down-store first and help last.
        actionHandlersVar.bindRoot(((IFn) applyVar.getRawRoot()).invoke(arrayMapVar.getRawRoot(), describedHandlers));

        // -main is set up last, once usage and the table are bound; its :arglists ([& args]) marks
        // one variadic arity.
        mainVar.setMeta((IPersistentMap) mainMeta);
        mainVar.bindRoot(new app$_main());
    }

    /**
     * Only resolves and builds constants: RT.var interns each named var, creating its namespace if
     * needed, but binds no root and runs no function.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        appNsSymbol = (AFn) Symbol.intern(null, "com.privovo.spiders.app");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

        actionHandlersVar = (Var) RT.var("com.privovo.spiders.app", "action-handlers");
        columnKeyword = (Keyword) RT.keyword(null, "column");
        // Boxed to an Integer so the same object fills the :column slot of every metadata map.
        columnOne = 1;
        lineKeyword = (Keyword) RT.keyword(null, "line");
        // The :line value in the first metadata map for action-handlers; 143 sets 18 for the map
        // that replaces it.
        actionHandlersInitialLine = 8;
        fileKeyword = (Keyword) RT.keyword(null, "file");
        actionHandlersInitialMeta = (AFn) RT.map(new Object[] { columnKeyword, columnOne
                                                               , lineKeyword, actionHandlersInitialLine
                                                               , fileKeyword, "com/privovo/spiders/app.clj" });

        usageVar = (Var) RT.var("com.privovo.spiders.app", "usage");
        usageLine = 10;
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        // A list holding one vector [_], the shape of a single-arity, one-parameter arglist.
        usageArglists = PersistentList.create(Arrays.asList((new Object[] {RT.vector(new Object[] {Symbol.intern(null, "_")})})));

        usageMeta = (AFn)RT.map(new Object[] { arglistsKeyword
                                             , PersistentList.create(Arrays.asList((new Object[] {RT.vector(new Object[] { Symbol.intern(null, "_") })})))
                                             , columnKeyword, columnOne
                                             , lineKeyword, usageLine
                                             , fileKeyword, "com/privovo/spiders/app.clj"});

        actionHandlersLine = 18;
        actionHandlersMeta = (AFn) RT.map(new Object[] { columnKeyword, columnOne
                                                         , lineKeyword, actionHandlersLine
                                                         , fileKeyword, "com/privovo/spiders/app.clj" });
        applyVar = (Var) RT.var("clojure.core", "apply");
        arrayMapVar = (Var) RT.var("clojure.core", "array-map");
        handlerKeyword = (Keyword) RT.keyword(null, "handler");
        descKeyword = (Keyword) RT.keyword(null, "desc");
        // The commands namespace holds every :handler in the table except the one for help.
        spiderDianpingStoreVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "spider-dianping-store");
        putDianpingStoreEsVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "put-dianping-store-es");
        mergeFileVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "merge-file");
        listStoreIdVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "list-store-id");
        mergeFileAvroVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "merge-file-avro");
        parseFailedIdVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "parse-failed-id");
        nextDpIdRangeVar = (Var) RT.var("com.privovo.spiders.dianping.commands", "next-dp-id-range");

        mainVar = (Var) RT.var("com.privovo.spiders.app", "-main");
        mainLine = 27;
        // ([& args]) is one variadic arity that collects any number of arguments into args.
        mainArglists = PersistentList.create(Arrays.asList((new Object[] {RT.vector(new Object[] {Symbol.intern(null, "&"), Symbol.intern(null, "args")})})));
        mainMeta = (AFn) RT.map(new Object[] { arglistsKeyword
                                             , PersistentList.create(Arrays.asList((new Object[] {RT.vector(new Object[] {Symbol.intern(null, "&"), Symbol.intern(null, "args")})})))
                                             , columnKeyword, columnOne
                                             , lineKeyword, mainLine
                                             , fileKeyword, "com/privovo/spiders/app.clj" });
    }

    // Rethrows any throwable unchecked from the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the exact
        // throwable passed in propagates.
        throw (T) thrown;
    }
}
