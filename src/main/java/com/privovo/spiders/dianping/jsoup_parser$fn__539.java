package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 结婚(v2)区域: *html-content* 中"区域："后的文字. */
public final class jsoup_parser$fn__539 extends AFunction {
    static final Var htmlContent = RT.var("com.privovo.spiders.dianping.jsoup-parser", "*html-content*");

    public Object invoke(Object t) {
        Matcher m = Pattern.compile("区域[：:]\\s*(?:<[^>]*>\\s*)*([^<]+)").matcher((String) htmlContent.deref());
        return m.find() ? m.group(1).trim() : null;
    }
}
