package com.privovo.spiders.tools;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.PersistentVector;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Serves two proxy-list tables from a local HttpServer, the CN table for paths starting with /cn
 * and the other table for any other path, and checks that the misc extractors keep only
 * high-anonymity rows as host:port strings. The CN extractor keeps the row marked "高度匿名", and the
 * multi-page extractor keeps only HAP rows, so "AP" and "透明" rows are dropped. It reads a vector
 * of page URLs, concatenates their results and writes them one per line to a file.
 */
public class MiscTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String CN = "<table><tr><th>地址</th></tr><tr><td>a.local</td><td>8080</td><td>高度匿名</td></tr>"
            + "<tr><td>b.local</td><td>3128</td><td>透明</td></tr></table>";
    private static final String LETUSHIDE = "<table><tr><td>1</td><td>c.local</td><td>81</td><td>HAP</td></tr>"
            + "<tr><td>2</td><td>d.local</td><td>82</td><td>AP</td></tr></table>";

    @Test
    public void resolvesHighAnonymousProxies() throws Exception {
        // Port 0 lets the OS choose a free port, which base reads back for the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = (exchange.getRequestURI().getPath().startsWith("/cn") ? CN : LETUSHIDE).getBytes(StandardCharsets.UTF_8);
            // The charset in the header lets the Chinese cells be decoded correctly.
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The length must be the encoded byte count, not the string length, because each
            // Chinese character takes several bytes in UTF-8.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            Clojure.var("clojure.core", "require").invoke(Clojure.read("com.privovo.spiders.tools.misc"));
            assertEquals(PersistentVector.create("a.local:8080"),
                    Clojure.var("com.privovo.spiders.tools.misc", "resolve-proxy-from-cn-proxy").invoke(base + "/cn"));
            File out = new File(tmp.getRoot(), "proxies.txt");
            // Both URLs get the same table, and its one HAP row appears once per page, so results
            // are not de-duplicated.
            assertEquals(PersistentVector.create("c.local:81", "c.local:81"),
                    Clojure.var("com.privovo.spiders.tools.misc", "resolve-proxy-from-cn-letushide")
                            .invoke(PersistentVector.create(base + "/l1", base + "/l2"), out.getPath()));
            assertEquals(List.of("c.local:81", "c.local:81"), Files.readAllLines(out.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
