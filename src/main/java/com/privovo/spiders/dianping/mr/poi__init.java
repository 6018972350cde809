/*
 * Sets up a Clojure namespace when the class initializes, using the same two-phase scheme as
 * parser__init. __init0 fills the static fields with vars, keywords and metadata maps, and load,
 * running under pushed namespace and loader bindings, binds the vars. Unlike parser, every
 * metadata map here is built in __init0 and none depends on another var's root. Between in-ns and
 * the first binding, load runs only the loading function and one transactional function.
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
 * Loader for the Clojure namespace com.privovo.spiders.dianping.mr.poi. It works like parser__init:
 * __init0 interns the constants, then load binds extract, mapper, mr, tool and -main in that
 * order.
 */
public class poi__init {

	/**
	 * Holds the root of in-ns, which load invokes first so that the namespace named by nsSymbol
	 * becomes current.
	 */
	public static Var inNsVar;
	public static AFn nsSymbol;
	public static AFn clojureCoreSymbol;
	public static Var extractVar;
	public static Keyword fileKeyword;
	public static Keyword columnKeyword;
	/**
	 * Boxed 1 used as the :column value; the maps in __init0 rebuild it inline.
	 */
	public static Object columnOne;
	public static Keyword lineKeyword;
	public static Object extractLine;
	public static Keyword arglistsKeyword;
	public static Object extractArglists;
	/**
	 * Key for a doc string; among the maps built here, only extractMeta carries one.
	 */
	public static Keyword docKeyword;
	public static AFn extractMeta;
	public static Var mapperVar;
	public static Object mapperLine;
	public static Object mapperArglists;
	public static Keyword sourceAsKeyword;
	/**
	 * Paired with parkour.mapreduce/source-as in mapperMeta, where parser's mapper uses :keys.
	 */
	public static Keyword valsKeyword;
	public static AFn mapperMeta;
	/**
	 * mr takes conf, workdir and lines, the same parameters as parser's parse-html.
	 */
	public static Var mrVar;
	public static Object mrLine;
	public static Object mrArglists;
	public static AFn mrMeta;
	public static Var toolVar;
	public static Object toolLine;
	public static Object toolArglists;
	public static AFn toolMeta;
	public static Var mainVar;
	public static Object mainLine;
	public static Object mainArglists;
	public static AFn mainMeta;

	public static void load() throws Exception {
		((IFn) (inNsVar.getRawRoot()))
				.invoke(nsSymbol);
		new poi$loading__4910__auto__().invoke();
		// This always runs, because nsSymbol names this namespace and not clojure.core.
		if (!nsSymbol.equals(clojureCoreSymbol))
			LockingTransaction.runInTransaction(new poi$fn__4124());
		// If any binding below throws, the vars before it keep their new roots, the rest stay
		// unbound, and the class fails to initialize.
		Var extract = extractVar;
		extract.setMeta(((IPersistentMap) (extractMeta)));
		extract.bindRoot(new poi$extract());
		Var mapper = mapperVar;
		mapper.setMeta(((IPersistentMap) (mapperMeta)));
		mapper.bindRoot(new poi$mapper());
		Var mr = mrVar;
		mr.setMeta(((IPersistentMap) (mrMeta)));
		mr.bindRoot(new poi$mr());
		Var tool = toolVar;
		tool.setMeta(((IPersistentMap) (toolMeta)));
		tool.bindRoot(new poi$tool());
		Var main = mainVar;
		main.setMeta(((IPersistentMap) (mainMeta)));
		main.bindRoot(new poi$_main());
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable throwable) throws T {
		// The unchecked cast lets any throwable, checked or not, leave unchanged; the return type
		// exists only so the call site can use throw.
		throw (T) throwable;
	}

	static {
		// __init0 runs before the bindings are pushed, because it only fills fields and needs no
		// current namespace.
		try {
			__init0();
			// The loader comes from this class itself, and the finally pops the pushed bindings
			// even when load throws.
			clojure.lang.Compiler.pushNSandLoader(Class
					.forName("com.privovo.spiders.dianping.mr.poi__init")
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
	 * Every metadata map is complete once this returns, so load only has to attach the maps and
	 * bind the roots.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		nsSymbol = (AFn) Symbol.intern(null,
				"com.privovo.spiders.dianping.mr.poi");
		clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
		extractVar = (Var) RT.var("com.privovo.spiders.dianping.mr.poi",
				"extract");
		fileKeyword = (Keyword) RT.keyword(null, "file");
		columnKeyword = (Keyword) RT.keyword(null, "column");
		columnOne = Integer.valueOf(1);
		lineKeyword = (Keyword) RT.keyword(null, "line");
		extractLine = Integer.valueOf(19);
		arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
		extractArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] { Symbol
						.intern(null, "input") }) }));
		docKeyword = (Keyword) RT.keyword(null, "doc");
		// The :doc entry is a literal string, so the usual doc lookup on extract prints it.
		extractMeta = (AFn) RT
				.map(new Object[] {
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays
								.asList(new Object[] { RT
										.vector(new Object[] { Symbol.intern(
												null, "input") }) })),
						RT.keyword(null, "column"),
						Integer.valueOf(1),
						RT.keyword(null, "doc"),
						"抽取商户poi数据",
						RT.keyword(null, "line"),
						Integer.valueOf(19),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/poi.clj" });
		mapperVar = (Var) RT.var("com.privovo.spiders.dianping.mr.poi",
				"mapper");
		mapperLine = Integer.valueOf(30);
		mapperArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] { Symbol
						.intern(null, "input") }) }));
		sourceAsKeyword = (Keyword) RT.keyword("parkour.mapreduce",
				"source-as");
		valsKeyword = (Keyword) RT.keyword(null, "vals");
		// The mapper metadata tags source-as with :vals, and this is the only entry that sets it
		// apart from extractMeta apart from the line.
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
						RT.keyword(null, "vals"),
						RT.keyword(null, "line"),
						Integer.valueOf(30),
						RT.keyword(null, "file"),
						"com/privovo/spiders/dianping/mr/poi.clj" });
		mrVar = (Var) RT.var("com.privovo.spiders.dianping.mr.poi", "mr");
		mrLine = Integer.valueOf(38);
		// mr has one arity of three parameters.
		mrArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] {
						Symbol.intern(null, "conf"),
						Symbol.intern(null, "workdir"),
						Symbol.intern(null, "lines") }) }));
		mrMeta = (AFn) RT.map(new Object[] {
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(new Object[] {
								Symbol.intern(null, "conf"),
								Symbol.intern(null, "workdir"),
								Symbol.intern(null, "lines") }) })),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "line"), Integer.valueOf(38),
				RT.keyword(null, "file"),
				"com/privovo/spiders/dianping/mr/poi.clj" });
		toolVar = (Var) RT.var("com.privovo.spiders.dianping.mr.poi",
				"tool");
		toolLine = Integer.valueOf(49);
		toolArglists = PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(new Object[] {
						Symbol.intern(null, "conf"),
						Symbol.intern(null, "&"),
						Symbol.intern(null, "args") }) }));
		// tool takes conf and then any number of rest arguments.
		toolMeta = (AFn) RT.map(new Object[] {
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(new Object[] {
								Symbol.intern(null, "conf"),
								Symbol.intern(null, "&"),
								Symbol.intern(null, "args") }) })),
				RT.keyword(null, "column"), Integer.valueOf(1),
				RT.keyword(null, "line"), Integer.valueOf(49),
				RT.keyword(null, "file"),
				"com/privovo/spiders/dianping/mr/poi.clj" });
		// The var name keeps its leading hyphen, and its single arity takes only rest arguments.
		mainVar = (Var) RT.var("com.privovo.spiders.dianping.mr.poi",
				"-main");
		mainLine = Integer.valueOf(55);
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
				RT.keyword(null, "line"), Integer.valueOf(55),
				RT.keyword(null, "file"),
				"com/privovo/spiders/dianping/mr/poi.clj" });
	}
}
