/*
 * Sets up a Clojure namespace that pulls shop fields out of HTML pages using CSS selectors. Static
 * initialization fills the constant fields, then `load` switches into the namespace and binds each
 * var's root in a fixed order: a dynamic HTML var, the helper and parse functions, the selector
 * tables, and the version lookup maps. Each table entry pairs `:sel`, a CSS selector string, with
 * `:val-fn`, the function applied to what the selector matches. Later tables read the roots of
 * earlier vars when they are bound, so bind order matters: `patterns-v2` is built from
 * `patterns-v1`, and the version maps read both. The "v1"/"v2" maps let a caller pick a table set
 * by a version string.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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
 * Holds the namespace's vars, keywords and metadata maps as static fields, so `load` can reach
 * them without looking them up again by name; initializing the class loads the namespace.
 */
public class jsoup_parser__init {

/**
 * The `clojure.core/in-ns` var; `load` invokes its root first, with `const__1`, to make this
 * namespace current.
 */
public static Var const__0;
/**
 * The namespace's own symbol. It is passed to `in-ns` and compared with `const__2` to decide
 * whether the transaction step runs.
 */
public static AFn const__1;
public static AFn const__2;
/**
 * The `*html-content*` var, made dynamic in `load` with a nil root.
 */
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static Keyword const__9;
/**
 * Metadata for `*html-content*`: the `:dynamic true` flag plus source position.
 */
public static AFn const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static Object const__14;
public static Keyword const__15;
public static AFn const__16;
/**
 * The `first-node-text` var; its root function is the default `:val-fn` for most table entries.
 */
public static Var const__17;
public static Object const__18;
public static Object const__19;
public static Keyword const__20;
public static AFn const__21;
public static Var const__22;
public static Object const__23;
public static Object const__24;
public static AFn const__25;
/**
 * The `nodes-text` var, used as `:val-fn` where every matching node's text is wanted, e.g.
 * `:telphone` and `:recommendation` in `patterns-v1`.
 */
public static Var const__26;
public static Object const__27;
public static Object const__28;
public static AFn const__29;
public static Var const__30;
public static Object const__31;
public static Object const__32;
public static AFn const__33;
/**
 * The `category-pattern-v1` var: a single `{:sel :val-fn}` entry that is reused as the `:category`
 * field of `patterns-v1`.
 */
public static Var const__34;
public static Object const__35;
public static AFn const__36;
/**
 * `:sel`, the selector key shared by every table entry.
 */
public static Keyword const__37;
/**
 * `:val-fn`, the extractor key shared by every table entry.
 */
public static Keyword const__38;
public static Var const__39;
public static Object const__40;
public static AFn const__41;
/**
 * Field keywords from here to `const__52` are the keys of the category tables; the same keyword
 * objects are reused in the main tables, so shared fields have identical keys.
 */
public static Keyword const__42;
public static Keyword const__43;
public static Keyword const__44;
public static Keyword const__45;
public static Keyword const__46;
public static Keyword const__47;
public static Keyword const__48;
public static Keyword const__49;
public static Keyword const__50;
public static Keyword const__51;
public static Keyword const__52;
public static Var const__53;
public static Object const__54;
public static AFn const__55;
/**
 * Field keywords found only in the main tables, `patterns-v1` and `patterns-v2`.
 */
public static Keyword const__56;
public static Keyword const__57;
public static Keyword const__58;
public static Keyword const__59;
public static Keyword const__60;
public static Keyword const__61;
public static Keyword const__62;
public static Keyword const__63;
public static Keyword const__64;
public static Keyword const__65;
public static Keyword const__66;
public static Keyword const__67;
public static Keyword const__68;
public static Keyword const__69;
public static Keyword const__70;
public static Keyword const__71;
/**
 * `:category`; its entry points to the `category-pattern-v1` map rather than to an inline
 * selector.
 */
public static Keyword const__72;
public static Var const__73;
public static Object const__74;
public static AFn const__75;
public static Var const__76;
public static Object const__77;
public static AFn const__78;
/**
 * The `clojure.core/merge` var, used to build `patterns-v2` from `patterns-v1`.
 */
public static Var const__79;
public static Var const__80;
public static Object const__81;
public static AFn const__82;
public static Var const__83;
public static Object const__84;
public static AFn const__85;
public static Var const__86;
public static Object const__87;
public static AFn const__88;
public static Var const__89;
public static Object const__90;
public static Object const__91;
public static AFn const__92;
public static Var const__93;
public static Object const__94;
public static Object const__95;
public static AFn const__96;
public static Var const__97;
public static Object const__98;
public static Object const__99;
public static AFn const__100;

/**
 * Constants must exist before `load` runs, because `load` dereferences these fields. `__init0` and
 * `__init1` therefore run first, and any Throwable escapes unchecked, so the class fails to
 * initialize.
 */
static
{
	try{
		__init0();
		__init1();
		// Pushes thread bindings for the current namespace and the class loader, taken from this
		// class. The `in-ns` call in `load` then changes only this thread's binding.
		Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.jsoup_parser__init").getClassLoader());
		try{
			load();
		}
		finally
		{
			// Pops the bindings pushed above even when `load` throws; otherwise they would stay on
			// the thread.
			Var.popThreadBindings();
		}
	}
	catch(Throwable t)
	{
		// `rethrow` never returns normally. Wrapping it in `throw` only lets the compiler see that
		// this block always ends abruptly.
		throw rethrow(t);
	}
}

public static void load() throws Exception {
((IFn)const__0.getRawRoot()).invoke(const__1);

// Runs the namespace's loading step right after `in-ns` has switched into it, before any var is
// bound.
new jsoup_parser$loading__4910__auto__().invoke();
// Runs `jsoup_parser$fn__459` in an STM transaction unless the namespace is `clojure.core`.
// `const__1` names this namespace, so here the branch always runs.
if(!const__1.equals(const__2))
{
LockingTransaction.runInTransaction(new jsoup_parser$fn__459());
}
// One local is reused for every var: each step sets metadata, then binds the root, so the metadata
// is in place before the value.
Var v;
// `setDynamic` returns the same var. A nil root means any read outside a thread-local binding
// yields nil.
v = const__3.setDynamic(true);
v.setMeta((IPersistentMap)const__10);
v.bindRoot(null);
v = const__11;
v.setMeta((IPersistentMap)const__16);
// Binds the function object for `parse-nodes-from-html`. Its metadata (`const__16`) carries the
// arglist and a doc string.
v.bindRoot(new jsoup_parser$parse_nodes_from_html());
v = const__17;
v.setMeta((IPersistentMap)const__21);
// `first-node-text`, `last-node-text`, `nodes-text` and `try-match` are bound before any table.
// The tables read these roots through `getRawRoot`, which would give an unbound value if the order
// were reversed.
v.bindRoot(new jsoup_parser$first_node_text());
v = const__22;
v.setMeta((IPersistentMap)const__25);
v.bindRoot(new jsoup_parser$last_node_text());
v = const__26;
v.setMeta((IPersistentMap)const__29);
v.bindRoot(new jsoup_parser$nodes_text());
v = const__30;
v.setMeta((IPersistentMap)const__33);
v.bindRoot(new jsoup_parser$try_match());
// The function value is captured at this moment, so later changes to the `first-node-text` root do
// not reach entries already built.
v = const__34;
v.setMeta((IPersistentMap)const__36);
v.bindRoot(RT.mapUniqueKeys(
 const__37, "li.this.mi a strong",
 const__38, const__17.getRawRoot()));
// Maps a category string to its own field table: one category key with 11 fields. Several entries
// use anonymous functions (`fn__477`, `fn__482` and others) instead of plain first-text
// extraction.
v = const__39;
v.setMeta((IPersistentMap)const__41);
v.bindRoot(RT.mapUniqueKeys(
 "结婚",
 RT.mapUniqueKeys(
 const__42, RT.mapUniqueKeys(const__37, "li.i-promo-vip.ip-item div.info strong", const__38, const__17.getRawRoot()),
 const__43, RT.mapUniqueKeys(const__37, "a.subbranch", const__38, const__17.getRawRoot()),
 const__44, RT.mapUniqueKeys(const__37, "#shop-intro dd", const__38, const__17.getRawRoot()),
 const__45, RT.mapUniqueKeys(const__37, "div.shop-gallery a[href$=photos]", const__38, new jsoup_parser$fn__477()),
 const__46, RT.mapUniqueKeys(const__37, "dd.shop-info-content [itemprop=tel]", const__38, const__17.getRawRoot()),
 const__47, RT.mapUniqueKeys(const__37, "div.comment-rst span.item-rank-rst", const__38, new jsoup_parser$fn__482()),
 const__48, RT.mapUniqueKeys(const__37, "span.note", const__38, new jsoup_parser$fn__485()),
 const__49, RT.mapUniqueKeys(const__37, "div.comment-rst dl dd", const__38, const__17.getRawRoot()),
 const__50, RT.mapUniqueKeys(const__37, "textarea.J_auto-load", const__38, new jsoup_parser$fn__488()),
 const__51, RT.mapUniqueKeys(const__37, "a[href=#user-review-info] span[itemprop=count]", const__38, const__17.getRawRoot()),
 const__52, RT.mapUniqueKeys(const__37, "dt:contains(营业时间) ~ dd span", const__38, const__17.getRawRoot()))));
// The main v1 field table has 28 keys. Selectors with `onclick~=` use jsoup's regex attribute
// match; `\\(` in Java source becomes `\(`, a literal paren. For example,
// `pageTracker._trackPageview('dp_test_newshop_daohang_shangqu` and
// `..._trackPageview('dp_shop_daohang_shangqu` both match, because `test_` and `new` are optional
// groups.
v = const__53;
v.setMeta((IPersistentMap)const__55);
v.bindRoot(RT.mapUniqueKeys(
 const__56, RT.mapUniqueKeys(const__37, "a[itemprop=url][onclick~=^pageTracker._trackPageview\\('dp_(test_)?(new)?shop_daohang_shangqu] span.bread-name", const__38, const__17.getRawRoot()),
 const__42, RT.mapUniqueKeys(const__37, "a.promo[data-promotype=card]", const__38, const__17.getRawRoot()),
 const__43, RT.mapUniqueKeys(const__37, "a.ep-trigger[title=其它分店]", const__38, const__17.getRawRoot()),
 const__57, RT.mapUniqueKeys(const__37, "div.suspend-receipts", const__38, new jsoup_parser$fn__496()),
 const__44, RT.mapUniqueKeys(const__37, "div.desc-list ul li:has(em:contains(简介))", const__38, new jsoup_parser$fn__500()),
 const__58, RT.mapUniqueKeys(const__37, "div.promo-list a[data-promotype=booking]:has(i.irevise)", const__38, const__17.getRawRoot()),
 const__59, RT.mapUniqueKeys(const__37, "a.v-shop-btn", const__38, const__17.getRawRoot()),
 const__60, RT.mapUniqueKeys(const__37, "a.promo[data-promotype=deal]:has(i.group,span.price)", const__38, const__17.getRawRoot()),
 const__61, RT.mapUniqueKeys(const__37, "body div.shop-name h1.shop-title[itemprop=name itemreviewed]", const__38, const__17.getRawRoot()),
 const__45, RT.mapUniqueKeys(const__37, "div.pic div.pic-name a", const__38, new jsoup_parser$fn__503()),
 const__62, RT.mapUniqueKeys(const__37, "div.breadcrumb b a", const__38, new jsoup_parser$fn__508()),
 const__63, RT.mapUniqueKeys(const__37, "span.region[itemprop=locality region]", const__38, const__17.getRawRoot()),
 const__46, RT.mapUniqueKeys(const__37, "span.call[itemprop=tel]", const__38, const__26.getRawRoot()),
 const__64, RT.mapUniqueKeys(const__37, "span.notice", const__38, const__17.getRawRoot()),
 const__65, RT.mapUniqueKeys(const__37, "script", const__38, new jsoup_parser$fn__512()),
 const__47, RT.mapUniqueKeys(const__37, "div.comment-rst[itemprop=rating] span.item-rank-rst", const__38, new jsoup_parser$fn__516()),
 const__48, RT.mapUniqueKeys(const__37, "div.desc-list", const__38, new jsoup_parser$fn__519()),
 const__49, RT.mapUniqueKeys(const__37, "div.rst-taste span:contains(人均) strong", const__38, const__17.getRawRoot()),
 const__66, RT.mapUniqueKeys(const__37, "li a[data-price][data-rate]", const__38, const__26.getRawRoot()),
 const__67, RT.mapUniqueKeys(const__37, "a.feature.J_feature-btn", const__38, const__17.getRawRoot()),
 const__68, RT.mapUniqueKeys(const__37, "div.msg-pause", const__38, new jsoup_parser$fn__522()),
 const__50, RT.mapUniqueKeys(const__37, "a:contains(添加分店)", const__38, new jsoup_parser$fn__526()),
 const__51, RT.mapUniqueKeys(const__37, "li[data-name=all] span em", const__38, new jsoup_parser$fn__530()),
 const__52, RT.mapUniqueKeys(const__37, "div.desc-list ul li:has(em:contains(营业时间)) span.J_full-cont", const__38, const__17.getRawRoot()),
 const__69, RT.mapUniqueKeys(const__37, "span[itemprop=street-address]", const__38, const__17.getRawRoot()),
 const__70, RT.mapUniqueKeys(const__37, "div.breadcrumb a[itemprop=url][onclick~=pageTracker._trackPageview\\('dp_(test_)?(new)?shop_daohang_fenlei1] span.bread-name", const__38, const__17.getRawRoot()),
 const__71, RT.mapUniqueKeys(const__37, "div.breadcrumb a[itemprop=url][onclick~=pageTracker._trackPageview\\('dp_(test_)?(new)?shop_daohang_fenlei2] span.bread-name", const__38, const__17.getRawRoot()),
 const__72, const__34.getRawRoot()));
// The v2 category table uses the same category key and 13 fields. Five of them (`:boroughs`,
// `:telphone`, `:average`, `:time`, `:address`) select `body`, so their function receives the
// whole page body and must locate the value itself.
v = const__73;
v.setMeta((IPersistentMap)const__75);
v.bindRoot(RT.mapUniqueKeys(
 "结婚",
 RT.mapUniqueKeys(
 const__42, RT.mapUniqueKeys(const__37, "li.i-promo-vip.ip-item div.info strong", const__38, const__17.getRawRoot()),
 const__43, RT.mapUniqueKeys(const__37, "a.J_btnBranch", const__38, const__17.getRawRoot()),
 const__44, RT.mapUniqueKeys(const__37, "#shop-intro dd", const__38, const__17.getRawRoot()),
 const__45, RT.mapUniqueKeys(const__37, "a.more[href$=/photos/album]", const__38, new jsoup_parser$fn__534()),
 const__63, RT.mapUniqueKeys(const__37, "body", const__38, new jsoup_parser$fn__539()),
 const__46, RT.mapUniqueKeys(const__37, "body", const__38, new jsoup_parser$fn__541()),
 const__47, RT.mapUniqueKeys(const__37, "div.comment-rst span.item-rank-rst", const__38, new jsoup_parser$fn__543()),
 const__48, RT.mapUniqueKeys(const__37, "span.note", const__38, new jsoup_parser$fn__546()),
 const__49, RT.mapUniqueKeys(const__37, "body", const__38, new jsoup_parser$fn__549()),
 const__50, RT.mapUniqueKeys(const__37, "a:contains(添加分店)", const__38, new jsoup_parser$fn__551()),
 const__51, RT.mapUniqueKeys(const__37, "a[href~=#(t-comment|user-review-info)] span[itemprop=count]", const__38, const__17.getRawRoot()),
 const__52, RT.mapUniqueKeys(const__37, "body", const__38, new jsoup_parser$fn__555()),
 const__69, RT.mapUniqueKeys(const__37, "body", const__38, new jsoup_parser$fn__557()))));
// `merge` lets the right-hand map win, so `:team-buying`, `:card` and `:revise` take the
// `data-type` selectors. The other 25 entries of `patterns-v1` are kept as they are, and
// `patterns-v1` itself is not changed.
v = const__76;
v.setMeta((IPersistentMap)const__78);
// patterns-v2 is patterns-v1 with the promotion selectors overridden
v.bindRoot(((IFn)const__79.getRawRoot()).invoke(const__53.getRawRoot(), RT.mapUniqueKeys(
 const__60, RT.mapUniqueKeys(const__37, "a.promo[data-type=deal]:has(i.group,strong.price)", const__38, const__17.getRawRoot()),
 const__42, RT.mapUniqueKeys(const__37, "a.promo[data-type=card]", const__38, const__17.getRawRoot()),
 const__58, RT.mapUniqueKeys(const__37, "div.promo-list a[data-type=booking]:has(i.irevise)", const__38, const__17.getRawRoot()))));
// Both versions point at the same `category-pattern-v1` value, so the category selector does not
// vary by version.
v = const__80;
v.setMeta((IPersistentMap)const__82);
v.bindRoot(RT.mapUniqueKeys(
 "v1", const__34.getRawRoot(),
 "v2", const__34.getRawRoot()));
// Reads the roots of `patterns-v1` and `patterns-v2`, so it must stay after both are bound. The
// map has exactly the keys "v1" and "v2".
v = const__83;
v.setMeta((IPersistentMap)const__85);
v.bindRoot(RT.mapUniqueKeys(
 "v1", const__53.getRawRoot(),
 "v2", const__76.getRawRoot()));
// Pairs each version string with its category table. Like the map above, it depends on both tables
// being bound first.
v = const__86;
v.setMeta((IPersistentMap)const__88);
v.bindRoot(RT.mapUniqueKeys(
 "v1", const__39.getRawRoot(),
 "v2", const__73.getRawRoot()));
v = const__89;
v.setMeta((IPersistentMap)const__92);
// The declared arglists for `parse` are (html-content html-doc key) and a six-argument form that
// adds category, main-patterns and c-patterns.
v.bindRoot(new jsoup_parser$parse());
v = const__93;
v.setMeta((IPersistentMap)const__96);
// The declared arglists for `parse-all` take one, two or four arguments: html-content, then
// patterns, then category-pattern and category-patterns.
v.bindRoot(new jsoup_parser$parse_all());
v = const__97;
v.setMeta((IPersistentMap)const__100);
// The declared arglists for `parse-all-by-version` are (html-content) and (html-content version);
// the version string matches the keys of the three version maps.
v.bindRoot(new jsoup_parser$parse_all_by_version());
}

/**
 * Interns vars by namespace and name and interns keywords; `RT.var` creates the var if the
 * namespace does not have it yet. Must run before `__init1` and `load`.
 */
public static void __init0() {
const__0 = (Var)RT.var("clojure.core", "in-ns");
// The symbol has a null namespace part, giving a plain symbol whose name is the full dotted
// namespace name.
const__1 = (AFn)Symbol.intern((String)null, "com.privovo.spiders.dianping.jsoup-parser");
const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
const__3 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "*html-content*");
const__4 = (Keyword)RT.keyword((String)null, "file");
const__5 = (Keyword)RT.keyword((String)null, "column");
const__6 = 1;
const__7 = (Keyword)RT.keyword((String)null, "line");
const__8 = 8;
const__9 = (Keyword)RT.keyword((String)null, "dynamic");
// The same `:dynamic true` that `setDynamic` applies in `load` is also recorded here as metadata
// on the var.
const__10 = (AFn)RT.map(RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__11 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "parse-nodes-from-html");
const__12 = 10;
const__13 = (Keyword)RT.keyword((String)null, "arglists");
// The `html-data` argument symbol carries `:tag String` metadata, a type hint in the arglist.
const__14 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "html-data").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))}))));
const__15 = (Keyword)RT.keyword((String)null, "doc");
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "html-data").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String")))}))), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "解析HTML数据,返回Document", RT.keyword(null, "line"), 10, RT.keyword(null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__17 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "first-node-text");
const__18 = 16;
const__19 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))));
const__20 = (Keyword)RT.keyword((String)null, "private");
const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__22 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "last-node-text");
const__23 = 22;
const__24 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))));
const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 22, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__26 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "nodes-text");
const__27 = 28;
const__28 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))));
const__29 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 28, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__30 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "try-match");
const__31 = 34;
// `try-match` declares two arities; the second adds a `val-fn` argument after `t` and
// `match-list`.
const__32 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "match-list")}), RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "match-list"), Symbol.intern((String)null, "val-fn")}))));
const__33 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "match-list")}), RT.vector(new Object[]{Symbol.intern((String)null, "t"), Symbol.intern((String)null, "match-list"), Symbol.intern((String)null, "val-fn")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 34, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__34 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "category-pattern-v1");
const__35 = 45;
const__36 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 45, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__37 = (Keyword)RT.keyword((String)null, "sel");
const__38 = (Keyword)RT.keyword((String)null, "val-fn");
const__39 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "category-patterns-v1");
const__40 = 48;
const__41 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 48, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__42 = (Keyword)RT.keyword((String)null, "card");
const__43 = (Keyword)RT.keyword((String)null, "branch-office");
// The keyword is spelled `intruction`; any code that reads the parsed maps must use that exact
// spelling.
const__44 = (Keyword)RT.keyword((String)null, "intruction");
const__45 = (Keyword)RT.keyword((String)null, "photo-count");
// Spelled `telphone`; the keys must match exactly across both table versions.
const__46 = (Keyword)RT.keyword((String)null, "telphone");
const__47 = (Keyword)RT.keyword((String)null, "grade");
const__48 = (Keyword)RT.keyword((String)null, "update-time");
const__49 = (Keyword)RT.keyword((String)null, "average");
const__50 = (Keyword)RT.keyword((String)null, "brand-id");
const__51 = (Keyword)RT.keyword((String)null, "comment-count");
const__52 = (Keyword)RT.keyword((String)null, "time");
const__53 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "patterns-v1");
const__54 = 98;
const__55 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 98, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__56 = (Keyword)RT.keyword((String)null, "business-district");
const__57 = (Keyword)RT.keyword((String)null, "close");
const__58 = (Keyword)RT.keyword((String)null, "revise");
const__59 = (Keyword)RT.keyword((String)null, "authentication");
const__60 = (Keyword)RT.keyword((String)null, "team-buying");
const__61 = (Keyword)RT.keyword((String)null, "name");
const__62 = (Keyword)RT.keyword((String)null, "bread-crumb");
const__63 = (Keyword)RT.keyword((String)null, "boroughs");
const__64 = (Keyword)RT.keyword((String)null, "notice");
const__65 = (Keyword)RT.keyword((String)null, "script-data");
const__66 = (Keyword)RT.keyword((String)null, "recommendation");
const__67 = (Keyword)RT.keyword((String)null, "feature");
const__68 = (Keyword)RT.keyword((String)null, "pause");
const__69 = (Keyword)RT.keyword((String)null, "address");
const__70 = (Keyword)RT.keyword((String)null, "sub-category1");
const__71 = (Keyword)RT.keyword((String)null, "sub-category2");
const__72 = (Keyword)RT.keyword((String)null, "category");
const__73 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "category-patterns-v2");
const__74 = 227;
const__75 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 227, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__76 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "patterns-v2");
const__77 = 292;
const__78 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 292, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__79 = (Var)RT.var("clojure.core", "merge");
// Var name spelled `version-categroy-pattern`; references to it must keep this spelling.
const__80 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "version-categroy-pattern");
const__81 = 309;
const__82 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 309, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__83 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "version-main-patterns");
const__84 = 312;
const__85 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 312, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__86 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "version-categroy-patterns");
const__87 = 315;
const__88 = (AFn)RT.map(RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "line"), 315, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__89 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "parse");
const__90 = 317;
// Two declared arities for `parse`; the three-argument form is a prefix of the six-argument one.
const__91 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "html-doc"), Symbol.intern((String)null, "key")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "html-doc"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "category"), Symbol.intern((String)null, "main-patterns"), Symbol.intern((String)null, "c-patterns")}))));
const__92 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "html-doc"), Symbol.intern((String)null, "key")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "html-doc"), Symbol.intern((String)null, "key"), Symbol.intern((String)null, "category"), Symbol.intern((String)null, "main-patterns"), Symbol.intern((String)null, "c-patterns")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "从HTML节点中解析数据", RT.keyword((String)null, "line"), 317, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__93 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "parse-all");
const__94 = 329;
const__95 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "patterns")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "patterns"), Symbol.intern((String)null, "category-pattern"), Symbol.intern((String)null, "category-patterns")}))));
const__96 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "patterns")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "patterns"), Symbol.intern((String)null, "category-pattern"), Symbol.intern((String)null, "category-patterns")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "解析整个HTML Doc", RT.keyword((String)null, "line"), 329, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
const__97 = (Var)RT.var("com.privovo.spiders.dianping.jsoup-parser", "parse-all-by-version");
const__98 = 343;
const__99 = (PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "version")}))));
}

/**
 * Sets the last metadata map, the one for `parse-all-by-version`. It has to run after `__init0`
 * and before `load` binds that var.
 */
public static void __init1() {
const__100 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern((String)null, "html-content")}), RT.vector(new Object[]{Symbol.intern((String)null, "html-content"), Symbol.intern((String)null, "version")}))), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "解析指定版本的HTML Doc", RT.keyword((String)null, "line"), 343, RT.keyword((String)null, "file"), "com/privovo/spiders/dianping/jsoup_parser.clj");
}

// Rethrows a checked exception without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// Through type erasure the cast to T is unchecked, so any Throwable, checked or not, propagates as
// is. The return type lets callers write `throw rethrow(t)`.
throw (T)thrown;
}

}
