/*
 * Turns the page string into a jsoup Document. The argument must be a String, or the cast throws.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.Jsoup;

/** 解析HTML数据,返回Document. */
public final class jsoup_parser$parse_nodes_from_html extends AFunction {
    public Object invoke(Object htmlData) {
        return Jsoup.parse((String) htmlData);
    }
}
