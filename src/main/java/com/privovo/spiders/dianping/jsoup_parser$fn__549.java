/*
 * Reads the per-person price of a v2 page from the raw HTML bound to *html-content*, ignoring t,
 * and returns the captured text trimmed, or nil when re-match-group gives nil.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;

/** 结婚(v2)人均: *html-content* 中"人均："后的文字, 如"¥3000". */
public final class jsoup_parser$fn__549 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    /**
     * The capture runs up to the next '<', and trim strips the spaces around it: "人均：<b> ¥200
     * </b>" gives "¥200".
     */
    static final Pattern PATTERN = Pattern.compile("人均[：:]\\s*(?:<[^>]*>\\s*)*([^<]+)");
    static final Var htmlContent = RT.var("com.privovo.spiders.dianping.jsoup-parser", "*html-content*");

    public Object invoke(Object t) {
        Object v = reMatchGroup.invoke(PATTERN, htmlContent.deref(), 1);
        return v == null ? null : ((String) v).trim();
    }
}
