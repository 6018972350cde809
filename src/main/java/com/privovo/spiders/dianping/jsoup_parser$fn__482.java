package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** 结婚(v1)星级: class 里的数字, 如"mid-str40" -> 40; class 没有时取星级文字(title, 如"四星商户"). */
public final class jsoup_parser$fn__482 extends AFunction {
    public Object invoke(Object t) {
        Element e = ((Elements) t).first();
        Matcher m = Pattern.compile("(?:str|star)(\\d+)").matcher(e.className());
        return m.find() ? Long.valueOf(m.group(1)) : e.hasAttr("title") ? e.attr("title") : null;
    }
}
