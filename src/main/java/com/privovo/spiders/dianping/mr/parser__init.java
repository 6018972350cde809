/*
 * Loads a Clojure namespace into the runtime. The static initializer calls __init0 first, which
 * stores every var, keyword, symbol and metadata map in the static fields. It then pushes thread
 * bindings for the namespace and this class's loader, runs load, and pops the bindings. load makes
 * the namespace current with in-ns and runs its setup functions. It then gives each var its
 * metadata and root in turn: statuses, gen-error-source, extract, mapper, reducer, parse-html,
 * tool and -main. The static fields are the only state the two phases share, so __init0 must
 * finish before load reads them.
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
 * Loader for the Clojure namespace com.privovo.spiders.dianping.mr.parser. The static block runs
 * __init0 to intern every var, keyword and metadata map, then load to bind the namespace's vars.
 * Each var is bound only when this class is initialized.
 */
public class parser__init {

	/**
	 * Holds the root of clojure.core/in-ns, which load calls first so that the namespace named by
	 * nsSymbol becomes current.
	 */
	public static Var inNsVar;
	/**
	 * Symbol for this namespace, which load compares with clojureCoreSymbol; the two are never
	 * equal here.
	 */
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var statusesVar;
	public static Keyword fileKeyword;
	public static Keyword columnKeyword;
	/**
	 * Boxed 1 stored under :column in every metadata map; the maps in __init0 build their own copy
	 * inline.
	 */
	public static Object columnOne;
	public static Keyword lineKeyword;
	/**
	 * Source line kept for statuses; statusesMeta carries the same 27 under :line.
	 */
	public static Object statusesLine;
	public static AFn statusesMeta;
	public static Var closeStatusVar;
	public static Keyword closeKeyword;
	public static Var openStatusVar;
	public static Keyword openKeyword;
	public static Var pauseStatusVar;
	public static Keyword pauseKeyword;
	public static Var errorStatusVar;
	public static Keyword errorKeyword;
	public static Var genErrorSourceVar;
	public static Object genErrorSourceLine;
	public static Keyword arglistsKeyword;
	public static Object genErrorSourceArglists;
	public static AFn genErrorSourceMeta;
	public static Var extractVar;
	/**
	 * The extract line and arglists are kept in fields, and extractMeta repeats both values
	 * inline.
	 */
	public static Object extractLine;
	public static Object extractArglists;
	public static AFn extractMeta;
	public static Var mapperVar;
	public static Object mapperLine;
	public static Object mapperArglists;
	/**
	 * Namespaced keyword parkour.mapreduce/source-as; mapperMeta maps it to :keys.
	 */
	public static Keyword sourceAsKeyword;
	public static Keyword keysKeyword;
	public static AFn mapperMeta;
	public static Var reducerVar;
	/**
	 * These are the only line and arglists fields that load reads, because reducer's metadata is
	 * assembled there and not in __init0.
	 */
	public static Object reducerLine;
	public static Object reducerArglists;
	public static Keyword adapterKeyword;
	/**
	 * Var parkour.mapreduce/contextfn; its root at load time is stored under
	 * :parkour.mapreduce/adapter in reducer's metadata.
	 */
	public static Var contextfnVar;
	public static Var parseHtmlVar;
	public static Object parseHtmlLine;
	public static Object parseHtmlArglists;
	public static AFn parseHtmlMeta;
	public static Var toolVar;
	public static Object toolLine;
	public static Object toolArglists;
	public static AFn toolMeta;
	public static Var mainVar;
	public static Object mainLine;
	public static Object mainArglists;
	public static AFn mainMeta;

	/**
	 * Must run while *ns* has a thread binding, which the static block sets up, because in-ns sets
	 * that binding.
	 */
	public static void load() throws Exception {
		((IFn) (inNsVar.getRawRoot()))
				.invoke(nsSymbol);
		// Runs the namespace's loading function before any var below is given a root.
		new parser$loading__4910__auto__().invoke();
		// Because nsSymbol never names clojure.core, this transaction always runs;
		// runInTransaction retries its function if the transaction conflicts.
		if (!nsSymbol.equals(clojureCoreSymbol))
			LockingTransaction.runInTransaction(new parser$fn__4070());
		// These four calls run in this order and before statuses is built, so the status var roots
		// read below are taken as they stand after them.
		new parser$fn__4072().invoke();
		new parser$fn__4075().invoke();
		new parser$fn__4078().invoke();
		new parser$fn__4081().invoke();
		Var statuses = statusesVar;
		statuses.setMeta((IPersistentMap) statusesMeta);
		// The keys are the status values and the values are keywords, which turns a raw status
		// into :close, :open, :pause or :error. If two status vars share a value, RT.map throws
		// "Duplicate key" and the namespace fails to load.
		statuses
				.bindRoot(RT.map(new Object[] { ((Object) (closeStatusVar
						.getRawRoot())), closeKeyword,
						((Object) (openStatusVar.getRawRoot())),
						openKeyword,
						((Object) (pauseStatusVar.getRawRoot())),
						pauseKeyword,
						((Object) (errorStatusVar.getRawRoot())),
						errorKeyword }));
		// The remaining vars all follow the same pattern: metadata prepared in __init0, then a
		// fresh function instance bound as the root.
		Var genErrorSource = genErrorSourceVar;
		genErrorSource.setMeta(((IPersistentMap) (genErrorSourceMeta)));
		genErrorSource.bindRoot(new parser$gen_error_source());
		Var extract = extractVar;
		extract.setMeta(((IPersistentMap) (extractMeta)));
		extract.bindRoot(new parser$extract());
		Var mapper = mapperVar;
		mapper.setMeta(((IPersistentMap) (mapperMeta)));
		mapper.bindRoot(new parser$mapper());
		Var reducer = reducerVar;
		// The metadata is built here because it embeds the root of contextfn as read at this
		// moment; if contextfn is still unbound, the unbound placeholder is stored. mapUniqueKeys
		// skips the duplicate-key check, which is fine because the five keys all differ.
		reducer
				.setMeta((IPersistentMap) RT
						.mapUniqueKeys(new Object[] { fileKeyword,
								"com/privovo/spiders/dianping/mr/parser.clj",
								columnKeyword, columnOne, lineKeyword,
								reducerLine,
								arglistsKeyword,
								reducerArglists,
								adapterKeyword,
								contextfnVar.getRawRoot() }));
		reducer.bindRoot(new parser$reducer());
		Var parseHtml = parseHtmlVar;
		parseHtml.setMeta(((IPersistentMap) (parseHtmlMeta)));
		parseHtml.bindRoot(new parser$parse_html());
		Var tool = toolVar;
		tool.setMeta(((IPersistentMap) (toolMeta)));
		tool.bindRoot(new parser$tool());
		// -main is bound last, so a failure in any earlier step leaves it without a root.
		Var main = mainVar;
		main.setMeta(((IPersistentMap) (mainMeta)));
		main.bindRoot(new parser$_main());
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable throwable) throws T {
		// The cast is unchecked, so the original throwable escapes unchanged; the RuntimeException
		// return type only lets callers write throw rethrow(...), and the method never returns.
		throw (T) throwable;
	}

	static {
		// Any throwable from __init0 or load is rethrown unwrapped. Because it leaves a static
		// initializer, the JVM wraps a non-Error in ExceptionInInitializerError, and the class
		// then stays unusable.
		try {
			__init0();
			// Pushes thread bindings for the current namespace and for this class's loader, which
			// in-ns relies on. The finally pops them even when load fails, so the calling thread's
			// bindings end as they began.
			clojure.lang.Compiler.pushNSandLoader(Class
					.forName("com.privovo.spiders.dianping.mr.parser__init")
					.getClassLoader());
			try {
				load();
			} finally {
				Var.popThreadBindings();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * RT.var creates the namespace and var if they are absent but does not bind them. Keywords are
	 * interned, so equal names give the same object. A second call only refills the fields with
	 * equal values.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn) Symbol.intern(null,
				"com.privovo.spiders.dianping.mr.parser");
		clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
		statusesVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"statuses");
		fileKeyword = (Keyword) RT.keyword(null, "file");
		columnKeyword = (Keyword) RT.keyword(null, "column");
		columnOne = Integer.valueOf(1);
		lineKeyword = (Keyword) RT.keyword(null, "line");
		statusesLine = Integer.valueOf(27);
		// statuses gets file, line and column but no :arglists, because load binds it to a map and
		// not to a function.
		statusesMeta = (AFn) RT
				.map(new Object[] { RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "line"),
						Integer.valueOf(27),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		closeStatusVar = (Var) RT.var(
				"com.privovo.spiders.dianping.mr.parser", "close-status");
		closeKeyword = (Keyword) RT.keyword(null, "close");
		openStatusVar = (Var) RT
				.var("com.privovo.spiders.dianping.mr.parser", "open-status");
		openKeyword = (Keyword) RT.keyword(null, "open");
		pauseStatusVar = (Var) RT
				.var("com.privovo.spiders.dianping.mr.parser", "pause-status");
		pauseKeyword = (Keyword) RT.keyword(null, "pause");
		errorStatusVar = (Var) RT
				.var("com.privovo.spiders.dianping.mr.parser", "error-status");
		errorKeyword = (Keyword) RT.keyword(null, "error");
		genErrorSourceVar = (Var) RT.var(
				"com.privovo.spiders.dianping.mr.parser", "gen-error-source");
		genErrorSourceLine = Integer.valueOf(29);
		arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
		// An arglists value is a list with one vector per arity; gen-error-source has a single
		// arity taking input and name.
		genErrorSourceArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] {
						Symbol.intern(null, "input"),
						Symbol.intern(null, "name") }) }));
		genErrorSourceMeta = (AFn) RT
				.map(new Object[] { RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { RT
										.vector(new Object[] {
												Symbol.intern(null, "input"),
												Symbol
														.intern(null, "name") }) })),
						RT.keyword(null, "column"), Integer.valueOf(1),
						RT.keyword(null, "line"), Integer.valueOf(29),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		extractVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"extract");
		extractLine = Integer.valueOf(33);
		extractArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] { Symbol
						.intern(null, "input") }) }));
		extractMeta = (AFn) RT
				.map(new Object[] {
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { RT
										.vector(new Object[] { Symbol.intern(
												null, "input") }) })),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "line"),
						Integer.valueOf(33),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		mapperVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"mapper");
		mapperLine = Integer.valueOf(55);
		mapperArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] { Symbol
						.intern(null, "input") }) }));
		// source-as is namespaced under parkour.mapreduce, while keys is a plain keyword; poi's
		// mapper pairs the same key with :vals instead.
		sourceAsKeyword = (Keyword) RT.keyword("parkour.mapreduce",
				"source-as");
		keysKeyword = (Keyword) RT.keyword(null, "keys");
		mapperMeta = (AFn) RT
				.map(new Object[] {
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { RT
										.vector(new Object[] { Symbol.intern(
												null, "input") }) })),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword("parkour.mapreduce", "source-as"),
						RT.keyword(null, "keys"),
						RT.keyword(null, "line"),
						Integer.valueOf(55),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		reducerVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"reducer");
		reducerLine = Integer.valueOf(62);
		// reducer's one arity takes only conf.
		reducerArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] { Symbol
						.intern(null, "conf") }) }));
		adapterKeyword = (Keyword) RT.keyword("parkour.mapreduce",
				"adapter");
		contextfnVar = (Var) RT.var("parkour.mapreduce", "contextfn");
		parseHtmlVar = (Var) RT.var(
				"com.privovo.spiders.dianping.mr.parser", "parse-html");
		parseHtmlLine = Integer.valueOf(72);
		parseHtmlArglists = PersistentList
				.create(Arrays
						.asList(new Object[] { RT
								.vector(new Object[] { Symbol.intern(null,
										"conf"),
										Symbol.intern(null, "workdir"),
										Symbol
												.intern(null, "lines") }) }));
		parseHtmlMeta = (AFn) RT
				.map(new Object[] {
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { RT
										.vector(new Object[] {
												Symbol.intern(null, "conf"),
												Symbol.intern(null,
														"workdir"),
												Symbol.intern(null,
														"lines") }) })),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "line"),
						Integer.valueOf(72),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		toolVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"tool");
		toolLine = Integer.valueOf(88);
		// The & symbol makes args a rest parameter, so tool takes conf followed by any number of
		// further arguments.
		toolArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] {
						Symbol.intern(null, "conf"),
						Symbol.intern(null, "&"),
						Symbol.intern(null, "args") }) }));
		toolMeta = (AFn) RT
				.map(new Object[] {
						RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays
										.asList(new Object[] { RT
												.vector(new Object[] {
														Symbol.intern(null,
																"conf"),
														Symbol.intern(null,
																"&"),
														Symbol.intern(null,
																"args") }) })),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "line"),
						Integer.valueOf(88),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/parser.clj" });
		// The var name keeps its leading hyphen, and its single arity takes only rest arguments.
		mainVar = (Var) RT.var("com.privovo.spiders.dianping.mr.parser",
				"-main");
		mainLine = Integer.valueOf(94);
		mainArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] {
						Symbol.intern(null, "&"),
						Symbol.intern(null, "args") }) }));
		mainMeta = (AFn) RT.map(new Object[] {
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(new Object[] { Symbol.intern(null, "&"),
								Symbol.intern(null, "args") }) })),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "line"), Integer.valueOf(94),
				RT.keyword(null, "file"),
				"com/privovo/spiders/dianping/mr/parser.clj" });
	}
}
