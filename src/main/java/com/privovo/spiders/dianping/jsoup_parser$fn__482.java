/*
 * Reads the star level from the first selected element: first the number in its class, otherwise
 * its title attribute, otherwise null. fn__516 extends this class.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** 结婚(v1)星级: class 里的数字, 如"mid-str40" -> 40; class 没有时取星级文字(title, 如"四星商户"). */
public class jsoup_parser$fn__482 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    /**
     * Digits may follow either "str" or "star", so "mid-str40" gives 40 and "star35" gives 35.
     */
    static final Pattern PATTERN = Pattern.compile("(?:str|star)(\\d+)");
    public Object invoke(Object t) {
        Element e = ((Elements) t).first();
        Object v = reMatchGroup.invoke(PATTERN, e.className(), 1);
        // The result is a Long when the class holds a level and the title String otherwise, so
        // callers must accept both types.
        return v != null ? Long.valueOf((String) v) : e.hasAttr("title") ? e.attr("title") : null;
    }
}
