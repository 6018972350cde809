/*
 * Takes the value of the first selected element, which is HTML held inside a lazily loaded
 * textarea. It parses that HTML into nodes with parse-nodes-from-html, then applies the brand-id
 * entry's selector and value function from patterns-v1 through try-match.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jsoup.select.Elements;

/** 结婚(v1)品牌id: 延迟加载的 textarea 里是HTML, 解析后按主 pattern 的 brand-id 取"添加分店"链接里的id. */
public final class jsoup_parser$fn__488 extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.jsoup-parser";
    static final Var parseNodes = RT.var(NS, "parse-nodes-from-html"), tryMatch = RT.var(NS, "try-match"),
            patterns = RT.var(NS, "patterns-v1");

    public Object invoke(Object t) {
        // patterns-v1 is dereferenced on every call, so a redefined pattern map takes effect
        // without reloading this class.
        Object p = RT.get(patterns.deref(), Keyword.intern("brand-id"));
        return tryMatch.invoke(parseNodes.invoke(((Elements) t).first().val()),
                RT.get(p, Keyword.intern("sel")), RT.get(p, Keyword.intern("val-fn")));
    }
}
