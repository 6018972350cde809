package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.jsoup.nodes.Element;

/** 取表格行a中第index个单元格的文本. */
public final class misc$extract_fn extends AFunction {
    public Object invoke(Object a, Object index) {
        return ((Element) a).select("td").get(RT.intCast(index)).text().trim();
    }
}
