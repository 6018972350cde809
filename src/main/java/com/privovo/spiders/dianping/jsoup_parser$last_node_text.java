/*
 * Value function that returns the last selected element's text. try-match calls value functions
 * only with a non-empty list, so last() finds an element there.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.select.Elements;

/** 最后一个节点的文本. */
public final class jsoup_parser$last_node_text extends AFunction {
    public Object invoke(Object t) {
        return ((Elements) t).last().text();
    }
}
