/*
 * Checks the jsoup-parser namespace against one shop page template that has two %s slots, one for
 * the category in the nav item and one for extra body markup. V1 uses a plain category, and WED
 * uses the category "结婚" with extra address and phone paragraphs that the category-specific
 * patterns read. The namespace is required once in @BeforeClass, and each test calls its functions
 * through the fn helper.
 */
package com.privovo.spiders.dianping;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.jsoup.Jsoup;
import org.junit.BeforeClass;
import org.junit.Test;

public class JsoupParserTest {
    static final String NS = "com.privovo.spiders.dianping.jsoup-parser";
    static final IFn DISSOC = Clojure.var("clojure.core", "dissoc"), GET_IN = Clojure.var("clojure.core", "get-in");
    /**
     * The page has two .promo links, one marked with data-promotype and one with data-type, so the
     * versioned and unversioned patterns pick different card texts.
     */
    static final String PAGE = "<html><head><title>T</title></head><body><ul><li class='this mi'><a><strong>%s</strong></a></li></ul>"
            + "<div class='breadcrumb'><a itemprop='url' onclick=\"pageTracker._trackPageview('dp_shop_daohang_fenlei1')\">"
            + "<span class='bread-name'>火锅</span></a></div><div class='shop-name'><h1 class='shop-title' itemprop='name itemreviewed'>小店</h1></div>"
            + "<div class='comment-rst' itemprop='rating'><span class='item-rank-rst mid-str35'></span></div>"
            + "<span itemprop='street-address'>虹桥路1号</span><span class='call' itemprop='tel'>021-1</span><span class='call' itemprop='tel'>021-2</span>"
            + "<a href='/shopgroup/77/addbranch'>添加分店</a><a class='promo' data-promotype='card'>卡</a><a class='promo' data-type='card'>新卡</a>"
            + "<script>DP.data({'shopId': 123, 'shopGroupId': 77});</script>%s</body></html>";
    static final String V1 = String.format(PAGE, "美食", ""), WED = String.format(PAGE, "结婚",
            "<p>地址：<span>南京西路1号</span></p><p>电话：021-3 021-4</p>");

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object fn(String name, Object... args) {
        // applyTo spreads the varargs as separate arguments, and the var is resolved again on
        // every call.
        return Clojure.var(NS, name).applyTo(RT.seq(args));
    }

    @Test
    public void parseAllByVersionGivesTheVersionsFields() {
        Object v1 = fn("parse-all-by-version", V1, "v1");
        // The grade 35 comes from the class mid-str35, both tel spans are kept in page order, and
        // brand-id 77 comes from the /shopgroup/77 link.
        assertEquals(Clojure.read("{:category \"美食\" :sub-category1 \"火锅\" :name \"小店\" :grade 35 :address \"虹桥路1号\""
                + " :telphone [\"021-1\" \"021-2\"] :brand-id 77 :card \"卡\"}"), DISSOC.invoke(v1, RT.keyword(null, "script-data")));
        assertEquals(123L, GET_IN.invoke(v1, Clojure.read("[:script-data :shopId]")));
        // Without a version argument, the card is read by the other selector and comes out as
        // "新卡".
        assertEquals("新卡", RT.get(fn("parse-all-by-version", V1), RT.keyword(null, "card")));
        // A page with no matches gives an empty map, so keys that find nothing are left out rather
        // than set to nil.
        assertEquals(RT.map(), fn("parse-all-by-version", "<html></html>"));
    }

    @Test
    public void categoryPatternsTakeOverTheirKeys() {
        Object r = fn("parse-all-by-version", WED, "v2");
        // For this category, address and telphone come from the text after each label, the phone
        // string is split on whitespace, and card is absent, while name is still read by the base
        // pattern.
        assertEquals(Clojure.read("[\"结婚\" \"小店\" \"南京西路1号\" [\"021-3\" \"021-4\"] nil]"),
                Clojure.var("clojure.core", "mapv").invoke(r, Clojure.read("[:category :name :address :telphone :card]")));
    }

    @Test
    public void parseOneKey() {
        // The same :address key gives different values for the two pages, so parse chooses its
        // pattern from the page's category.
        assertEquals("南京西路1号", fn("parse", WED, fn("parse-nodes-from-html", WED), RT.keyword(null, "address")));
        assertEquals("虹桥路1号", fn("parse", V1, fn("parse-nodes-from-html", V1), RT.keyword(null, "address")));
    }

    @Test
    public void parseAllWithPatterns() {
        // Each pattern is a map with a :sel selector, and :none matches nothing, so it is missing
        // from the result.
        assertEquals(Clojure.read("{:title \"T\" :address \"虹桥路1号\"}"), fn("parse-all", WED, Clojure.read(
                "{:title {:sel \"head title\"} :address {:sel \"span[itemprop=street-address]\"} :none {:sel \"div.none\"}}"), null, null));
    }

    @Test
    public void valueFunctionsGiveNumbersAndText() {
        // Patterns map keys to a :sel selector and a :val-fn that turns the selected jsoup
        // Elements into a value.
        Object v1 = RT.var(NS, "patterns-v1").deref(), wed = RT.get(RT.var(NS, "category-patterns-v1").deref(), "结婚");
        String html = "<div class=pic><div class=pic-name><a>23张照片</a></div></div><li data-name=all><span><em>(12)</em></span></li>"
                + "<div class=desc-list><ul><li><em>简介：</em>老店</li></ul>更新于2014-01-01</div><div class=breadcrumb><b><a>上海</a></b><b><a>美食</a></b></div>"
                + "<div class=suspend-receipts></div><textarea class=J_auto-load><a href='/addbranch?shopGroupId=66'>添加分店</a></textarea>";
        // Numbers are taken from text such as "23张照片" and "(12)", the breadcrumb joins its parts
        // with ">", an empty suspend-receipts div gives close true, and brand-id 66 comes from the
        // shopGroupId in the link.
        Object[][] cases = {{v1, "photo-count", 23L}, {v1, "comment-count", 12L}, {v1, "update-time", "2014-01-01"},
                {v1, "intruction", "老店"}, {v1, "bread-crumb", "上海>美食"}, {v1, "close", true}, {wed, "brand-id", 66L}};
        for (Object[] c : cases) {
            Object p = RT.get(c[0], RT.keyword(null, (String) c[1]));
            assertEquals((String) c[1], c[2], ((IFn) RT.get(p, RT.keyword(null, "val-fn")))
                    .invoke(Jsoup.parse(html).select((String) RT.get(p, RT.keyword(null, "sel")))));
        }
    }
}
