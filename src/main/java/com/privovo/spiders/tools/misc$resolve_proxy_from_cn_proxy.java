package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 从cn-proxy页面的代理表(服务器地址, 端口, 匿名度)中解析高匿名代理服务器, 返回host:port. */
public final class misc$resolve_proxy_from_cn_proxy extends AFunction {
    static final Var resolvePage = RT.var("com.privovo.spiders.tools.misc", "resolve-page");
    static final Var writeProxy = RT.var("com.privovo.spiders.tools.misc", "write-proxy");

    public Object invoke(Object url) {
        return resolvePage.invoke(url, 0, 1, 2);
    }

    public Object invoke(Object url, Object outFile) {
        Object proxies = invoke(url);
        writeProxy.invoke(proxies, outFile);
        return proxies;
    }
}
