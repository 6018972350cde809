/*
 * Gathers the raw content of every selected script element, in document order, into a vector and
 * returns whatever parse-script makes of it.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** script数据: 把各 script 标签的内容交给 tools/parse-script. */
public final class jsoup_parser$fn__512 extends AFunction {
    static final Var parseScript = RT.var("com.privovo.spiders.dianping.tools", "parse-script");

    public Object invoke(Object t) {
        List<String> texts = new ArrayList<>();
        // data() is used because a script's content is data rather than text, and text() returns
        // nothing for it.
        for (Element e : (Elements) t) texts.add(e.data());
        return parseScript.invoke(PersistentVector.create(texts));
    }
}
