package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 结婚(v2)图片数: 相册链接文字里的数字, 如"全部图片(23)" -> 23. */
public final class jsoup_parser$fn__534 extends AFunction {
    public Object invoke(Object t) {
        Matcher m = Pattern.compile("\\d+").matcher(((Elements) t).first().text());
        return m.find() ? Long.valueOf(m.group()) : null;
    }
}
