package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** 简介: "简介"那一项去掉 em 标签(标题)后的文字. */
public final class jsoup_parser$fn__500 extends AFunction {
    public Object invoke(Object t) {
        // The element is cloned so that removing the em title does not change the parsed document.
        Element li = ((Elements) t).first().clone();
        li.select("em").remove();
        // Only one leading full-width or ASCII colon and the whitespace after it are removed, so
        // "：好吃" gives "好吃".
        return li.text().replaceFirst("^[：:]\\s*", "");
    }
}
