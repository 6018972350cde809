/*
 * Runs each MapReduce job namespace's tool function with a fresh Hadoop Configuration, the output
 * directory first and the input paths after it, then checks the exit code and the sorted lines of
 * the part files. Inputs are written into a per-test TemporaryFolder, and STORES supplies three
 * store lines that differ in where their ids, brands and coordinates appear. The storediff tests
 * also check diff-input on its own with in-memory pairs.
 */
package com.privovo.spiders.dianping.mr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.hadoop.conf.Configuration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MrJobsTest {
    /**
     * Store 1 has shop-id, brand-id 77 and string coordinates with coordType; store 2 has its id
     * only in script-data, an empty brand-id and numeric coordinates; store 3 has brand 88 and no
     * coordinates.
     */
    static final String STORES = "{\"shop-id\":1,\"brand-id\":\"77\",\"name\":\"A\",\"script-data\":{\"shopGroupId\":77,\"shopGlat\":\"31.2\",\"shopGlng\":\"121.4\",\"coordType\":\"1\"}}\n"
            + "{\"brand-id\":\"\",\"name\":\"B\",\"script-data\":{\"shopId\":2,\"shopGroupId\":77,\"shopGlat\":31.2,\"shopGlng\":121.4}}\n"
            + "{\"shop-id\":3,\"name\":\"C\",\"script-data\":{\"shopGroupId\":88}}\n";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static IFn fn(String job, String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.privovo.spiders.dianping.mr." + job));
        return Clojure.var("com.privovo.spiders.dianping.mr." + job, name);
    }

    Object tool(String job, String... args) {
        // The Configuration is put in front of the string arguments, and the tool's return value
        // is the job's exit code.
        return fn(job, "tool").applyTo(RT.cons(new Configuration(), RT.seq(args)));
    }

    String file(String name, String text) throws IOException {
        Path p = tmp.getRoot().toPath().resolve(name);
        Files.createDirectories(p.getParent());
        return Files.writeString(p, text).toString();
    }

    String out() {
        return new File(tmp.getRoot(), "out").toString();
    }

    /** The lines of the part files in out/sub, sorted. */
    List<String> read(String sub) throws IOException {
        try (Stream<Path> files = Files.list(Path.of(out(), sub))) {
            // Only part files are read, so _SUCCESS and other files in the directory are skipped;
            // the IOException is wrapped because the lambda cannot throw it.
            return files.filter(p -> p.getFileName().toString().startsWith("part"))
                    .flatMap(p -> { try { return Files.readAllLines(p).stream(); } catch (IOException e) { throw new RuntimeException(e); } })
                    .sorted().collect(Collectors.toList());
        }
    }

    @Test
    public void countLine() throws Exception {
        assertEquals(0, tool("countline", out(), file("a.txt", "a\nb\na\n"), file("b.txt", "b\nc\n")));
        // Counts each distinct line over both files: a twice in the first file, b once in each, c
        // once.
        assertEquals(List.of("a\t2", "b\t2", "c\t1"), read(""));
        // A fresh output directory is used, so the failure comes from the missing input and not
        // from the directory left by the first run.
        assertThrows(IOException.class, () -> tool("countline", out() + "2", tmp.getRoot() + "/missing.txt"));
    }

    @Test
    public void groupBrand() throws Exception {
        assertEquals(0, tool("groupbrand", out(), file("s.json", STORES)));
        // Ids are grouped by brand: store 2's id comes from script-data and its brand from
        // shopGroupId because brand-id is empty, so 77 gets 1,2 and 88 gets 3.
        assertEquals(List.of("77\t1,2", "88\t3"), read(""));
    }

    @Test
    public void poi() throws Exception {
        assertEquals(0, tool("poi", out(), file("s.json", STORES)));
        List<String> lines = read("");
        // Store 3 has no coordinates, so only stores 1 and 2 produce a line.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("1\t\\{\"lat\":31\\.\\d+,\"lon\":121\\.\\d+}"));
        assertTrue(lines.get(1).startsWith("2\t{\"lat\":31."));
    }

    @Test
    public void parseHtml() throws Exception {
        // The same two-field name and content record that merge-file-avro produces.
        Schema schema = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Page\",\"fields\":[{\"name\":\"name\",\"type\":\"string\"},"
                + "{\"name\":\"content\",\"type\":\"string\"}]}");
        String page = "<html><body><div class=\"shop-name\"><h1 class=\"shop-title\" itemprop=\"name itemreviewed\">店</h1></div>%s"
                + "<script>DP.data({'shopId': %s, 'shopGroupId': 77});</script></body></html>";
        // Pairs of name and content: 11 is an ordinary shop, 12 also has the suspend-receipts div,
        // and 13 has no shop data at all.
        String[] pages = {"11.html.gz", String.format(page, "", 11), "12.html.gz", String.format(page, "<div class=\"suspend-receipts\"></div>", 12),
            "13.html", "<html><body>verify</body></html>"};
        File avro = tmp.newFile("pages.avro");
        try (DataFileWriter<GenericRecord> w = new DataFileWriter<GenericRecord>(new GenericDatumWriter<>(schema)).create(schema, avro)) {
            for (int i = 0; i < pages.length; i += 2) {
                GenericRecord r = new GenericData.Record(schema);
                r.put("name", pages[i]);
                r.put("content", pages[i + 1]);
                w.append(r);
            }
        }
        // The parser splits its output into the open, close and error subdirectories.
        assertEquals(0, tool("parser", out(), avro.toString()));
        assertTrue(read("open").get(0).matches("\\{.*\"shop-id\":11,.*\"status\":\"open\".*"));
        assertTrue(read("close").get(0).matches("\\{.*\"shop-id\":12,.*\"status\":\"close\".*"));
        // Pages that fail to parse are written back as name and content JSON, with slashes escaped
        // as \/.
        assertEquals(List.of("{\"name\":\"13.html\",\"content\":\"<html><body>verify<\\/body><\\/html>\"}"), read("error"));
    }

    @Test
    public void storeDiff() throws Exception {
        String[] lines = STORES.split("\n");
        file("old/s.json", lines[0] + "\n" + lines[1] + "\n");
        // Shop 1 is in both sides with a new name, shop 2 is only in the old side, and shop 3 is
        // only in the new one.
        file("new/s.json", lines[0].replace("\"A\"", "\"A2\"") + "\n" + lines[2] + "\n");
        // The strings "/old/" and "/new/" come before the two input directories, whose paths
        // contain them.
        assertEquals(0, tool("storediff", out(), "/old/", "/new/", tmp.getRoot() + "/old", tmp.getRoot() + "/new"));
        assertEquals(List.of(lines[2]), read("added"));
        assertEquals(List.of(lines[1]), read("removed"));
        // A changed store reports only its differing keys, each with its old and new value.
        assertEquals(List.of("{\"shop-id\":1,\"changes\":{\"name\":{\"old\":\"A\",\"new\":\"A2\"}}}"), read("changed"));
    }

    @Test
    public void diffInput() {
        IFn diff = fn("storediff", "diff-input");
        Object old = Clojure.read(":old"), neu = Clojure.read(":new");
        String a = "{\"name\":\"A\",\"grade\":4}", b = "{\"name\":\"A\",\"grade\":5,\"close\":true}";
        // diff-input takes a shop id and a list of side and JSON pairs, and a store seen only on
        // the new side is added.
        assertEquals(Clojure.read("[[:added {:name \"A\" :grade 4}]]"), diff.invoke(1L, RT.list(RT.vector(neu, a))));
        assertEquals(Clojure.read("[[:removed {:name \"A\" :grade 4}]]"), diff.invoke(1L, RT.list(RT.vector(old, a))));
        // Identical documents on both sides give no output.
        assertEquals(Clojure.read("[]"), diff.invoke(1L, RT.list(RT.vector(old, a), RT.vector(neu, a))));
        // Pair order does not matter, and a key missing on the old side reports old nil.
        assertEquals(Clojure.read("[[:changed {:shop-id 1 :changes {:grade {:old 4 :new 5} :close {:old nil :new true}}}]]"),
                diff.invoke(1L, RT.list(RT.vector(neu, b), RT.vector(old, a))));
    }
}
