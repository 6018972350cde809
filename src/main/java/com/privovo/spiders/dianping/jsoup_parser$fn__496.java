/*
 * True when the selection holds any element and false when it is empty; fn__522 extends this
 * class.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.select.Elements;

/** 关店标记: 页面有 div.suspend-receipts 时为 true. */
public class jsoup_parser$fn__496 extends AFunction {
    public Object invoke(Object t) {
        return !((Elements) t).isEmpty();
    }
}
