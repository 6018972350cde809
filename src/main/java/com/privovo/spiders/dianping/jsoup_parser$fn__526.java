/*
 * Reads the last run of digits in the first selected element's href and returns it as a Long, or
 * null when none is found.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 品牌id: "添加分店"链接 href 里的最后一个数字, 如"/shopgroup/77/addbranch" -> 77. */
public class jsoup_parser$fn__526 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    /**
     * The trailing \D*$ lets non-digits follow the number, so "/shopgroup/77/addbranch" gives 77
     * rather than an earlier digit run.
     */
    static final Pattern PATTERN = Pattern.compile("(\\d+)\\D*$");
    public Object invoke(Object t) {
        Object v = reMatchGroup.invoke(PATTERN, ((Elements) t).first().attr("href"), 1);
        return v == null ? null : Long.valueOf((String) v);
    }
}
