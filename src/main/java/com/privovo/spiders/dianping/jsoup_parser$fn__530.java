package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 评论数: "全部"标签里的数字, 如"(12)" -> 12. */
public final class jsoup_parser$fn__530 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("\\d+").matcher(((Elements) t).first().text());
        return m.find() ? Long.valueOf(m.group()) : null;
    }
}
