package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** 使用正则表达式查找数据: regex在t中第一次匹配的第1组(去掉首尾空白), 没有或为空时返回nil. */
public final class tools$extract_by_regex extends AFunction {
    static final Var reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");

    public Object invoke(Object regex, Object t) {
        Object v = reMatchGroup.invoke(regex, t, 1);
        return v == null || ((String) v).isBlank() ? null : ((String) v).trim();
    }
}
