package com.privovo.spiders.tools;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 返回re-exp在content中第一次匹配的第group-index组, 没有匹配时返回nil. */
public final class utils$re_match_group extends AFunction {
    public Object invoke(Object reExp, Object content, Object groupIndex) {
        Matcher m = ((Pattern) reExp).matcher((String) content);
        return m.find() ? m.group(((Number) groupIndex).intValue()) : null;
    }
}
