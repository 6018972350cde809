package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import org.jsoup.nodes.Element;

/** 从cn-proxy页面的代理表(服务器地址, 端口, 匿名度)中解析高匿名代理服务器, 返回host:port. */
public final class misc$resolve_proxy_from_cn_proxy extends AFunction {
    static final Var extractFn = RT.var("com.privovo.spiders.tools.misc", "extract-fn");
    static final Var writeProxy = RT.var("com.privovo.spiders.tools.misc", "write-proxy");
    static final Var fetchRows = RT.var("com.privovo.spiders.tools.misc", "fetch-rows");
    static final Var marks = RT.var("com.privovo.spiders.tools.misc", "high-anonymous-marks");

    public Object invoke(Object url) {
        PersistentVector proxies = PersistentVector.EMPTY;
        for (Element row : (Iterable<Element>) fetchRows.invoke(url)) {
            if (((IFn) marks.deref()).invoke(extractFn.invoke(row, 2)) != null) {
                proxies = proxies.cons(extractFn.invoke(row, 0) + ":" + extractFn.invoke(row, 1));
            }
        }
        return proxies;
    }

    public Object invoke(Object url, Object outFile) {
        Object proxies = invoke(url);
        writeProxy.invoke(proxies, outFile);
        return proxies;
    }
}
