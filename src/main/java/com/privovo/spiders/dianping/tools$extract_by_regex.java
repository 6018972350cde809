package com.privovo.spiders.dianping;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 使用正则表达式查找数据: regex在t中第一次匹配的第1组(去掉首尾空白), 没有或为空时返回nil. */
public final class tools$extract_by_regex extends AFunction {
    public Object invoke(Object regex, Object t) {
        Matcher m = ((Pattern) regex).matcher((CharSequence) t);
        String v = m.find() ? m.group(1).trim() : "";
        return v.isEmpty() ? null : v;
    }
}
