/*
 * Returns the text of the first element of a jsoup selection. The selection must be non-empty,
 * because first() is null on an empty one.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.select.Elements;

/** 第一个节点的文本. */
public final class jsoup_parser$first_node_text extends AFunction {
    public Object invoke(Object t) {
        return ((Elements) t).first().text();
    }
}
