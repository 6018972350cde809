package com.privovo.spiders.dianping;

import clojure.lang.AFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 把字符串中的\\uXXXX转义还原成字符. */
public final class tools$unesacpe_unicode extends AFunction {
    static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public Object invoke(Object s) {
        Matcher m = ESCAPE.matcher((String) s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        return m.appendTail(sb).toString();
    }
}
