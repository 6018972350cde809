/*
 * Picks the field pattern map, category pattern and category pattern map for a page version, each
 * looked up in its own version-keyed map, and hands all three to parse-all.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 解析指定版本("v1"/"v2", 默认"v2")的HTML Doc: 用该版本的主 pattern 和分类 pattern. */
public final class jsoup_parser$parse_all_by_version extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.jsoup-parser";
    static final Var parseAll = RT.var(NS, "parse-all"), mainPatterns = RT.var(NS, "version-main-patterns"),
            categoryPattern = RT.var(NS, "version-categroy-pattern"), categoryPatterns = RT.var(NS, "version-categroy-patterns");

    public Object invoke(Object html) {
        return invoke(html, "v2");
    }

    public Object invoke(Object html, Object version) {
        // An unknown version gets nil for all three. parse-all then loops over no keys and returns
        // an empty map.
        return parseAll.invoke(html, RT.get(mainPatterns.deref(), version), RT.get(categoryPattern.deref(), version),
                RT.get(categoryPatterns.deref(), version));
    }
}
