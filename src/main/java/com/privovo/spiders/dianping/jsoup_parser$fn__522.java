package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import org.jsoup.select.Elements;

/** 暂停营业标记: 页面有 div.msg-pause 时为 true. */
public final class jsoup_parser$fn__522 extends AFunction {
    public Object invoke(Object t) {
        return !((Elements) t).isEmpty();
    }
}
