package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import com.privovo.spiders.proxy.Proxy;
import com.privovo.spiders.proxy.ProxyPool;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicLong;

/** 读取proxy-file中每行的host:port, 带上用户名和密码, 创建ProxyPool. */
public final class utils$create_proxy_pool extends AFunction {
    public Object invoke(Object proxyFile, Object proxyUser, Object proxyPassword) {
        try {
            return fill(new ProxyPool(), proxyFile, proxyUser, proxyPassword);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object proxyFile, Object coolDownMs, Object proxyUser, Object proxyPassword) {
        try {
            return fill(new ProxyPool(RT.intCast(coolDownMs)), proxyFile, proxyUser, proxyPassword);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    private static ProxyPool fill(ProxyPool pool, Object proxyFile, Object user, Object password) throws Exception {
        for (String line : Files.readAllLines(Paths.get(proxyFile.toString()), StandardCharsets.UTF_8)) {
            String[] hostPort = line.trim().split(":");
            if (hostPort.length == 2) {
                pool.put(new Proxy(hostPort[0], Integer.parseInt(hostPort[1]), 0, (String) user, (String) password,
                        null, new AtomicLong(), new AtomicLong()));
            }
        }
        return pool;
    }
}
