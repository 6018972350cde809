/*
 * Loads the Clojure namespace com.privovo.spiders.dianping.tools into the runtime when this class
 * is initialized. The static block first calls __init0, which looks up each namespace Var and
 * builds its metadata map (file, column, line, arglists, doc and, for helper functions, :private)
 * into static fields. It then pushes namespace and class-loader bindings and calls load, which
 * switches to the namespace, runs its setup functions and gives each Var its root value. The
 * fields are written only by __init0 and read by load, so load depends on __init0 having run
 * first.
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

import com.cdg.privovo.craft.etl.poi.Dianping2POIFunc;
import com.cdg.privovo.craft.etl.poi.DianpingMapBar2GCJ02Func;

import java.util.Arrays;

import javax.script.ScriptEngineManager;

public class tools__init {
  /**
   * Holds clojure.core/in-ns, which load invokes to make the tools namespace current before any
   * Var is bound.
   */
  public static Var inNsVar;
  /**
   * Symbol of the tools namespace, passed to in-ns and compared against coreSymbol in load.
   */
  public static AFn nsSymbol;
  public static AFn coreSymbol;
  public static Var engineVar;
  /**
   * Keywords kept in fields so every metadata map built in __init0 shares the same key instances.
   */
  public static Keyword fileKey;
  public static Keyword columnKey;
  /**
   * Column value 1, shared by every metadata map in this class.
   */
  public static Object columnValue;
  public static Keyword lineKey;
  /**
   * Each ...Line field holds the :line metadata value for its Var in
   * com/privovo/spiders/dianping/tools.clj.
   */
  public static Object engineLine;
  public static AFn engineMeta;
  /**
   * Each function Var has a quartet of fields (Var, Line, Arglists, Meta) that __init0 fills and
   * load consumes with setMeta before bindRoot.
   */
  public static Var parseJsWithoutExceptionVar;
  public static Object parseJsWithoutExceptionLine;
  public static Keyword arglistsKey;
  public static Object parseJsWithoutExceptionArglists;
  public static Keyword privateKey;
  public static AFn parseJsWithoutExceptionMeta;
  public static Var toIntVar;
  public static Object toIntLine;
  public static Object toIntArglists;
  public static AFn toIntMeta;
  public static Var getValOrNilVar;
  public static Object getValOrNilLine;
  public static Object getValOrNilArglists;
  public static AFn getValOrNilMeta;
  public static Var extractScriptDataVar;
  public static Object extractScriptDataLine;
  public static Object extractScriptDataArglists;
  public static Keyword docKey;
  public static AFn extractScriptDataMeta;
  public static Var extractByRegexVar;
  public static Object extractByRegexLine;
  public static Object extractByRegexArglists;
  public static AFn extractByRegexMeta;
  public static Var refindValueVar;
  public static Object refindValueLine;
  public static Object refindValueArglists;
  public static AFn refindValueMeta;
  public static Var cleanJsExpressVar;
  public static Object cleanJsExpressLine;
  public static Object cleanJsExpressArglists;
  public static AFn cleanJsExpressMeta;
  public static Var parseJsSeqVar;
  public static Object parseJsSeqLine;
  public static Object parseJsSeqArglists;
  public static AFn parseJsSeqMeta;
  public static Var extractByScriptVar;
  public static Object extractByScriptLine;
  public static Object extractByScriptArglists;
  public static AFn extractByScriptMeta;
  public static Var unescapeUnicodeVar;
  public static Object unescapeUnicodeLine;
  public static Object unescapeUnicodeArglists;
  public static AFn unescapeUnicodeMeta;
  public static Var parseScriptVar;
  public static Object parseScriptLine;
  public static Object parseScriptArglists;
  public static AFn parseScriptMeta;
  public static Var calcStoreConfidenceVar;
  public static Object calcStoreConfidenceLine;
  public static Object calcStoreConfidenceArglists;
  public static AFn calcStoreConfidenceMeta;
  /**
   * poifuncs holds a plain map rather than a function, so it has no arglists field.
   */
  public static Var poifuncsVar;
  public static Object poifuncsLine;
  public static AFn poifuncsMeta;
  public static Var parseDpStorePoiVar;
  public static Object parseDpStorePoiLine;
  public static Object parseDpStorePoiArglists;
  public static AFn parseDpStorePoiMeta;
  public static Var findDianpingBrandCityVar;
  public static Object findDianpingBrandCityLine;
  public static Object findDianpingBrandCityArglists;
  public static AFn findDianpingBrandCityMeta;
  public static Var findDinapingBrandCityFromCsvVar;
  public static Object findDinapingBrandCityFromCsvLine;
  public static Object findDinapingBrandCityFromCsvArglists;
  public static AFn findDinapingBrandCityFromCsvMeta;
  /**
   * Must run after __init0; every field read here is null until then, and a null Var or metadata
   * map would throw NullPointerException.
   */
  public static  void load() {
    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
    (new tools$loading__4910__auto__()).invoke();
    // Both symbols are interned with different names, so this check is false here and the
    // transaction below always runs; it is skipped only when the namespace being loaded is
    // clojure.core itself.
    if(!nsSymbol.equals(coreSymbol))
        {
        try {
          // runInTransaction declares a checked Exception, so the catch passes whatever it throws
          // on unchanged through rethrow instead of wrapping it.
          LockingTransaction.runInTransaction(new tools$fn__377());
        } catch (Exception e) {
          throw rethrow(e);
        }
        }
    // Metadata is set before the root is bound, so :doc, :arglists and :private are already on the
    // Var when it first holds a value.
    Var var = engineVar;
    var.setMeta((IPersistentMap) engineMeta);
    // getEngineByName returns null when no engine is registered under the name "js", in which case
    // engine is bound to nil and callers of it receive nil.
    var.bindRoot(new ScriptEngineManager().getEngineByName("js"));
    // Vars from here through unesacpe-unicode carry :private true in their metadata, so Clojure
    // code outside the namespace cannot refer to them by name.
    var = parseJsWithoutExceptionVar;
    var.setMeta((IPersistentMap) parseJsWithoutExceptionMeta);
    var.bindRoot(new tools$parse_js_without_exception());
    var = toIntVar;
    var.setMeta((IPersistentMap) toIntMeta);
    var.bindRoot(new tools$to_int());
    var = getValOrNilVar;
    var.setMeta((IPersistentMap) getValOrNilMeta);
    var.bindRoot(new tools$get_val_or_nil());
    var = extractScriptDataVar;
    var.setMeta((IPersistentMap) extractScriptDataMeta);
    var.bindRoot(new tools$extract_script_data());
    var = extractByRegexVar;
    var.setMeta((IPersistentMap) extractByRegexMeta);
    var.bindRoot(new tools$extract_by_regex());
    var = refindValueVar;
    var.setMeta((IPersistentMap) refindValueMeta);
    var.bindRoot(new tools$refind_value());
    var = cleanJsExpressVar;
    var.setMeta((IPersistentMap) cleanJsExpressMeta);
    var.bindRoot(new tools$clean_js_express());
    var = parseJsSeqVar;
    var.setMeta((IPersistentMap) parseJsSeqMeta);
    var.bindRoot(new tools$parse_js_seq());
    var = extractByScriptVar;
    var.setMeta((IPersistentMap) extractByScriptMeta);
    var.bindRoot(new tools$extract_by_script());
    var = unescapeUnicodeVar;
    var.setMeta((IPersistentMap) unescapeUnicodeMeta);
    // The Var name keeps the spelling unesacpe-unicode, and the class bound here matches it;
    // renaming one without the other breaks the lookup.
    var.bindRoot(new tools$unesacpe_unicode());
    // parse-script and the Vars after it have no :private key, so they are public to other
    // namespaces.
    var = parseScriptVar;
    var.setMeta((IPersistentMap) parseScriptMeta);
    var.bindRoot(new tools$parse_script());
    var = calcStoreConfidenceVar;
    var.setMeta((IPersistentMap) calcStoreConfidenceMeta);
    var.bindRoot(new tools$calc_store_confidence());
    var = poifuncsVar;
    var.setMeta((IPersistentMap) poifuncsMeta);
    // Keys "1", "4" and "7" map to separate Dianping2POIFunc instances, while "2" and "unknown"
    // map to separate DianpingMapBar2GCJ02Func instances; mapUniqueKeys relies on the keys being
    // distinct, so adding an existing key here is not merged away.
    var.bindRoot(RT.mapUniqueKeys(new Object[] {"1", new Dianping2POIFunc(), "2", new DianpingMapBar2GCJ02Func(), "4", new Dianping2POIFunc(), "7", new Dianping2POIFunc(), "unknown", new DianpingMapBar2GCJ02Func()}));
    var = parseDpStorePoiVar;
    var.setMeta((IPersistentMap) parseDpStorePoiMeta);
    var.bindRoot(new tools$parse_dp_store_poi());
    var = findDianpingBrandCityVar;
    var.setMeta((IPersistentMap) findDianpingBrandCityMeta);
    var.bindRoot(new tools$find_dianping_brand_city());
    var = findDinapingBrandCityFromCsvVar;
    var.setMeta((IPersistentMap) findDinapingBrandCityFromCsvMeta);
    var.bindRoot(new tools$find_dinaping_brand_city_from_csv());
  }
  /**
   * Interns each Var through RT.var, creating it in the tools namespace if it does not exist yet,
   * and builds the metadata maps that load attaches; it binds no values itself.
   */
  public static  void __init0() {
    inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
    nsSymbol = ((AFn)Symbol.intern(null, "com.privovo.spiders.dianping.tools"));
    coreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
    engineVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "engine"));
    fileKey = ((Keyword)RT.keyword(null, "file"));
    columnKey = ((Keyword)RT.keyword(null, "column"));
    // Boxed as an Integer and reused in every metadata map for :column.
    columnValue = 1;
    lineKey = ((Keyword)RT.keyword(null, "line"));
    engineLine = 15;
    // engine gets no :arglists, :doc or :private key because it holds a value, not a function.
    engineMeta = ((AFn)RT.map(new Object[] {columnKey, columnValue, lineKey, engineLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    parseJsWithoutExceptionVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "parse-js-without-exception"));
    parseJsWithoutExceptionLine = 16;
    arglistsKey = ((Keyword)RT.keyword(null, "arglists"));
    // Arglists are stored as a list of vectors of symbols, one vector per arity; here a single
    // arity taking js.
    parseJsWithoutExceptionArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "js")})));
    privateKey = ((Keyword)RT.keyword(null, "private"));
    // RT.map builds the map from alternating key and value entries, so the array length must stay
    // even.
    parseJsWithoutExceptionMeta = ((AFn)RT.map(new Object[] {arglistsKey, parseJsWithoutExceptionArglists, columnKey, columnValue, privateKey, Boolean.TRUE, lineKey, parseJsWithoutExceptionLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    toIntVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "to-int"));
    toIntLine = 28;
    toIntArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "s")})));
    toIntMeta = ((AFn)RT.map(new Object[] {arglistsKey, toIntArglists, columnKey, columnValue, privateKey, Boolean.TRUE, lineKey, toIntLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    getValOrNilVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "get-val-or-nil"));
    getValOrNilLine = 34;
    getValOrNilArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "m"), Symbol.intern(null, "k")})));
    getValOrNilMeta = ((AFn)RT.map(new Object[] {arglistsKey, getValOrNilArglists, columnKey, columnValue, privateKey, Boolean.TRUE, lineKey, getValOrNilLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    extractScriptDataVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "extract-script-data"));
    extractScriptDataLine = 39;
    extractScriptDataArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "dp-data"), Symbol.intern(null, "dp-data-require")})));
    docKey = ((Keyword)RT.keyword(null, "doc"));
    // The doc string is stored as given and becomes the Var's :doc metadata.
    extractScriptDataMeta = ((AFn)RT.map(new Object[] {arglistsKey, extractScriptDataArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "从script中解析出数据", lineKey, extractScriptDataLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    extractByRegexVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "extract-by-regex"));
    extractByRegexLine = 55;
    extractByRegexArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "regex"), Symbol.intern(null, "t")})));
    extractByRegexMeta = ((AFn)RT.map(new Object[] {arglistsKey, extractByRegexArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "使用正则表达式查找数据", lineKey, extractByRegexLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    refindValueVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "refind-value"));
    refindValueLine = 61;
    refindValueArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "pre-value"), Symbol.intern(null, "regex"), Symbol.intern(null, "script-tag-coll"), Symbol.intern(null, "value-convert")})));
    refindValueMeta = ((AFn)RT.map(new Object[] {arglistsKey, refindValueArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "重新查找值", lineKey, refindValueLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    cleanJsExpressVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "clean-js-express"));
    cleanJsExpressLine = 69;
    cleanJsExpressArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "js")})));
    cleanJsExpressMeta = ((AFn)RT.map(new Object[] {arglistsKey, cleanJsExpressArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "修正js表达式", lineKey, cleanJsExpressLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    parseJsSeqVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "parse-js-seq"));
    parseJsSeqLine = 80;
    parseJsSeqArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "js-seq")})));
    parseJsSeqMeta = ((AFn)RT.map(new Object[] {arglistsKey, parseJsSeqArglists, columnKey, columnValue, privateKey, Boolean.TRUE, lineKey, parseJsSeqLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    extractByScriptVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "extract-by-script"));
    extractByScriptLine = 87;
    extractByScriptArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "script")})));
    extractByScriptMeta = ((AFn)RT.map(new Object[] {arglistsKey, extractByScriptArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "使用javascript engine 解析scrpit中的DP.data()和DP.require()中的数据", lineKey, extractByScriptLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    unescapeUnicodeVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "unesacpe-unicode"));
    unescapeUnicodeLine = 100;
    // The parameter symbol s carries {:tag String} metadata, recording a String type hint in the
    // arglists.
    unescapeUnicodeArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "s").withMeta(RT.map(new Object[] {RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})));
    unescapeUnicodeMeta = ((AFn)RT.map(new Object[] {arglistsKey, unescapeUnicodeArglists, columnKey, columnValue, privateKey, Boolean.TRUE, docKey, "", lineKey, unescapeUnicodeLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    parseScriptVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "parse-script"));
    parseScriptLine = 110;
    parseScriptArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "script-tag-coll")})));
    // Unlike the helpers above, parse-script's map has no privateKey entry, which is what makes
    // this Var public.
    parseScriptMeta = ((AFn)RT.map(new Object[] {arglistsKey, parseScriptArglists, columnKey, columnValue, docKey, "解析script标签中的数据", lineKey, parseScriptLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    calcStoreConfidenceVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "calc-store-confidence"));
    calcStoreConfidenceLine = 136;
    calcStoreConfidenceArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "store")})));
    // The doc string lays out the scoring rules for calc-store-confidence; it is only attached as
    // metadata and does not affect what the bound function computes.
    calcStoreConfidenceMeta = ((AFn)RT.map(new Object[] {arglistsKey, calcStoreConfidenceArglists, columnKey, columnValue, docKey, "\n  计算点评商户的置信度,计算商户置信度规则如下:\n  1：带卡标识，团标识， 优惠券标识的商户 100分\n  2：星级： 一星：10分\n           二星：20分\n           三星：30分\n           四星：40分\n           准四星：38分\n           五星：50分\n           准五星：48分\n           其他：0分\n  3：分店数：大于等于10家分店：30分; 其他：分店数*3分\n  4：评论数与图片数总和：等于0:0分\n                      小于等于20:2分\n                      小于等于40:4分\n                      大于等于2000：20分\n                      其他：5+（总和-40）/130\n  ", lineKey, calcStoreConfidenceLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    poifuncsVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "poifuncs"));
    poifuncsLine = 199;
    // poifuncs metadata holds only position data, matching the other non-function Var, engine.
    poifuncsMeta = ((AFn)RT.map(new Object[] {columnKey, columnValue, lineKey, poifuncsLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    parseDpStorePoiVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "parse-dp-store-poi"));
    parseDpStorePoiLine = 205;
    parseDpStorePoiArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "store-json")})));
    // The :doc metadata for parse-dp-store-poi states the shape of its input and return value;
    // that contract lives only in this string.
    parseDpStorePoiMeta = ((AFn)RT.map(new Object[] {arglistsKey, parseDpStorePoiArglists, columnKey, columnValue, docKey, "解析点评商户,store-json由json/read-json获得,返回格式{lat:double,lon:double}", lineKey, parseDpStorePoiLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    findDianpingBrandCityVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "find-dianping-brand-city"));
    findDianpingBrandCityLine = 219;
    findDianpingBrandCityArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "es-client"), Symbol.intern(null, "brand-id")})));
    // find-dianping-brand-city takes es-client and brand-id, per its arglists.
    findDianpingBrandCityMeta = ((AFn)RT.map(new Object[] {arglistsKey, findDianpingBrandCityArglists, columnKey, columnValue, docKey, "从ES中查找指定的品牌id的城市名和城市ID", lineKey, findDianpingBrandCityLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
    findDinapingBrandCityFromCsvVar = ((Var)RT.var("com.privovo.spiders.dianping.tools", "find-dinaping-brand-city-from-csv"));
    findDinapingBrandCityFromCsvLine = 238;
    findDinapingBrandCityFromCsvArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] {Symbol.intern(null, "input-csv"), Symbol.intern(null, "output-csv")})));
    // The Var name keeps the spelling find-dinaping-brand-city-from-csv, which differs from
    // find-dianping-brand-city above.
    findDinapingBrandCityFromCsvMeta = ((AFn)RT.map(new Object[] {arglistsKey, findDinapingBrandCityFromCsvArglists, columnKey, columnValue, docKey, "读取csv文件,输出带城市名和城市ID的csv", lineKey, findDinapingBrandCityFromCsvLine, fileKey, "com/privovo/spiders/dianping/tools.clj"}));
  }
  static {
    // Any failure in __init0, pushNSandLoader or load reaches the catch below; because this is a
    // static initializer, a non-Error throwable is surfaced by the JVM as
    // ExceptionInInitializerError and the class stays unusable.
    try {
      // Runs before load because load reads the fields this method fills.
      __init0();
      // The class loader comes from this class itself, so the namespace's other classes resolve
      // through the same loader while load runs.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("com.privovo.spiders.dianping.tools__init").getClassLoader());
      try {
        load();
      } finally {
        // Pops the bindings pushed by pushNSandLoader even when load throws, so the current
        // namespace and loader bindings do not leak onto the initializing thread.
        Var.popThreadBindings();
      }
    } catch (Throwable thrown) {
      // Passes the original throwable on unchanged rather than wrapping it.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchanged without declaring it as a checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never throws ClassCastException, and the original
    // throwable propagates with its own type and stack trace; the declared return type exists only
    // so call sites can write throw rethrow(...).
    throw (T) thrown;
  }
}
