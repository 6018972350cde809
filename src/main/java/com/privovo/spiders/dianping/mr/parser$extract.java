/*
 * Turns one crawled page into a [status record] pair. It parses the page with the default v2
 * patterns while *src* holds the file name, and a page without a shop name becomes an error pair
 * carrying the raw page. Otherwise the status comes from the :close and :pause fields, and shop-id
 * and the status name are added to the record.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * 解析一个页面 {:name 文件名 :content 页面}: 返回 [状态值 商户记录(加上 shop-id 和 status)];
 * 没有商户名的页面返回 [error-status gen-error-source 的结果].
 */
public final class parser$extract extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.mr.parser";
    static final Var src = RT.var("com.privovo.spiders.dianping.commons", "*src*");
    static final Var parseAllByVersion = RT.var("com.privovo.spiders.dianping.jsoup-parser", "parse-all-by-version");
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    static final Var statuses = RT.var(NS, "statuses");
    static final Var genErrorSource = RT.var(NS, "gen-error-source");
    static final Var closeStatus = RT.var(NS, "close-status");
    static final Var pauseStatus = RT.var(NS, "pause-status");
    static final Var openStatus = RT.var(NS, "open-status");
    static final Var errorStatus = RT.var(NS, "error-status");
    static final Pattern idInName = Pattern.compile("(\\d+)\\.html");
    static final Keyword name = Keyword.intern("name");
    static final Keyword content = Keyword.intern("content");

    public Object invoke(Object input) {
        Object file = RT.get(input, name), page = RT.get(input, content);
        // *src* is bound only while parsing, so code run during parse-all-by-version can read the
        // file name. The finally pops it even if parsing throws.
        Var.pushThreadBindings(RT.map(src, file));
        Object store;
        try {
            store = parseAllByVersion.invoke(page);
        } finally {
            Var.popThreadBindings();
        }
        Object shopName = RT.get(store, name);
        // A nil or blank name, as in the empty map from a page where nothing matched, marks the
        // page as an error. isBlank also catches names made only of whitespace.
        if (shopName == null || String.valueOf(shopName).isBlank())
            return Tuple.create(errorStatus.deref(), genErrorSource.invoke(page, file));
        // :close is checked before :pause, and any truthy value counts. When neither is set the
        // status is open-status.
        Object status = (RT.booleanCast(RT.get(store, Keyword.intern("close"))) ? closeStatus
                : RT.booleanCast(RT.get(store, Keyword.intern("pause"))) ? pauseStatus : openStatus).deref();
        Object id = RT.get(RT.get(store, Keyword.intern("script-data")), Keyword.intern("shopId"));
        // Without a shopId in the script data, the id is the digits before ".html" in the file
        // name: "shop/123.html" gives 123. If this throws, parser$mapper catches it and emits an
        // error record.
        if (id == null) id = Long.valueOf((String) reMatchGroup.invoke(idInName, file, 1));
        // The status name is the keyword name that statuses gives for this value. The reducer uses
        // the same name as the output folder.
        return Tuple.create(status, ((Associative) store).assoc(Keyword.intern("shop-id"), id)
                .assoc(Keyword.intern("status"), ((Keyword) RT.get(statuses.deref(), status)).getName()));
    }
}
