/*
 * Runs each command-line command by calling its :handler from the app namespace's action-handlers
 * map, or by calling -main, and checks return values, printed text and the files written. setUp
 * loads the namespace, builds a site directory with two shop pages and a page of shop links, and
 * starts two DianpingProxyStub servers over it on OS-chosen ports. Those servers act as live
 * proxies for the download test and as the URL source for next-dp-id-range. All tests share one
 * temp directory, and each test uses its own subpaths in it. The Elasticsearch test uses the node
 * that EsTestNode starts once per JVM.
 */
package com.privovo.spiders;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import com.privovo.spiders.stub.DianpingProxyStub;

import java.io.File;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

import org.apache.avro.file.DataFileReader;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;
import org.apache.http.HttpHost;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RestClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The command line program: each command through app's action-handlers (or -main), against the Dianping stand-in. */
public class AppTest {
    /**
     * The namespace required in setUp; every var lookup below resolves against it.
     */
    static final String APP = "com.privovo.spiders.app";
    static Path dir;
    /**
     * ports[i] is the listening port of stubs[i]; two servers give the download test two working
     * proxies beside a dead one.
     */
    static int[] ports = new int[2];
    static com.sun.net.httpserver.HttpServer[] stubs = new com.sun.net.httpserver.HttpServer[2];

    @BeforeClass
    public static void setUp() throws Exception {
        // This must run before any RT.var lookup, or the handler vars would be unbound.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(APP));
        dir = Files.createTempDirectory("app-test");
        Files.createDirectories(dir.resolve("site/shop"));
        // There is no shop/2 file, so id 2 has no page to serve in the download test.
        Files.writeString(dir.resolve("site/shop/1"), "<html>店 1</html>");
        Files.writeString(dir.resolve("site/shop/3"), "<html>店 3</html>");
        // One link is relative and one absolute, to ids 41 and 57; the expected range ends at 57,
        // the larger of the two.
        Files.writeString(dir.resolve("site/freshshop"), "<a href=\"/shop/41\">a</a><a href=\"http://www.dianping.com/shop/57\">b</a>");
        // Port 0 lets the OS pick a free port, and getAddress().getPort() reads back the one that
        // was bound.
        for (int i = 0; i < 2; i++) ports[i] = (stubs[i] = DianpingProxyStub.start(dir.resolve("site").toString(), 0)).getAddress().getPort();
    }

    @AfterClass
    public static void tearDown() {
        for (com.sun.net.httpserver.HttpServer s : stubs) s.stop(0);
    }

    static Object run(String command, Object... args) {
        // The command string selects an entry of action-handlers and :handler selects its
        // function; an unknown command gives null here and a NullPointerException on invoke.
        IFn handler = (IFn) RT.get(RT.get(RT.var(APP, "action-handlers").deref(), command), Keyword.intern("handler"));
        // All arguments go to the handler as one list, in the same way a command line is passed as
        // a single argument list.
        return handler.invoke(PersistentList.create(Arrays.asList(args)));
    }

    /**
     * Collects whatever the Clojure code prints while r runs, by binding *out* to a StringWriter
     * for the current thread only.
     */
    static String out(Runnable r) {
        StringWriter w = new StringWriter();
        Var.pushThreadBindings(RT.map(RT.OUT, w));
        try {
            r.run();
        } finally {
            // Popping in finally restores *out* even when r throws, so later tests print normally.
            Var.popThreadBindings();
        }
        return w.toString();
    }

    static String path(String name) {
        return dir.resolve(name).toString();
    }

    @Test
    public void usageListsCommandsForHelpMissingOrUnknownCommand() {
        IFn main = Clojure.var(APP, "-main");
        // Usage must appear for no arguments, for an unknown command and for help, and each text
        // must list all eight commands and the word "帮助".
        for (String text : new String[] {out(() -> main.invoke()), out(() -> main.invoke("bogus")), out(() -> run("help"))}) {
            for (String c : new String[] {"dianping-down-store", "dianping-put-store-es", "merge-file", "list-store-id",
                    "merge-file-avro", "parse-failed-id", "next-dp-id-range", "help"})
                assertTrue(text, text.contains(c));
            assertTrue(text.contains("帮助"));
        }
    }

    @Test
    public void downStoreSavesShopsSkips404sAndRetriesAFailedProxy() throws Exception {
        int dead;
        // The socket is closed as soon as its port is read, so nothing listens on that port and
        // the first proxy in the list fails to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            dead = s.getLocalPort();
        }
        // One host:port per line, with the dead proxy first, then the two live servers.
        Files.writeString(dir.resolve("proxies.txt"), "localhost:" + dead + "\nlocalhost:" + ports[0] + "\nlocalhost:" + ports[1] + "\n");
        // Ids 1 through 3 are requested, and the expected count of 3 includes id 2, which has no
        // page.
        assertEquals(3L, run("dianping-down-store", "-s", "1", "-e", "3", "-t", "3", "-c", "a=b", "-d", path("pages"),
                "-p", path("proxies.txt"), "-U", "u", "-P", "p"));
        // The page is stored gzip-compressed as pages/0/<id>.html.gz and holds exactly the body
        // that the server returned.
        try (GZIPInputStream in = new GZIPInputStream(Files.newInputStream(dir.resolve("pages/0/3.html.gz")))) {
            assertEquals("<html>店 3</html>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(Files.exists(dir.resolve("pages/0/1.html.gz")));
        assertFalse(Files.exists(dir.resolve("pages/0/2.html.gz")));
    }

    @Test
    public void downStoreWithoutRequiredOptionPrintsMessageAndBannerAndExits1() throws Exception {
        // Runs in a child JVM on the same classpath, because the exit status of 1 can only be
        // observed from a separate process.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "clojure.main", "-m", APP, "dianping-down-store", "-d", path("x")).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child can never block on a full pipe buffer.
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(text, 1, p.waitFor());
        assertTrue(text, text.contains("proxy-file (-p) is required") && text.contains("--data-dir DIR"));
    }

    @Test
    public void retryRequeuesATaskRetryLimitTimesThenCountsItDone() {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        AtomicLong done = new AtomicLong();
        Object item = RT.map(Keyword.intern("id"), 7L, Keyword.intern("retry"), 0L);
        int requeued = 0;
        // Each true result means retry put the item back on the queue, so the loop polls it out
        // and retries again; no require happens here, so the spider var must already be bound.
        for (IFn retry = RT.var("com.privovo.spiders.dianping.spider", "retry"); (Boolean) retry.invoke(item, queue, done); requeued++)
            item = queue.poll();
        // Starting from retry 0, the item is requeued three times; the fourth call returns false
        // and counts the item in done instead.
        assertEquals(3, requeued);
        assertEquals(1L, done.get());
        assertTrue(queue.isEmpty());
    }

    @Test
    public void nextDpIdRange() throws Exception {
        Files.createDirectories(dir.resolve("archive/0"));
        // One empty archive file sits in subdirectory 0 and another at the top level; with these
        // files the range starts at 12.
        Files.writeString(dir.resolve("archive/0/12.html.gz"), "");
        Files.writeString(dir.resolve("archive/9.html.gz"), "");
        Object r = run("next-dp-id-range", "-u", "http://localhost:" + ports[0] + "/freshshop", "-a", path("archive"), "-o", path("range"));
        assertEquals(List.of(12L, 57L), r);
        // The same range is also written to the -o file in Clojure vector form, followed by a
        // newline.
        assertEquals("[12 57]\n", Files.readString(dir.resolve("range")));
    }

    @Test
    public void mergeFileThenListStoreId() throws Exception {
        Files.createDirectories(dir.resolve("out/open"));
        // One line carries shop-id, the other has its id only in script-data.shopId; the _SUCCESS
        // file does not match the part-* glob.
        Files.writeString(dir.resolve("out/open/part-r-00000"), "{\"shop-id\":5,\"name\":\"a\"}\n");
        Files.writeString(dir.resolve("out/open/part-r-00001"), "{\"script-data\":{\"shopId\":6}}\n");
        Files.writeString(dir.resolve("out/open/_SUCCESS"), "x");
        // The return value is the number of lines merged from the two part files.
        assertEquals(2L, run("merge-file", path("stores.json"), path("out/open") + "/part-*"));
        run("list-store-id", path("stores.json"), path("ids"));
        // Ids come out one per line, 5 from shop-id and 6 from script-data.shopId.
        assertEquals(List.of("5", "6"), Files.readAllLines(dir.resolve("ids")));
    }

    @Test
    public void parseFailedId() throws Exception {
        // Both the .html.gz and the .html suffix are stripped, leaving the bare ids 123 and 45.
        Files.writeString(dir.resolve("error"), "{\"name\":\"123.html.gz\",\"content\":\"<p>\"}\n{\"name\":\"45.html\",\"content\":\"\"}\n");
        run("parse-failed-id", path("error"), path("failed"));
        assertEquals(List.of("123", "45"), Files.readAllLines(dir.resolve("failed")));
    }

    @Test
    public void mergeFileAvro() throws Exception {
        Files.createDirectories(dir.resolve("small/0"));
        Clojure.var("com.privovo.spiders.tools.utils", "write-gzip-file").invoke(path("small/0/8.html.gz"), "<html>八</html>");
        // The .txt file does not match the pattern, so the Avro file holds exactly one record.
        Files.writeString(dir.resolve("small/note.txt"), "skip");
        // The page lies in small/0 while the search starts at small, so matching goes down into
        // subdirectories.
        run("merge-file-avro", path("pages.avro"), path("small"), "*.html.gz");
        try (DataFileReader<GenericRecord> r = new DataFileReader<>(new File(path("pages.avro")), new GenericDatumReader<>())) {
            GenericRecord page = r.next();
            // The record name is the bare file name, and the content is the decompressed page.
            assertEquals("8.html.gz", page.get("name").toString());
            assertEquals("<html>八</html>", page.get("content").toString());
            assertFalse(r.hasNext());
        }
    }

    /**
     * Builds one JSON store line with fixed coordinates and coordType 1, and a cityId of brand /
     * 1000, so brand 9077 gives city 9 and brand 8088 gives city 8.
     */
    static String store(long id, long brand, String city, String status) {
        return "{\"shop-id\":" + id + ",\"status\":\"" + status + "\",\"grade\":\"五星商户\",\"script-data\":{\"shopId\":" + id
                + ",\"shopGroupId\":" + brand + ",\"cityName\":\"" + city + "\",\"cityId\":" + brand / 1000
                + ",\"shopGlat\":\"31.2\",\"shopGlng\":\"121.4\",\"coordType\":1}}\n";
    }

    @Test
    public void putStoreEsIndexesThenUpdatesSkippedLinesLeftAlone() throws Exception {
        String es = EsTestNode.url();
        Files.writeString(dir.resolve("es1.json"), store(9001, 9077, "上海", "open") + store(9002, 8088, "北京", "open"));
        // The first run takes both lines in index mode, and the return value counts the lines
        // written.
        assertEquals(2L, run("dianping-put-store-es", es, path("es1.json"), "0", "2", "index"));
        Files.writeString(dir.resolve("es2.json"), store(9001, 9077, "上海", "close") + store(9002, 8088, "北京", "close"));
        // With "1" "1" only the second line is applied: 9001 keeps status open and 9002 becomes
        // close.
        assertEquals(1L, run("dianping-put-store-es", es, path("es2.json"), "1", "1", "update"));
        try (RestClient client = RestClient.builder(HttpHost.create(es)).build()) {
            // Refreshing the index lets the reads that follow see both runs' writes.
            client.performRequest(new Request("POST", "/dianping_store/_refresh"));
            String first = EntityUtils.toString(client.performRequest(new Request("GET", "/dianping_store/_doc/9001")).getEntity());
            String second = EntityUtils.toString(client.performRequest(new Request("GET", "/dianping_store/_doc/9002")).getEntity());
            // A five-star grade gives confidence 50, and coordType 1 moves latitude 31.2 to about
            // 31.19, matching ToolsTest.
            assertTrue(first, first.contains("\"status\":\"open\"") && first.contains("\"confidence\":50") && first.contains("\"lat\":31.19"));
            assertTrue(second, second.contains("\"status\":\"close\"") && second.contains("\"shopGroupId\":8088"));
            IFn find = Clojure.var("com.privovo.spiders.dianping.tools", "find-dianping-brand-city");
            // The lookup returns the city name and city id stored for a brand id, here derived as
            // 9077 / 1000 = 9.
            assertEquals(List.of("上海", 9L), find.invoke(client, 9077));
            assertEquals(List.of("北京", 8L), find.invoke(client, 8088));
        }
    }
}
