/*
 * Sets up the Clojure namespace com.privovo.spiders.dianping.commands when the class is first
 * initialized. __init0 fills the static fields with vars, keywords, symbols and metadata maps. The
 * static block then pushes a namespace and class-loader binding, runs load, and pops the binding.
 * load makes the namespace current, runs its loading and transaction helpers, and gives each var
 * its metadata map before binding the var's root to a function object. next-dp-id-range is handled
 * twice, so the functions bound in between can already resolve it by name.
 */
package com.privovo.spiders.dianping;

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
 * Loader for the com.privovo.spiders.dianping.commands namespace. The static block runs once, when
 * the class is first initialized, and interns and binds every public command var.
 */
public class commands__init {
    /**
     * Holds clojure.core/in-ns; load calls its root function with commandsNs to make the commands
     * namespace current.
     */
    public static Var inNsVar;
    /**
     * The namespace name as a symbol, passed to in-ns and compared with clojureCoreNs in load.
     */
    public static AFn commandsNs;
    public static AFn clojureCoreNs;
    public static Var usageWithExitVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * The column, line and arglists fields of each var repeat values that also sit in that var's
     * metadata map; load reads only the maps.
     */
    public static Object usageWithExitColumn;
    public static Keyword lineKeyword;
    public static Object usageWithExitLine;
    public static Keyword arglistsKeyword;
    public static Object usageWithExitArglists;
    public static Keyword privateKeyword;
    public static AFn usageWithExitMeta;
    public static Var nextDpIdRangeVar;
    public static Object nextDpIdRangeLine;
    public static AFn nextDpIdRangeMeta;
    public static Var spiderDianpingStoreVar;
    public static Object spiderDianpingStoreLine;
    public static Object spiderDianpingStoreArglists;
    public static Keyword docKeyword;
    public static AFn spiderDianpingStoreMeta;
    public static Var opStoreEsVar;
    public static Object opStoreEsLine;
    public static Object opStoreEsArglists;
    public static AFn opStoreEsMeta;
    public static Var putDianpingStoreEsVar;
    public static Object putDianpingStoreEsLine;
    public static Object putDianpingStoreEsArglists;
    public static AFn putDianpingStoreEsMeta;
    public static Var mergeFileVar;
    public static Object mergeFileLine;
    public static Object mergeFileArglists;
    public static AFn mergeFileMeta;
    public static Var mergeFileAvroVar;
    public static Object mergeFileAvroLine;
    public static Object mergeFileAvroArglists;
    public static AFn mergeFileAvroMeta;
    public static Var listStoreIdVar;
    public static Object listStoreIdLine;
    public static Object listStoreIdArglists;
    public static AFn listStoreIdMeta;
    public static Var parseFailedIdVar;
    public static Object parseFailedIdLine;
    public static Object parseFailedIdArglists;
    public static AFn parseFailedIdMeta;
    public static Object nextDpIdRangeDefnLine;
    public static Object nextDpIdRangeArglists;
    public static AFn nextDpIdRangeDefnMeta;
    
  static
  {
    try {
      // __init0 must run first, because load reads the vars and maps it stores and would find null
      // fields otherwise.
      __init0();
      
      // Pushes thread bindings for the current namespace and loader, so the in-ns call inside load
      // changes a thread-local binding; the finally block pops them whether or not load throws.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.commands__init").getClassLoader());
      try{
        
load();     
    } finally {
      Var.popThreadBindings();
    }
   } catch ( Throwable t ) {
      // rethrow hands on the original throwable without wrapping it, which lets a checked
      // exception from load leave a static block that cannot declare it; the class then fails to
      // initialize.
      throw rethrow(t);
    }
  }

  /**
   * Runs the namespace setup in order; each step assumes __init0 has filled the fields and the
   * static block has pushed the namespace binding.
   */
  public static void load() throws Exception {
    ((IFn)inNsVar.getRawRoot()).invoke(commandsNs);
    new commands$loading__4910__auto__().invoke();
    // The helper runs inside an STM transaction only when the namespace symbol differs from
    // clojure.core, which holds here because both symbols are fixed by __init0.
    if (!commandsNs.equals(clojureCoreNs))
      LockingTransaction.runInTransaction(new commands$fn__2264());
    Var v = usageWithExitVar;
    v.setMeta((IPersistentMap)usageWithExitMeta);
    v.bindRoot(new commands$usage_with_exit());
    // next-dp-id-range gets only its early metadata here and no root, so it stays unbound until
    // the last step of load; a call to it before then would fail.
    v = nextDpIdRangeVar;
    v.setMeta((IPersistentMap)nextDpIdRangeMeta);
    v = spiderDianpingStoreVar;
    v.setMeta((IPersistentMap)spiderDianpingStoreMeta);
    // Each remaining var follows the same two steps: metadata first, then a new function instance
    // as the root value, which every thread sees unless it has its own binding.
    v.bindRoot(new commands$spider_dianping_store());
    v = opStoreEsVar;
    v.setMeta((IPersistentMap)opStoreEsMeta);
    v.bindRoot(new commands$op_store_es());
    v = putDianpingStoreEsVar;
    v.setMeta((IPersistentMap)putDianpingStoreEsMeta);
    v.bindRoot(new commands$put_dianping_store_es());
    v = mergeFileVar;
    v.setMeta((IPersistentMap)mergeFileMeta);
    v.bindRoot(new commands$merge_file());
    v = mergeFileAvroVar;
    v.setMeta((IPersistentMap)mergeFileAvroMeta);
    v.bindRoot(new commands$merge_file_avro());
    v = listStoreIdVar;
    v.setMeta((IPersistentMap)listStoreIdMeta);
    v.bindRoot(new commands$list_store_id());
    v = parseFailedIdVar;
    v.setMeta((IPersistentMap)parseFailedIdMeta);
    v.bindRoot(new commands$parse_failed_id());
    // Replaces the early metadata with the full map and then gives next-dp-id-range its function,
    // making it the last var in this namespace to become callable.
    v = nextDpIdRangeVar;
    v.setMeta((IPersistentMap)nextDpIdRangeDefnMeta);
    v.bindRoot(new commands$next_dp_id_range());
    
  }
  /**
   * Creates every symbol, keyword, var and metadata map that load needs; RT.var interns each var
   * in its namespace, creating it if absent, so later lookups by the same name get the same Var
   * object.
   */
  public static void __init0() {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    commandsNs = Symbol.intern(null, "com.privovo.spiders.dianping.commands");
    clojureCoreNs = Symbol.intern(null, "clojure.core");
    usageWithExitVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "usage-with-exit");
    fileKeyword = (Keyword)RT.keyword(null, "file");
    columnKeyword = (Keyword)RT.keyword(null, "column");
    usageWithExitColumn = Integer.valueOf(1);
    lineKeyword = (Keyword)RT.keyword(null, "line");
    usageWithExitLine = Integer.valueOf(22);
    arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
    usageWithExitArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "exit-code"), Symbol.intern(null, "banner"), Symbol.intern(null, "msg") }) })));
    privateKeyword = (Keyword)RT.keyword(null, "private");
    usageWithExitMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "exit-code"), Symbol.intern(null, "banner"), Symbol.intern(null, "msg") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    nextDpIdRangeVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "next-dp-id-range");
    nextDpIdRangeLine = Integer.valueOf(28);
    nextDpIdRangeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    spiderDianpingStoreVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "spider-dianping-store");
    spiderDianpingStoreLine = Integer.valueOf(30);
    spiderDianpingStoreArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "args") }) })));
    docKeyword = (Keyword)RT.keyword(null, "doc");
    spiderDianpingStoreMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "args") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "下载大众点评的商户数据", RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    opStoreEsVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "op-store-es");
    opStoreEsLine = Integer.valueOf(73);
    opStoreEsArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "es-url"), Symbol.intern(null, "store-file"), Symbol.intern(null, "last-lc"), Symbol.intern(null, "threads"), Symbol.intern(null, "op-fn") }) })));
    // op-store-es takes es-url, store-file, last-lc, threads and op-fn; its doc string describes
    // last-lc as the line number to skip to and threads as the thread count.
    opStoreEsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "es-url"), Symbol.intern(null, "store-file"), Symbol.intern(null, "last-lc"), Symbol.intern(null, "threads"), Symbol.intern(null, "op-fn") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "将点评的商户数据写入到ES中\n  es-url: ElasticSearch的URL\n  store-file:点评的商户数据\n  last-lc:需要跳过的行号\n  threads:线程的个数\n  ", RT.keyword(null, "line"), Integer.valueOf(73), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    putDianpingStoreEsVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "put-dianping-store-es");
    putDianpingStoreEsLine = Integer.valueOf(102);
    putDianpingStoreEsArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })));
    // put-dianping-store-es takes a single arg, and its doc string lists five positions within it,
    // the fifth being the operation type.
    putDianpingStoreEsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "将点评的商户数据写入到ES中\n  arg 0: ElasticSearch的URL\n  arg 1:点评的商户数据\n  arg 2:需要跳过的行号\n  arg 3:线程的个数\n  arg 4:操作的类型\n  ", RT.keyword(null, "line"), Integer.valueOf(102), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    mergeFileVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "merge-file");
    mergeFileLine = Integer.valueOf(141);
    mergeFileArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })));
    mergeFileMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "合并文件\n  arg 0: 目标文件\n  arg 1: 输入文件,支持通配符\n  ", RT.keyword(null, "line"), Integer.valueOf(141), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    mergeFileAvroVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "merge-file-avro");
    mergeFileAvroLine = Integer.valueOf(153);
    mergeFileAvroArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })));
    // The doc string for merge-file-avro lists a target file, an input root directory and a file
    // wildcard, while the one for merge-file lists a target and a wildcard input.
    mergeFileAvroMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "合并文件\n  arg 0: 目标文件\n  arg 1: 输入文件的根目录\n  arg 2: 文件通配符\n  ", RT.keyword(null, "line"), Integer.valueOf(153), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    listStoreIdVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "list-store-id");
    listStoreIdLine = Integer.valueOf(171);
    listStoreIdArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })));
    listStoreIdMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "列出由input-file指定的文件中的shopID,将结果输出到dest-file", RT.keyword(null, "line"), Integer.valueOf(171), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    parseFailedIdVar = (Var)RT.var("com.privovo.spiders.dianping.commands", "parse-failed-id");
    parseFailedIdLine = Integer.valueOf(187);
    // parse-failed-id lists two arities: one that takes a single arg and one that takes input-file
    // and dest-file.
    parseFailedIdArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }), RT.vector(new Object[] { Symbol.intern(null, "input-file"), Symbol.intern(null, "dest-file") }) })));
    parseFailedIdMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "arg") }), RT.vector(new Object[] { Symbol.intern(null, "input-file"), Symbol.intern(null, "dest-file") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "从dianping.mr.parser MR Job输出的error目录中的文件中抽取出HTML解析页面失败的ID\n  input-file 输入的文件\n  dest-file 输出的文件\n  ", RT.keyword(null, "line"), Integer.valueOf(187), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
    nextDpIdRangeDefnLine = Integer.valueOf(203);
    nextDpIdRangeArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "args") }) })));
    // Its doc string describes a range running from the largest ID found in archived file names to
    // the newest ID on a listing page, with an optional output file.
    nextDpIdRangeDefnMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "args") }) })), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "dp-fresh-shop-url: http://www.dianping.com/freshshop\n  archive-dir: 已经下载的点评商户数据目录\n  out-file: 结果输出文件,可选\n  分别取得`dp-fresh-shop-url`中最新的点评商户ID和`acchive-dir`目录中文件名中最大的ID,作为下次抓取的起始和结束ID[archive-max-id,dp-fresh-id]\n  ", RT.keyword(null, "line"), Integer.valueOf(203), RT.keyword(null,"file"),"com/privovo/spiders/dianping/commands.clj" });
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no cast happens at run time and the throw always
    // completes abruptly; the RuntimeException return type exists only so callers can write throw
    // rethrow(t).
    throw (T) thrown;
  }
}
