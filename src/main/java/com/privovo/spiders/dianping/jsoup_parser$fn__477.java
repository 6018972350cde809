package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 结婚(v1)图片数: 照片链接文字里的数字, 如"23张照片" -> 23. */
public final class jsoup_parser$fn__477 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("\\d+").matcher(((Elements) t).first().text());
        return m.find() ? Long.valueOf(m.group()) : null;
    }
}
