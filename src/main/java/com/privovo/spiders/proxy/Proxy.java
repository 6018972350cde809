package com.privovo.spiders.proxy;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 代理服务器: host:port 及其认证信息, 最后使用时间和使用/错误计数
 */
public class Proxy {
    private final String host;
    private final int port;
    private final long lastUseTime;
    private final String user;
    private final String password;
    private final String sessionId;
    private final AtomicLong errCount;
    private final AtomicLong usedCount;

    public Proxy(String host, int port, long lastUseTime, String user, String password, String sessionId,
                 AtomicLong errCount, AtomicLong usedCount) {
        this.host = host;
        this.port = port;
        this.lastUseTime = lastUseTime;
        this.user = user;
        this.password = password;
        this.sessionId = sessionId;
        this.errCount = errCount;
        this.usedCount = usedCount;
    }

    public String getId() {
        return host + ":" + port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AtomicLong getErrCount() {
        return errCount;
    }

    public AtomicLong getUsedCount() {
        return usedCount;
    }

    @Override
    public String toString() {
        return "Proxy{" + getId() + ", lastUseTime=" + lastUseTime + ", errCount=" + errCount + ", usedCount=" + usedCount + '}';
    }
}
