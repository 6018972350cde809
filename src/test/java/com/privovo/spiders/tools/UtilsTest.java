/*
 * Calls functions of the Clojure namespace com.privovo.spiders.tools.utils from Java and checks
 * what they return. The tests cover building a proxy pool from a host:port file, queue-draining
 * batch processing and how it reports errors, gzip file reading and writing, and regex group
 * matching. The namespace is required once before any test, so each fn lookup resolves to a loaded
 * var. Each test gets a fresh TemporaryFolder.
 */
package com.privovo.spiders.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import com.privovo.spiders.proxy.Proxy;
import com.privovo.spiders.proxy.ProxyPool;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void load() {
        // Without this require, the vars looked up by fn would still be unbound when invoked.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.privovo.spiders.tools.utils"));
    }

    static IFn fn(String name) {
        return Clojure.var("com.privovo.spiders.tools.utils", name);
    }

    @Test
    public void createProxyPoolReadsHostPortLines() throws Exception {
        File file = tmp.newFile("proxies.txt");
        Files.writeString(file.toPath(), "proxy-a.local:8080\n");
        // The three-argument form takes the file path, user and password, and get hands back a
        // Proxy whose id is the host:port line.
        Proxy p = ((ProxyPool) fn("create-proxy-pool").invoke(file.getPath(), "bob", "secret")).get();
        assertEquals("proxy-a.local:8080", p.getId());
        assertEquals("bob", p.getUser());
        assertEquals("secret", p.getPassword());
        Files.writeString(file.toPath(), "proxy-b.local:3128\nproxy-c.local:80\n");
        // The four-argument form with an extra number is checked only through the pool's string
        // form, which must name both lines of the file.
        String pool = fn("create-proxy-pool").invoke(file.getPath(), 1000, "bob", "secret").toString();
        assertTrue(pool.contains("proxy-b.local:3128") && pool.contains("proxy-c.local:80"));
    }

    /**
     * The timeout turns a processing loop that never drains the queue into a failure.
     */
    @Test(timeout = 30000)
    public void agentBatchProcessHandlesEveryItemOnceAndRequeues() {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        for (long i = 0; i < 50; i++) queue.add(i);
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        ConcurrentHashMap<Object, Integer> calls = new ConcurrentHashMap<>();
        fn("agent-batch-process").invoke(3, new clojure.lang.AFunction() {
            public Object invoke(Object item) {
                // Items 0, 10, 20, 30 and 40 are put back on their first call and recorded on
                // their second; every other item is recorded on its first call. seen.add fails if
                // any item were recorded twice.
                if (calls.merge(item, 1, Integer::sum) == 1 && ((Long) item) % 10 == 0) queue.add(item);
                else assertTrue(seen.add(item));
                return null;
            }
        }, queue);
        assertEquals(50, seen.size());
        for (long i = 0; i < 20; i++) queue.add(i);
        RuntimeException boom = new RuntimeException("boom");
        IFn fails = new clojure.lang.AFunction() {
            public Object invoke(Object item) {
                throw boom;
            }
        };
        assertSame(boom, assertThrows(RuntimeException.class, () -> fn("agent-batch-process").invoke(2, fails, queue)));
        // A failing run can leave items behind, so the queue is refilled from empty.
        queue.clear();
        for (long i = 0; i < 20; i++) queue.add(i);
        IFn failsLast = new clojure.lang.AFunction() {
            public Object invoke(Object item) {
                if (!item.equals(19L)) return null;
                // Only item 19 fails, and only after a 500 ms delay, so the test checks that a
                // late failure still reaches the caller.
                try { Thread.sleep(500); } catch (InterruptedException e) { throw new RuntimeException(e); }
                throw boom;
            }
        };
        assertSame(boom, assertThrows(RuntimeException.class, () -> fn("agent-batch-process").invoke(2, failsLast, queue)));
    }

    @Test
    public void gzipFilesAndMatchGroups() throws Exception {
        String gz = new File(tmp.getRoot(), "1.html.gz").getPath();
        // The non-ASCII text checks that the gzip round trip keeps the characters intact.
        fn("write-gzip-file").invoke(gz, "<p>商户</p>");
        assertEquals("<p>商户</p>", fn("read-gzip-file").invoke(gz));
        assertEquals("<p>商户</p>", fn("read-file-by-suffix").invoke(gz));
        File plain = tmp.newFile("1.html");
        Files.writeString(plain.toPath(), "plain");
        assertEquals("plain", fn("read-file-by-suffix").invoke(plain.getPath()));
        Pattern id = Pattern.compile("shop/(\\d+)");
        assertEquals("123", fn("re-match-group").invoke(id, "/shop/123", 1));
        // With no digits after shop/, the pattern does not match and the result is null.
        assertNull(fn("re-match-group").invoke(id, "/shop/", 1));
    }
}
