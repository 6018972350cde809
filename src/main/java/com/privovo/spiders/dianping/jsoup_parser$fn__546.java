package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 结婚(v2)更新时间: "更新于2014-01-01" -> "2014-01-01". */
public final class jsoup_parser$fn__546 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("更新于\\s*(\\d{4}-\\d{1,2}-\\d{1,2})").matcher(((Elements) t).first().text());
        return m.find() ? m.group(1) : null;
    }
}
