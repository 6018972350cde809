package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 更新时间: div.desc-list 里的"更新于2014-01-01" -> "2014-01-01". */
public final class jsoup_parser$fn__519 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("更新于\\s*(\\d{4}-\\d{1,2}-\\d{1,2})").matcher(((Elements) t).first().text());
        return m.find() ? m.group(1) : null;
    }
}
