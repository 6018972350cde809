/*
 * Value function that collects each selected element's text into a vector. eachText drops elements
 * whose text is empty, so positions need not match the elements.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import org.jsoup.select.Elements;

/** 所有节点的文本, 一个节点一项(空文本的节点跳过). */
public final class jsoup_parser$nodes_text extends AFunction {
    public Object invoke(Object t) {
        return PersistentVector.create(((Elements) t).eachText());
    }
}
