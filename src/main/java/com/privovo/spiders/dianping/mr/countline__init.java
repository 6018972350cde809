/*
 * Creates the vars of the countline namespace, attaches a metadata map to each and binds each to a
 * new function object when the class is initialized. The static block calls initConstants first,
 * which fills the public static fields with the in-ns var, the namespace symbols, interned vars,
 * keywords, arglists and complete metadata maps. It then pushes thread bindings, calls load and
 * pops the bindings again. load reads those fields to switch namespace, run two setup functions
 * and bind mapper, reducer, count-line, tool and -main. The fields are the only state the two
 * methods share, so initConstants must finish before load runs.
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
 * Loader for the Clojure namespace com.privovo.spiders.dianping.mr.countline. Its static block runs
 * once per class loader, so the vars below are bound when the class is first initialized.
 */
public class countline__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var mapperVar;
public static Keyword fileKey;
public static Keyword columnKey;
public static Object column;
public static Keyword lineKey;
public static Object mapperLine;
public static Keyword arglistsKey;
public static Object mapperArglists;
public static Keyword sourceAsKey;
public static Keyword valsKey;
public static AFn mapperMeta;
public static Var reducerVar;
public static Object reducerLine;
public static Object reducerArglists;
public static Keyword keyvalgroupsKey;
public static AFn reducerMeta;
public static Var countLineVar;
public static Object countLineLine;
public static Object countLineArglists;
public static AFn countLineMeta;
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
		// Must come before load, which dereferences every field assigned here; with the order
		// reversed, load would meet null fields and throw a NullPointerException.
		initConstants();
		// Pushes thread bindings that include the current namespace and this class's loader, so
		// the in-ns call inside load has a thread-bound namespace to change instead of the global
		// root.
		Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.mr.countline__init").getClassLoader());
		try {
			load();
		} finally {
			// Pops the bindings pushed above even when load throws, which restores the caller's
			// current namespace after in-ns switched it.
			Var.popThreadBindings();
		}
	} catch (Throwable t) {
		// A static block cannot declare checked exceptions; sneakyThrow rethrows any Throwable
		// unchanged, and class initialization then fails with it.
		throw Util.sneakyThrow(t);
	}
}
// Switches into the namespace and binds each var's metadata and function object.
public static void load() throws Exception {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
new countline$loading__4910__auto__().invoke();
// With the symbols set in initConstants, the namespace name differs from clojure.core, so this
// test is true and the function runs inside an STM transaction that commits its ref changes
// together.
if(!nsSymbol.equals(clojureCoreSymbol)) {
	LockingTransaction.runInTransaction(
	new countline$fn__4034());
}
Var var = mapperVar;
var.setMeta((IPersistentMap)mapperMeta);
// setMeta installs the prepared map on the var first, then bindRoot gives it a fresh function
// instance as root, so calls through the var after this point reach that instance.
var.bindRoot((new countline$mapper()));
var = reducerVar;
var.setMeta((IPersistentMap)reducerMeta);
var.bindRoot((new countline$reducer()));
var = countLineVar;
var.setMeta((IPersistentMap)countLineMeta);
var.bindRoot((new countline$count_line()));
var = toolVar;
var.setMeta((IPersistentMap)toolMeta);
var.bindRoot((new countline$tool()));
var = mainVar;
var.setMeta((IPersistentMap)mainMeta);
var.bindRoot((new countline$_main()));
}

public static void initConstants(){
// RT.var interns the var in the named namespace, creating the namespace and var if needed; this
// namespace's five vars are created here unbound and only receive roots in load.
inNsVar = (Var)
RT.var(
"clojure.core",
"in-ns");

nsSymbol = (AFn)
Symbol.intern(null,
"com.privovo.spiders.dianping.mr.countline");

clojureCoreSymbol = (AFn)
Symbol.intern(null,
"clojure.core");

mapperVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.countline",
"mapper");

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

mapperLine = (Object)
Integer.valueOf(
19);

arglistsKey = (Keyword)
RT.keyword(null,
"arglists");

mapperArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))));

// Namespaced keyword parkour.mapreduce/source-as, which the parkour library reads from a task
// function's metadata to choose the shape of the input it passes; mapper pairs it with :vals.
sourceAsKey = (Keyword)
RT.keyword(
"parkour.mapreduce",
"source-as");

valsKey = (Keyword)
RT.keyword(null,
"vals");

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
19)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/countline.clj"));

reducerVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.countline",
"reducer");

reducerLine = (Object)
Integer.valueOf(
25);

reducerArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"input"))));

keyvalgroupsKey = (Keyword)
RT.keyword(null,
"keyvalgroups");

// Same structure as mapperMeta except the :line entry 25 and source-as :keyvalgroups, which asks
// parkour for keys paired with their grouped values.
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
25)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/countline.clj"));

countLineVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.countline",
"count-line");

countLineLine = (Object)
Integer.valueOf(
31);

countLineArglists =
PersistentList.create(
Arrays.asList(
RT.vector(
Symbol.intern(null,
"conf"),(Symbol.intern(null,
"workdir")),(Symbol.intern(null,
"lines")))));

countLineMeta = (AFn)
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
31)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/countline.clj"));

toolVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.countline",
"tool");

toolLine = (Object)
Integer.valueOf(
45);

// The & symbol records that tool takes conf followed by any number of further arguments collected
// into args.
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
45)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/countline.clj"));

mainVar = (Var)
RT.var(
"com.privovo.spiders.dianping.mr.countline",
"-main");

mainLine = (Object)
Integer.valueOf(
51);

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
51)),
RT.keyword(null,
"file"),"com/privovo/spiders/dianping/mr/countline.clj"));
}
}
