/*
 * Registers the groupbrand namespace and binds six function vars, each carrying a metadata map,
 * during class initialization. initConstants fills the public static fields with the in-ns var,
 * the namespace symbols, the six vars and their metadata maps. The static block then pushes
 * namespace and loader bindings, runs load and pops them in a finally clause. load depends only on
 * those fields: it enters the namespace, runs two setup functions, then sets metadata and a root
 * on extract, mapper, reducer, group-brand, tool and -main in that order.
 */
package com.privovo.spiders.dianping.mr;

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

/**
 * Loader for the namespace com.privovo.spiders.dianping.mr.groupbrand. It follows the same sequence
 * as the countline loader but defines an extra extract function.
 */
public class groupbrand__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var extractVar;
public static Keyword fileKey;
public static Keyword columnKey;
public static Object column;
public static Keyword lineKey;
public static Object extractLine;
public static Keyword arglistsKey;
public static Object extractArglists;
public static Keyword docKey;
/**
 * Unlike the other metadata maps here, extract's carries a :doc entry and no parkour source-as
 * entry.
 */
public static AFn extractMeta;
public static Var mapperVar;
public static Object mapperLine;
public static Object mapperArglists;
public static Keyword sourceAsKey;
public static Keyword valsKey;
public static AFn mapperMeta;
public static Var reducerVar;
public static Object reducerLine;
public static Object reducerArglists;
public static Keyword keyvalgroupsKey;
public static AFn reducerMeta;
public static Var groupBrandVar;
public static Object groupBrandLine;
public static Object groupBrandArglists;
public static AFn groupBrandMeta;
public static Var toolVar;
public static Object toolLine;
public static Object toolArglists;
public static AFn toolMeta;
public static Var mainVar;
public static Object mainLine;
public static Object mainArglists;
public static AFn mainMeta;
static {
	try {
		// Runs first because load reads every field it assigns, including the Var objects that
		// receive setMeta and bindRoot.
		initConstants();
		// Class.forName on this class, called by the thread initializing it, returns the class
		// itself, so the pushed loader is the one that loaded groupbrand__init; the current
		// namespace is bound alongside it.
		Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.mr.groupbrand__init").getClassLoader());
		try {
			load();
		} finally {
			// Runs whether load succeeds or throws, so the thread's namespace binding does not
			// stay on groupbrand after the block exits.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// Any failure from initConstants or load, checked or not, leaves the block here and aborts
		// initialization of the class; later uses of the class then fail as well.
		throw Util.sneakyThrow(t);
	}
}
// Switches into the namespace and binds each var's metadata and function object.
public static void load() throws Exception {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
new groupbrand$loading__4910__auto__().invoke();
// Symbols compare by name; since nsSymbol names groupbrand, this function runs inside
// LockingTransaction, which retries its body on conflict and commits ref changes together.
if(!nsSymbol.equals(clojureCoreSymbol)) {
	LockingTransaction.runInTransaction(
	new groupbrand$fn__4049());
}
Var var = extractVar;
var.setMeta((IPersistentMap)extractMeta);
// setMeta replaces the metadata as a whole, so :doc and :arglists reach the var only through
// extractMeta.
var.bindRoot((new groupbrand$extract()));
var = mapperVar;
var.setMeta((IPersistentMap)mapperMeta);
var.bindRoot((new groupbrand$mapper()));
var = reducerVar;
var.setMeta((IPersistentMap)reducerMeta);
var.bindRoot((new groupbrand$reducer()));
var = groupBrandVar;
var.setMeta((IPersistentMap)groupBrandMeta);
var.bindRoot((new groupbrand$group_brand()));
var = toolVar;
var.setMeta((IPersistentMap)toolMeta);
var.bindRoot((new groupbrand$tool()));
var = mainVar;
var.setMeta((IPersistentMap)mainMeta);
var.bindRoot((new groupbrand$_main()));
}

public static void initConstants(){
inNsVar = (Var)
RT.var(
"clojure.core",
"in-ns");

nsSymbol = (AFn)
Symbol.intern(null,
"com.privovo.spiders.dianping.mr.groupbrand");

clojureCoreSymbol = (AFn)
Symbol.intern(null,
"clojure.core");

extractVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"extract");

fileKey = (Keyword)
RT.keyword(null,
"file");

columnKey = (Keyword)
RT.keyword(null,
"column");

column = (Object)
Integer.valueOf(
1);

lineKey = (Keyword)
RT.keyword(null,
"line");

extractLine = (Object)
Integer.valueOf(
18);

arglistsKey = (Keyword)
RT.keyword(null,
"arglists");

extractArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))));

docKey = (Keyword)
RT.keyword(null,
"doc");

// The :doc text says, in Chinese, that extract takes the brand id, preferring brand-id and falling
// back to shopGroupID when brand-id is absent.
extractMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(null,
"doc"),"抽取品牌id,规则:优先使用brand-id,如果brand-id没有就使用shopGroupID",
RT.keyword(null,
"line"),(Integer.valueOf(
18)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));

mapperVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"mapper");

mapperLine = (Object)
Integer.valueOf(
31);

mapperArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))));

// The same namespaced key the countline loader uses; parkour reads it to decide what the mapper
// and reducer receive as input.
sourceAsKey = (Keyword)
RT.keyword(
"parkour.mapreduce",
"source-as");

valsKey = (Keyword)
RT.keyword(null,
"vals");

// mapper's map pairs source-as with :vals, asking parkour for the input values alone, without
// keys.
mapperMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(
"parkour.mapreduce",
"source-as"),RT.keyword(null,
"vals"),
RT.keyword(null,
"line"),(Integer.valueOf(
31)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));

reducerVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"reducer");

reducerLine = (Object)
Integer.valueOf(
38);

reducerArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))));

keyvalgroupsKey = (Keyword)
RT.keyword(null,
"keyvalgroups");

// reducer's map uses :keyvalgroups instead, so each input item is a key together with the group of
// values that share it.
reducerMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(
"parkour.mapreduce",
"source-as"),RT.keyword(null,
"keyvalgroups"),
RT.keyword(null,
"line"),(Integer.valueOf(
38)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));

groupBrandVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"group-brand");

groupBrandLine = (Object)
Integer.valueOf(
45);

groupBrandArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"conf"),(Symbol.intern(null,
"workdir")),(Symbol.intern(null,
"lines")))));

// group-brand's map records three fixed parameters, conf, workdir and lines, and has no source-as
// entry.
groupBrandMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"conf"),(Symbol.intern(null,
"workdir")),(Symbol.intern(null,
"lines")))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(null,
"line"),(Integer.valueOf(
45)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));

toolVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"tool");

toolLine = (Object)
Integer.valueOf(
58);

// The vector [conf & args] marks one required parameter followed by any number of extra ones.
toolArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"conf"),(Symbol.intern(null,
"&")),(Symbol.intern(null,
"args")))));

toolMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"conf"),(Symbol.intern(null,
"&")),(Symbol.intern(null,
"args")))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(null,
"line"),(Integer.valueOf(
58)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));

mainVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.groupbrand",
"-main");

mainLine = (Object)
Integer.valueOf(
64);

// -main takes only rest arguments, so its single arity accepts zero or more values.
mainArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"&"),(Symbol.intern(null,
"args")))));

mainMeta = (AFn)
(RT.map(
RT.keyword(null,
"arglists"),(PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"&"),(Symbol.intern(null,
"args")))))),
RT.keyword(null,
"column"),(Integer.valueOf(
1)),
RT.keyword(null,
"line"),(Integer.valueOf(
64)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/groupbrand.clj"));
}
}
