package com.privovo.spiders.dianping;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 数字或字符串中的第一个整数转成long, 没有整数时返回nil. */
public final class tools$to_int extends AFunction {
    static final Pattern INT = Pattern.compile("-?\\d+");

    public Object invoke(Object s) {
        if (s instanceof Number) return ((Number) s).longValue();
        Matcher m = INT.matcher(String.valueOf(s));
        return s != null && m.find() ? Long.parseLong(m.group()) : null;
    }
}
