/*
 * Fetches the page of one queued shop and records the outcome. It takes a proxy from the pool held
 * in *proxy-pool*, builds a GET with the default headers, the optional seed cookie, the proxy and
 * the limits from opts, and executes it with the batch's cookie store. A 200 body is written
 * gzipped to the file from create-store-file, and both 200 and 404 increment the shared counter.
 * Any other status, or any exception, raises the proxy's error count and passes the task to retry.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.privovo.spiders.proxy.Proxy;
import com.privovo.spiders.proxy.ProxyPool;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * 下载指定id的点评商户页面: 从*proxy-pool*取代理, 200存为gzip文件(:saved), 404没有该商户(:no-shop),
 * 其他状态或异常记代理的错误并retry(:retry); 代理总是放回代理池.
 */
public final class spider$down_business extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.spider";
    static final Var defaultHeaders = RT.var(NS, "default-headers"), opts = RT.var(NS, "opts"),
            myCs = RT.var(NS, "*my-cs*"), preCookies = RT.var(NS, "*pre-cookies*"), proxyPool = RT.var(NS, "*proxy-pool*"),
            taskQueue = RT.var(NS, "*task-queue*"), taskCount = RT.var(NS, "*task-count*"),
            retry = RT.var(NS, "retry"), createStoreFile = RT.var(NS, "create-store-file"),
            writeGzipFile = RT.var("com.privovo.spiders.tools.utils", "write-gzip-file");
    static final Logger log = Logger.getLogger(NS);

    public Object invoke(Object taskItem, Object dataDir) {
        ProxyPool pool = (ProxyPool) proxyPool.deref();
        Object id = RT.get(taskItem, Keyword.intern("id"));
        // Declared outside the try so that catch can log the proxy and finally can return it; if
        // pool.get throws, it stays null and nothing is put back.
        Proxy proxy = null;
        try {
            proxy = pool.get();
            HttpGet get = new HttpGet("http://www.dianping.com/shop/" + id);
            // default-headers is iterated as map entries, so its keys and values must be strings.
            for (Object header : (Iterable) defaultHeaders.deref()) {
                get.setHeader((String) ((Map.Entry) header).getKey(), (String) ((Map.Entry) header).getValue());
            }
            // The seed cookie is sent as a raw Cookie header on every request, alongside whatever
            // the cookie store supplies.
            if (preCookies.deref() != null) get.setHeader("Cookie", preCookies.deref().toString());
            Object o = opts.deref();
            // Each opts value is read by ms as an int; max-redirects is a count, not a time, but
            // goes through the same helper.
            get.setConfig(RequestConfig.custom().setProxy(new HttpHost(proxy.getHost(), proxy.getPort()))
                    .setConnectTimeout(ms(o, "conn-timeout")).setSocketTimeout(ms(o, "socket-timeout"))
                    .setConnectionRequestTimeout(ms(o, "read-timeout")).setMaxRedirects(ms(o, "max-redirects")).build());
            HttpClientContext context = HttpClientContext.create();
            // The cookie store comes from the batch binding, so cookies set by one response can be
            // sent on later requests of the same batch.
            context.setCookieStore((CookieStore) myCs.deref());
            if (proxy.getUser() != null) {
                BasicCredentialsProvider credentials = new BasicCredentialsProvider();
                credentials.setCredentials(new AuthScope(proxy.getHost(), proxy.getPort()),
                        new UsernamePasswordCredentials(proxy.getUser(), proxy.getPassword()));
                context.setCredentialsProvider(credentials);
            }
            // A new client is created for every request and is closed together with the response
            // by try-with-resources.
            try (CloseableHttpClient client = HttpClients.createDefault();
                 CloseableHttpResponse response = client.execute(get, context)) {
                int status = response.getStatusLine().getStatusCode();
                if (status == 200 || status == 404) {
                    if (status == 200) {
                        writeGzipFile.invoke(createStoreFile.invoke(dataDir, id),
                                EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8));
                    }
                    log.info("shop " + id + " status " + status + " done " + ((AtomicLong) taskCount.deref()).incrementAndGet());
                    return Keyword.intern(status == 200 ? "saved" : "no-shop");
                }
                // Any other status becomes an exception so it takes the same path as network
                // errors: the warning log, the proxy's error count and retry.
                throw new IllegalStateException("status " + status);
            }
        } catch (Exception e) {
            log.warn("shop " + id + " failed through " + proxy + ": " + e);
            if (proxy != null) proxy.getErrCount().incrementAndGet();
            // retry either requeues the task with its :retry count raised by one or drops the task
            // and counts it as done.
            retry.invoke(taskItem, taskQueue.deref(), taskCount.deref());
            return Keyword.intern("retry");
        } finally {
            // This runs after both return paths and after the catch, so an obtained proxy goes
            // back to the pool even after a failure; the raised error count is the only mark the
            // failure leaves on it.
            if (proxy != null) pool.put(proxy);
        }
    }

    /**
     * Looks up the keyword named key in opts and casts it to int.
     */
    private static int ms(Object opts, String key) {
        return RT.intCast(RT.get(opts, Keyword.intern(key)));
    }
}
