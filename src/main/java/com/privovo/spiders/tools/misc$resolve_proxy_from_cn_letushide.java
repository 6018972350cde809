package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 从letushide的各个页面(targets)的代理表(编号, 地址, 端口, 匿名度)中解析高匿名代理, 返回host:port. */
public final class misc$resolve_proxy_from_cn_letushide extends AFunction {
    static final Var resolvePage = RT.var("com.privovo.spiders.tools.misc", "resolve-page");
    static final Var writeProxy = RT.var("com.privovo.spiders.tools.misc", "write-proxy");

    public Object invoke(Object targets) {
        Object proxies = RT.vector();
        for (Object url : (Iterable<?>) targets) {
            proxies = RT.var("clojure.core", "into").invoke(proxies, resolvePage.invoke(url, 1, 2, 3));
        }
        return proxies;
    }

    public Object invoke(Object targets, Object outFile) {
        Object proxies = invoke(targets);
        writeProxy.invoke(proxies, outFile);
        return proxies;
    }
}
