package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import org.jsoup.nodes.Element;

/** 从letushide的各个页面(targets)的代理表(编号, 地址, 端口, 匿名度)中解析高匿名代理, 返回host:port. */
public final class misc$resolve_proxy_from_cn_letushide extends AFunction {
    static final Var extractFn = RT.var("com.privovo.spiders.tools.misc", "extract-fn");
    static final Var writeProxy = RT.var("com.privovo.spiders.tools.misc", "write-proxy");
    static final Var fetchRows = RT.var("com.privovo.spiders.tools.misc", "fetch-rows");
    static final Var marks = RT.var("com.privovo.spiders.tools.misc", "high-anonymous-marks");

    public Object invoke(Object targets) {
        PersistentVector proxies = PersistentVector.EMPTY;
        for (Object url : (Iterable<?>) targets) {
            for (Element row : (Iterable<Element>) fetchRows.invoke(url)) {
                if (((IFn) marks.deref()).invoke(extractFn.invoke(row, 3)) != null) {
                    proxies = proxies.cons(extractFn.invoke(row, 1) + ":" + extractFn.invoke(row, 2));
                }
            }
        }
        return proxies;
    }

    public Object invoke(Object targets, Object outFile) {
        Object proxies = invoke(targets);
        writeProxy.invoke(proxies, outFile);
        return proxies;
    }
}
