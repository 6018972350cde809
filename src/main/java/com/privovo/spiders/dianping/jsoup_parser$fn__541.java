/*
 * Reads the phone field of a v2 page from the raw HTML bound to *html-content*, not from t, and
 * splits the captured text into a vector of numbers, or returns nil when re-match-group gives nil.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;

/** 结婚(v2)电话: *html-content* 中"电话："后的号码, 一个号码一项. */
public final class jsoup_parser$fn__541 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    static final Pattern PATTERN = Pattern.compile("电话[：:]\\s*(?:<[^>]*>\\s*)*([^<]+)");
    static final Var htmlContent = RT.var("com.privovo.spiders.dianping.jsoup-parser", "*html-content*");

    public Object invoke(Object t) {
        Object v = reMatchGroup.invoke(PATTERN, htmlContent.deref(), 1);
        // The text is trimmed before splitting, so there is no empty first item. Runs of
        // whitespace, commas (ASCII or full-width) and 、 separate the items: "123，456 789" gives
        // ["123" "456" "789"].
        return v == null ? null : PersistentVector.create((Object[]) ((String) v).trim().split("[\\s,，、]+"));
    }
}
