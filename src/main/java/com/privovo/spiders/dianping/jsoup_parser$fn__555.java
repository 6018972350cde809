package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 结婚(v2)营业时间: *html-content* 中"营业时间："后的文字. */
public final class jsoup_parser$fn__555 extends AFunction {
    static final Var htmlContent = RT.var("com.privovo.spiders.dianping.jsoup-parser", "*html-content*");

    public Object invoke(Object t) {
        Matcher m = Pattern.compile("营业时间[：:]\\s*(?:<[^>]*>\\s*)*([^<]+)").matcher((String) htmlContent.deref());
        return m.find() ? m.group(1).trim() : null;
    }
}
