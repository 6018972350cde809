/*
 * Joins the text of every selected element with ">" in document order. An empty selection gives an
 * empty string.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.select.Elements;

/** 面包屑: 各链接文字用">"连起来, 如"上海>徐汇区>本帮菜". */
public final class jsoup_parser$fn__508 extends AFunction {
    public Object invoke(Object t) {
        return String.join(">", ((Elements) t).eachText());
    }
}
