/*
 * Selects the elements under t that match a CSS selector. When any match, val-fn turns them into a
 * value, with first-node-text used if val-fn is nil.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;

/** 用选择器在t中查找节点, 找到时交给val-fn(默认first-node-text)取值, 找不到为nil. */
public final class jsoup_parser$try_match extends AFunction {
    static final Var firstNodeText = RT.var("com.privovo.spiders.dianping.jsoup-parser", "first-node-text");

    public Object invoke(Object t, Object matchList) {
        return invoke(t, matchList, null);
    }

    public Object invoke(Object t, Object matchList, Object valFn) {
        Elements nodes;
        try {
            // t must be a jsoup Element (a Document works) and matchList a selector string. If the
            // escaped retry still cannot be parsed, its exception propagates.
            nodes = ((Element) t).select((String) matchList);
        } catch (Selector.SelectorParseException e) {
            // jsoup now reads a bare ' inside [attr~=regex] as an opening quote; escaped, the regex is the same
            nodes = ((Element) t).select(((String) matchList).replace("'", "\\'"));
        }
        // An empty selection gives nil, so parse-all leaves the field out. getRawRoot takes the
        // var's root function and ignores any thread binding.
        return nodes.isEmpty() ? null : ((IFn) (valFn == null ? firstNodeText.getRawRoot() : valFn)).invoke(nodes);
    }
}
