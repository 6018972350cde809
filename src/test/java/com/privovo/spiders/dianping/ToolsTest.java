/*
 * Exercises the tools namespace: parse-script pulls the DP.data object out of page scripts,
 * calc-store-confidence scores a store map, and parse-dp-store-poi converts coordinates. The
 * brand-to-city lookups run against the shared Elasticsearch node, which @BeforeClass seeds with
 * two store documents. The CSV variant gets the node's URL from a system property rather than from
 * a client.
 */
package com.privovo.spiders.dianping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.privovo.spiders.EsTestNode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RestClient;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolsTest {
    static final String NS = "com.privovo.spiders.dianping.tools";
    static RestClient es;

    static IFn fn(String name) {
        // Requiring an already loaded namespace does nothing, so calling this on every lookup
        // costs little.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        return Clojure.var(NS, name);
    }

    static Object k(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }

    static Object store(String json) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("clojure.data.json"));
        // The key-fn turns JSON keys into keywords, the form the tools functions read store maps
        // in.
        return Clojure.var("clojure.data.json", "read-str").invoke(json, Keyword.intern("key-fn"), Clojure.var("clojure.core", "keyword"));
    }

    @BeforeClass
    public static void stores() throws Exception {
        es = RestClient.builder(HttpHost.create(EsTestNode.url())).build();
        // Entries alternate id and document; the first document also has a string brand-id, the
        // second only shopGroupId 88.
        String[] docs = {"1", "{\"brand-id\":\"77\",\"script-data\":{\"shopGroupId\":77,\"cityName\":\"上海\",\"cityId\":1}}",
                "2", "{\"script-data\":{\"shopGroupId\":88,\"cityName\":\"北京\",\"cityId\":2}}"};
        for (int i = 0; i < docs.length; i += 2) {
            // refresh=true makes each document visible to searches before any test runs.
            Request put = new Request("PUT", "/dianping_store/_doc/" + docs[i] + "?refresh=true");
            put.setJsonEntity(docs[i + 1]);
            es.performRequest(put);
        }
    }

    @Test
    public void parseScript() {
        IFn parse = fn("parse-script");
        Object m = parse.invoke(RT.vector("var a = 1;", "DP.data({'shopId': 123, 'shopName': '\\u5c0f\\u5e97', 'shopGroupId': 77,"
                + " 'cityId': 1, 'cityName': '上海', 'shopGlat': '31.2', 'shopGlng': '121.4', 'coordType': 1});"));
        assertEquals(123L, k(m, "shopId"));
        assertEquals("小店", k(m, "shopName"));
        assertEquals(1L, k(m, "coordType"));
        // the object does not evaluate: the regex fallback finds the values, \\uXXXX unescaped
        m = parse.invoke(RT.vector("DP.data({'shopId': 124, 'shopName': '\\u5927\\u5e97', 'cityId': '2', 'shopGlat': '39.9', x: nope.y});"));
        assertEquals(124L, k(m, "shopId"));
        assertEquals("大店", k(m, "shopName"));
        // The quoted '2' becomes 2L for cityId, while shopGlat stays the string "39.9".
        assertEquals(2L, k(m, "cityId"));
        assertEquals("39.9", k(m, "shopGlat"));
        // When no script contains DP.data, the result is nil.
        assertNull(parse.invoke(RT.vector("var x = 1;", "DP.require(['mod'], function(){});")));
    }

    @Test
    public void calcStoreConfidence() {
        Object s = store("{\"grade\":\"准四星商户\",\"branch-office\":\"其它4家分店\",\"comment-count\":\"280\",\"photo-count\":20}");
        // 38 is the grade score of "准四星商户" alone, and 12 matches 3 points for each of the 4
        // branches.
        assertEquals(38L + 12 + 7, fn("calc-store-confidence").invoke(s));
    }

    @Test
    public void confidenceRules() {
        IFn calc = fn("calc-store-confidence");
        for (String flag : new String[] {"card", "team-buying", "revise"})
            assertEquals(100L, calc.invoke(RT.map(Keyword.intern(flag), "x", Keyword.intern("grade"), "一星")));
        // Columns are grade, branch count, comment count and expected score, with photo-count
        // fixed at "0"; branches give 3 points each capped at 30, comments give 20 → 2, 40 → 4 and
        // 41 → 5 and are capped at 20, and the numeric grades 45, 35 and 40 score the same as
        // their star names.
        Object[][] cases = {{"五星商户", 0, 0, 50L}, {"准五星商户", 0, 0, 48L}, {"四星商户", 0, 0, 40L}, {"准四星商户", 0, 0, 38L},
                {"", 3, 0, 9L}, {"", 10, 0, 30L}, {"", 15, 0, 30L}, {"", 0, 20, 2L}, {"", 0, 40, 4L}, {"", 0, 41, 5L},
                {"", 0, 1999, 20L}, {"", 0, 2000, 20L}, {"三星", 0, 0, 30L}, {"准三星商户", 0, 0, 0L},
                {45L, 0, 0, 48L}, {35L, 0, 0, 38L}, {40L, 0, 0, 40L}};
        for (Object[] c : cases)
            assertEquals(c[3], calc.invoke(RT.map(Keyword.intern("grade"), c[0], Keyword.intern("branch-office"), c[1],
                    Keyword.intern("comment-count"), c[2], Keyword.intern("photo-count"), "0")));
    }

    @Test
    public void parseDpStorePoi() {
        IFn poi = fn("parse-dp-store-poi");
        // With coordType 1, the point 31.2, 121.4 moves to about 31.19815, 121.40465, and a
        // numeric shopGlng is accepted as well as a string.
        Object gcj = poi.invoke(store("{\"script-data\":{\"shopGlat\":\"31.2\",\"shopGlng\":121.4,\"coordType\":1}}"));
        assertEquals(31.19815, (Double) k(gcj, "lat"), 1e-4);
        assertEquals(121.40465, (Double) k(gcj, "lon"), 1e-4);
        // Without coordType the shift goes the other way, to about 31.20185.
        Object unknown = poi.invoke(store("{\"script-data\":{\"shopGlat\":\"31.2\",\"shopGlng\":\"121.4\"}}"));
        assertEquals(31.20185, (Double) k(unknown, "lat"), 1e-4);
        // A store with no script-data has no point, so the result is nil.
        assertNull(poi.invoke(store("{\"name\":\"x\"}")));
    }

    @Test
    public void findDianpingBrandCity() {
        IFn find = fn("find-dianping-brand-city");
        // The brand id may be a string or a number, the result is the city name and city id, and
        // an unknown brand gives nil.
        assertEquals(List.of("上海", 1L), find.invoke(es, "77"));
        assertEquals(List.of("北京", 2L), find.invoke(es, 88));
        assertNull(find.invoke(es, "99"));
    }

    @Test
    public void findDinapingBrandCityFromCsv() throws Exception {
        Path in = Files.createTempFile("brands", ".csv"), out = Files.createTempFile("cities", ".csv");
        Files.writeString(in, "77,a\n99,b\n");
        // The CSV function takes the node URL from this property.
        System.setProperty("dianping.es.url", EsTestNode.url());
        fn("find-dinaping-brand-city-from-csv").invoke(in.toString(), out.toString());
        // Each input row gets the city name and id appended, and a brand that is not found gets
        // two empty fields.
        assertEquals(List.of("77,a,上海,1", "99,b,,"), Files.readAllLines(out, StandardCharsets.UTF_8));
    }
}
