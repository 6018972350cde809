/*
 * Extracts a count from the first selected element's text as a Long, or null when re-match-group
 * finds no digits. fn__503 and fn__530 extend this class and inherit the same parsing.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.regex.Pattern;
import org.jsoup.select.Elements;

/** 结婚(v1)图片数: 照片链接文字里的数字, 如"23张照片" -> 23. */
public class jsoup_parser$fn__477 extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    static final Pattern PATTERN = Pattern.compile("\\d+");
    public Object invoke(Object t) {
        Object v = reMatchGroup.invoke(PATTERN, ((Elements) t).first().text(), 0);
        // The match is a digit string, so Long.valueOf turns "23" from "23张照片" into 23.
        return v == null ? null : Long.valueOf((String) v);
    }
}
