/*
 * Loads the Clojure namespace com.privovo.spiders.dianping.spider. When the class initializes, it
 * builds every symbol, keyword, metadata map and constant, then defines the namespace's vars from
 * them. Those vars are request headers, a client options map, five dynamic vars and four
 * functions. __init0 must run before load, because load only reads the static fields that __init0
 * fills. Both steps run inside thread bindings that are pushed first and popped afterwards.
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
 * Holds the namespace's constants in public static fields, so the function classes of the
 * namespace can reuse them without building them again.
 */
public class spider__init {
	/**
	 * The in-ns var is looked up in clojure.core and is called from load to switch the current
	 * namespace.
	 */
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var defaultHeadersVar;
	public static Keyword fileKey;
	public static Keyword columnKey;
	/**
	 * A single boxed 1 serves as the :column value in every metadata map below.
	 */
	public static Object columnOne;
	public static Keyword lineKey;
	public static Object defaultHeadersLine;
	public static AFn defaultHeadersMeta;
	public static AFn defaultHeadersMap;
	/**
	 * The options var; it is later bound to optionsMap, which holds the timeouts, the redirect
	 * limit and the throw-exceptions flag.
	 */
	public static Var optsVar;
	public static Object optsLine;
	public static AFn optsMeta;
	public static Keyword socketTimeoutKey;
	public static Object socketTimeoutMs;
	public static Keyword connTimeoutKey;
	public static Object connTimeoutMs;
	public static Keyword readTimeoutKey;
	public static Object readTimeoutMs;
	public static Keyword throwExceptionsKey;
	public static Keyword maxRedirectsKey;
	public static Object maxRedirects;
	public static AFn optionsMap;
	public static Var myCsVar;
	public static Object myCsLine;
	/**
	 * Marks the five starred vars as dynamic in their metadata; load also calls setDynamic on
	 * each, which is what allows thread-local binding.
	 */
	public static Keyword dynamicKey;
	public static AFn myCsMeta;
	public static Var preCookiesVar;
	public static Object preCookiesLine;
	public static AFn preCookiesMeta;
	public static Var proxyPoolVar;
	public static Object proxyPoolLine;
	public static AFn proxyPoolMeta;
	public static Var taskQueueVar;
	public static Object taskQueueLine;
	public static AFn taskQueueMeta;
	public static Var taskCountVar;
	public static Object taskCountLine;
	public static AFn taskCountMeta;
	public static Var retryVar;
	public static Object retryLine;
	/**
	 * These keys give retry and create-store-file private metadata, and give the functions their
	 * argument lists.
	 */
	public static Keyword arglistsKey;
	public static Object retryArglist;
	public static Keyword privateKey;
	public static AFn retryMeta;
	public static Var createStoreFileVar;
	public static Object createStoreFileLine;
	public static Object createStoreFileArglist;
	public static Keyword docKey;
	public static AFn createStoreFileMeta;
	public static Var downBusinessVar;
	public static Object downBusinessLine;
	public static Object downBusinessArglist;
	public static AFn downBusinessMeta;
	public static Var batchDownVar;
	public static Object batchDownLine;
	public static Object batchDownArglist;
	public static AFn batchDownMeta;

	static {
		// Any failure from __init0 or load propagates unchanged as the class's initialization
		// error.
		try {
			__init0();
			// Pushes thread bindings for the current namespace and this class's loader, so that
			// the in-ns call inside load changes only a binding local to this thread.
			clojure.lang.Compiler.pushNSandLoader(Class.forName(
				"com.privovo.spiders.dianping.spider__init")
				.getClassLoader());
			try {
				load();
			} finally {
				// The pop sits in finally so the bindings pushed above are removed even when load
				// throws; otherwise they would leak onto the initializing thread.
				Var.popThreadBindings();
			}
		} catch (Throwable throwable) {
			// Uses the unchecked rethrow helper because a static initializer cannot declare
			// checked exceptions.
			throw rethrow(throwable);
		}
	}

	/**
	 * Switches to the namespace, runs the loading helper, then binds each var in a fixed order.
	 * Every var gets its metadata before its root value.
	 */
	public static void load() throws Exception {
		((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
		new spider$loading__4910__auto__().invoke();
		// The transaction step is skipped only when the namespace symbol equals clojure.core; for
		// this namespace the two symbols always differ, so the step always runs.
		if (!nsSymbol.equals(clojureCoreSymbol)) {
			LockingTransaction.runInTransaction(new spider$fn__2128());
		}

		// The same local is reused for each var; each pair of setMeta and bindRoot defines one
		// top-level var.
		Var root_var = defaultHeadersVar;
		root_var.setMeta((IPersistentMap)defaultHeadersMeta);
		root_var.bindRoot(defaultHeadersMap);
		root_var = optsVar;
		root_var.setMeta((IPersistentMap)optsMeta);
		root_var.bindRoot(optionsMap);
		// setDynamic returns the var itself, so the chain both marks the var dynamic and yields
		// the var to configure. The root is null, so reading it outside a binding gives nil.
		root_var = myCsVar.setDynamic(true);
		root_var.setMeta((IPersistentMap)myCsMeta);
		root_var.bindRoot(null);
		root_var = preCookiesVar.setDynamic(true);
		root_var.setMeta((IPersistentMap)preCookiesMeta);
		root_var.bindRoot(null);
		root_var = proxyPoolVar.setDynamic(true);
		root_var.setMeta((IPersistentMap)proxyPoolMeta);
		root_var.bindRoot(null);
		root_var = taskQueueVar.setDynamic(true);
		root_var.setMeta((IPersistentMap)taskQueueMeta);
		root_var.bindRoot(null);
		root_var = taskCountVar.setDynamic(true);
		root_var.setMeta((IPersistentMap)taskCountMeta);
		root_var.bindRoot(null);
		// Runs between the dynamic vars and the functions, so anything it does can already see
		// those five vars defined.
		new spider$fn__2130().invoke();
		root_var = retryVar;
		root_var.setMeta((IPersistentMap)retryMeta);
		// Each function var's root is a new instance of its function class; because the root is
		// rebound, calling this again replaces the function.
		root_var.bindRoot(new spider$retry());
		root_var = createStoreFileVar;
		root_var.setMeta((IPersistentMap)createStoreFileMeta);
		root_var.bindRoot(new spider$create_store_file());
		root_var = downBusinessVar;
		root_var.setMeta((IPersistentMap)downBusinessMeta);
		root_var.bindRoot(new spider$down_business());
		root_var = batchDownVar;
		root_var.setMeta((IPersistentMap)batchDownMeta);
		root_var.bindRoot(new spider$batch_down());
	}

	/**
	 * Fills every static field, resolving each var by namespace and name. RT.var creates a var if
	 * it is missing, so the lookups do not fail before load binds them.
	 */
	public static void __init0() {
		inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
		nsSymbol = Symbol.intern(null,
			"com.privovo.spiders.dianping.spider");
		clojureCoreSymbol = Symbol.intern(null,
			"clojure.core");
		defaultHeadersVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"default-headers"));
		fileKey = ((Keyword)RT.keyword((String)null, "file"));
		columnKey = ((Keyword)RT.keyword((String)null, "column"));
		// Integer.valueOf boxes the value once, and every map shares that instance.
		columnOne = Integer.valueOf(1);
		lineKey = ((Keyword)RT.keyword((String)null, "line"));
		defaultHeadersLine = Integer.valueOf(11);
		defaultHeadersMeta = ((AFn)RT.map(new Object[]{
			columnKey, columnOne, lineKey, defaultHeadersLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		// The default request headers as string keys and string values: a browser User-Agent, an
		// Accept list, and gzip/deflate encoding.
		defaultHeadersMap = ((AFn)RT.map(
			new Object[] {"User-Agent",
			"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_9_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/30.0.1599.101 Safari/537.36",
			"Accept",
			"text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8",
			"Accept-Encoding", "gzip,deflate"}));
		optsVar = ((Var)RT.var("com.privovo.spiders.dianping.spider", "opts"));
		optsLine = Integer.valueOf(16);
		optsMeta = ((AFn)RT.map(new Object[]{
			columnKey, columnOne, lineKey, optsLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		socketTimeoutKey =
			((Keyword)RT.keyword((String)null,
			"socket-timeout"));
		// The socket, connect and read timeouts are each 10000, boxed as Long.
		socketTimeoutMs = Long.valueOf(10000L);
		connTimeoutKey =
			((Keyword)RT.keyword((String)null, "conn-timeout"));
		connTimeoutMs = Long.valueOf(10000L);
		readTimeoutKey =
			((Keyword)RT.keyword((String)null, "read-timeout"));
		readTimeoutMs = Long.valueOf(10000L);
		throwExceptionsKey =
			((Keyword)RT.keyword((String)null,
			"throw-exceptions"));
		maxRedirectsKey =
			((Keyword)RT.keyword((String)null, "max-redirects"));
		maxRedirects = Long.valueOf(3L);
		// RT.map takes alternating keys and values, so these ten entries give a map of five keys.
		// throw-exceptions is false and max-redirects is 3.
		optionsMap = ((AFn)RT.map(new Object[]{
			connTimeoutKey, connTimeoutMs, readTimeoutKey, readTimeoutMs,
			maxRedirectsKey, maxRedirects, socketTimeoutKey,
			socketTimeoutMs, throwExceptionsKey, Boolean.FALSE}));
		myCsVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"*my-cs*"));
		myCsLine = Integer.valueOf(24);
		dynamicKey = ((Keyword)RT.keyword((String)null, "dynamic"));
		// Unlike the other maps, this one carries :dynamic true ahead of the usual column, line
		// and file entries.
		myCsMeta = ((AFn)RT.map(new Object[]{
			dynamicKey, Boolean.TRUE, columnKey, columnOne, lineKey,
			myCsLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		preCookiesVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"*pre-cookies*"));
		preCookiesLine = Integer.valueOf(25);
		preCookiesMeta = ((AFn)RT.map(new Object[]{
			dynamicKey, Boolean.TRUE, columnKey, columnOne, lineKey,
			preCookiesLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		proxyPoolVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"*proxy-pool*"));
		proxyPoolLine = Integer.valueOf(27);
		proxyPoolMeta = ((AFn)RT.map(new Object[]{
			dynamicKey, Boolean.TRUE, columnKey, columnOne, lineKey,
			proxyPoolLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		taskQueueVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"*task-queue*"));
		taskQueueLine = Integer.valueOf(29);
		taskQueueMeta = ((AFn)RT.map(new Object[]{
			dynamicKey, Boolean.TRUE, columnKey, columnOne, lineKey,
			taskQueueLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		taskCountVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"*task-count*"));
		taskCountLine = Integer.valueOf(30);
		taskCountMeta = ((AFn)RT.map(new Object[]{
			dynamicKey, Boolean.TRUE, columnKey, columnOne, lineKey,
			taskCountLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		retryVar = ((Var)RT.var("com.privovo.spiders.dianping.spider",
			"retry"));
		retryLine = Integer.valueOf(35);
		arglistsKey =
			((Keyword)RT.keyword((String)null, "arglists"));
		// The argument list is a list holding one vector, meaning a single arity: task-item,
		// task-queue and task-count.
		retryArglist = PersistentList.create(Arrays.asList(new Object[]{
			RT.vector(new Object[] {Symbol.intern((String)null, "task-item"), Symbol.intern((String)null, "task-queue"), Symbol.intern((String)null, "task-count")})}));
		privateKey =
			((Keyword)RT.keyword((String)null, "private"));
		// Builds its own copy of the argument list rather than reading retryArglist, and adds
		// :private true so the var is private to the namespace.
		retryMeta = ((AFn)RT.map(new Object[]{
			arglistsKey, PersistentList.create(Arrays.asList(
			new Object[]{RT.vector(new Object[] {
			Symbol.intern((String)null, "task-item"),
			Symbol.intern((String)null, "task-queue"),
			Symbol.intern((String)null, "task-count")})})), columnKey,
			columnOne, privateKey, Boolean.TRUE, lineKey, retryLine,
			fileKey, "com/privovo/spiders/dianping/spider.clj"}));
		createStoreFileVar =
			((Var)RT.var("com.privovo.spiders.dianping.spider",
			"create-store-file"));
		createStoreFileLine = Integer.valueOf(46);
		createStoreFileArglist = PersistentList
			.create(Arrays.asList(new Object[]{RT
			.vector(new Object[] {
			Symbol.intern((String)null, "data-dir"),
			Symbol.intern((String)null, "business-id") })}));
		docKey = ((Keyword)RT.keyword((String)null, "doc"));
		// Gives create-store-file a private flag and a :doc string along with its argument list of
		// data-dir and business-id.
		createStoreFileMeta = ((AFn)RT.map(new Object[]{arglistsKey,
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{
			Symbol.intern((String)null, "data-dir"),
			Symbol.intern((String)null, "business-id") })})), columnKey,
			columnOne, privateKey, Boolean.TRUE, docKey,
			"创建存储的文件", lineKey, createStoreFileLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		downBusinessVar =
			((Var)RT.var("com.privovo.spiders.dianping.spider",
			"down-business"));
		downBusinessLine = Integer.valueOf(53);
		downBusinessArglist =
			PersistentList.create(Arrays.asList(new Object[]{
			RT.vector(new Object[] {Symbol.intern((String)null, "task-item"), Symbol.intern((String)null, "data-dir")})}));
		// The function var is public: no :private key is set, though a :doc string and the
		// argument list of task-item and data-dir are.
		downBusinessMeta = ((AFn)RT.map(new Object[]{arglistsKey,
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{
			Symbol.intern((String)null, "task-item"),
			Symbol.intern((String)null, "data-dir")})})), columnKey,
			columnOne, docKey, "下载指定id的点评商户页面,",
			lineKey, downBusinessLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
		batchDownVar =
			((Var)RT.var("com.privovo.spiders.dianping.spider",
			"batch-down"));
		batchDownLine = Integer.valueOf(99);
		batchDownArglist =
			PersistentList.create(Arrays.asList(new Object[]{
			RT.vector(new Object[] {Symbol.intern((String)null, "ids"), Symbol.intern((String)null, "threads"), Symbol.intern((String)null, "cookie"), Symbol.intern((String)null, "data-dir")})}));
		// batch-down takes four arguments, ids, threads, cookie and data-dir; its var is public
		// and carries a :doc string.
		batchDownMeta = ((AFn)RT.map(
			new Object[]{arglistsKey,
			PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{
			Symbol.intern((String)null, "ids"),
			Symbol.intern((String)null, "threads"),
			Symbol.intern((String)null, "cookie"),
			Symbol.intern((String)null, "data-dir")})})), columnKey,
			columnOne, docKey, "批量下载点评商户页面",
			lineKey, batchDownLine, fileKey,
			"com/privovo/spiders/dianping/spider.clj"}));
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable is thrown as it
		// is. The RuntimeException return type only lets callers write throw.
		throw (T)thrown;
	}
}
