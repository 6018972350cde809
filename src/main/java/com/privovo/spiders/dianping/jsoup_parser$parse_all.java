/*
 * Parses a whole page into a field map. It builds the jsoup document once, finds the category
 * once, then asks parse for each key of the pattern map. The shorter arities fill in the v2 field
 * patterns and the v1/v2 category patterns. *html-content* stays bound for the whole run, so the
 * category's value function can read raw text too.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** 解析整个HTML Doc: 先取分类, 再逐个 key 解析, 解析时绑定 *html-content*; 没取到的字段不放进结果. */
public final class jsoup_parser$parse_all extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.jsoup-parser";
    static final Var htmlContent = RT.var(NS, "*html-content*"), parseNodes = RT.var(NS, "parse-nodes-from-html"),
            tryMatch = RT.var(NS, "try-match"), parse = RT.var(NS, "parse"), patternsV2 = RT.var(NS, "patterns-v2"),
            categoryPattern = RT.var(NS, "category-pattern-v1"), categoryPatterns = RT.var(NS, "category-patterns-v2");

    public Object invoke(Object html) {
        return invoke(html, patternsV2.deref());
    }

    public Object invoke(Object html, Object patterns) {
        return invoke(html, patterns, categoryPattern.deref(), categoryPatterns.deref());
    }

    public Object invoke(Object html, Object patterns, Object categoryPattern, Object categoryPatterns) {
        Object doc = parseNodes.invoke(html);
        Var.pushThreadBindings(RT.map(htmlContent, html));
        try {
            // With no category pattern the category is nil, and parse then uses only the main
            // patterns.
            Object category = categoryPattern == null ? null
                    : tryMatch.invoke(doc, RT.get(categoryPattern, Keyword.intern("sel")), RT.get(categoryPattern, Keyword.intern("val-fn")));
            IPersistentMap r = PersistentHashMap.EMPTY;
            for (ISeq s = RT.keys(patterns); s != null; s = s.next()) {
                // parse binds *html-content* again to the same html. That inner binding is popped
                // before the next key.
                Object v = parse.invoke(html, doc, s.first(), category, patterns, categoryPatterns);
                // Keys whose value is nil are left out. A page where nothing matches, or a nil
                // pattern map, gives an empty map.
                if (v != null) r = r.assoc(s.first(), v);
            }
            return r;
        } finally {
            Var.popThreadBindings();
        }
    }
}
