/*
 * Parses one field of a jsoup document. The three-argument form finds the page category with the
 * v1 category pattern and then calls the six-argument form with the v2 field and category
 * patterns. The long form picks a {:sel :val-fn} pattern, binds *html-content* to the raw HTML and
 * runs try-match.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** 从HTML节点中解析数据: key 用分类的 pattern, 分类没有时用主 pattern; 默认 v2 的 pattern. */
public final class jsoup_parser$parse extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.jsoup-parser";
    static final Var htmlContent = RT.var(NS, "*html-content*"), tryMatch = RT.var(NS, "try-match"),
            categoryPattern = RT.var(NS, "category-pattern-v1"), patterns = RT.var(NS, "patterns-v2"),
            categoryPatterns = RT.var(NS, "category-patterns-v2");
    static final Keyword SEL = Keyword.intern("sel"), VAL_FN = Keyword.intern("val-fn");

    public Object invoke(Object htmlContent, Object htmlDoc, Object key) {
        Object cp = categoryPattern.deref();
        // The htmlContent parameter shadows the static var. It is the raw HTML string, passed on
        // so the long form can bind it.
        return invoke(htmlContent, htmlDoc, key, tryMatch.invoke(htmlDoc, RT.get(cp, SEL), RT.get(cp, VAL_FN)),
                patterns.deref(), categoryPatterns.deref());
    }

    public Object invoke(Object html, Object htmlDoc, Object key, Object category, Object mainPatterns, Object cPatterns) {
        // A category-specific pattern wins. Because RT.get on nil gives nil, a nil or unknown
        // category falls back to the main patterns.
        Object p = RT.get(RT.get(cPatterns, category), key);
        if (p == null) p = RT.get(mainPatterns, key);
        // A key with no pattern in either map gives nil without running any selector.
        if (p == null) return null;
        // The binding lets value functions such as fn__539 read this page's raw text, and it is
        // popped in the finally.
        Var.pushThreadBindings(RT.map(htmlContent, html));
        try {
            return tryMatch.invoke(htmlDoc, RT.get(p, SEL), RT.get(p, VAL_FN));
        } finally {
            Var.popThreadBindings();
        }
    }
}
