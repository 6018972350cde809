package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/** 定义私有的 resolve-page [url host-index port-index anonymity-index]: 页面代理表中高匿名行的host:port. */
public final class misc$fn__4221 extends AFunction {
    static final Var extractFn = RT.var("com.privovo.spiders.tools.misc", "extract-fn");
    static final Var marks = RT.var("com.privovo.spiders.tools.misc", "high-anonymous-marks");

    public Object invoke() {
        RT.var("com.privovo.spiders.tools.misc", "resolve-page", new AFunction() {
            public Object invoke(Object url, Object host, Object port, Object anonymity) {
                try {
                    PersistentVector proxies = PersistentVector.EMPTY;
                    for (Element row : Jsoup.connect(url.toString()).timeout(10000).get().select("table tr:has(td)")) {
                        if (((IFn) marks.deref()).invoke(extractFn.invoke(row, anonymity)) != null) {
                            proxies = proxies.cons(extractFn.invoke(row, host) + ":" + extractFn.invoke(row, port));
                        }
                    }
                    return proxies;
                } catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
            }
        }).setMeta(RT.map(RT.keyword(null, "private"), true));
        return null;
    }
}
