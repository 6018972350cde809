package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 品牌id: "添加分店"链接 href 里的最后一个数字, 如"/shopgroup/77/addbranch" -> 77. */
public final class jsoup_parser$fn__526 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("(\\d+)\\D*$").matcher(((Elements) t).first().attr("href"));
        return m.find() ? Long.valueOf(m.group(1)) : null;
    }
}
