package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import org.jsoup.Jsoup;

/** 定义私有的 fetch-rows: 取得url页面中表格的所有行. */
public final class misc$fn__4221 extends AFunction {
    public Object invoke() {
        RT.var("com.privovo.spiders.tools.misc", "fetch-rows", new AFunction() {
            public Object invoke(Object url) {
                try {
                    return Jsoup.connect(url.toString()).timeout(10000).get().select("table tr:has(td)");
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            }
        }).setMeta(RT.map(RT.keyword(null, "private"), true));
        return null;
    }
}
