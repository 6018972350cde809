/*
 * Pulls the date that follows 更新于 out of the first selected element's text, as a string, or
 * returns null when there is none; fn__519 extends this class.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 结婚(v1)更新时间: "更新于2014-01-01" -> "2014-01-01". */
public class jsoup_parser$fn__485 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    /**
     * Spaces are allowed after the marker, and month and day may have one or two digits, so "更新于
     * 2014-1-5" gives "2014-1-5".
     */
    static final Pattern PATTERN = Pattern.compile("更新于\\s*(\\d{4}-\\d{1,2}-\\d{1,2})");
    public Object invoke(Object t) {
        Object v = reMatchGroup.invoke(PATTERN, ((Elements) t).first().text(), 1);
        return v == null ? null : (String) v;
    }
}
