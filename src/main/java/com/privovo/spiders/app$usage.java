/*
 * Builds usage text with one line per action-handlers entry, printing the command key and then
 * that entry's :desc, and flushes so the text appears at once.
 */
package com.privovo.spiders;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

/** 打印用法: action-handlers中的每个命令及其说明. */
public final class app$usage extends AFunction {
    /**
     * The argument is not read; the entry point passes null.
     */
    public Object invoke(Object ignored) {
        StringBuilder text = new StringBuilder("Usage: COMMAND [ARGS...]\nCommands:\n");
        for (Object entry : (Iterable) RT.var("com.privovo.spiders.app", "action-handlers").deref()) {
            // %-24s pads the key to 24 columns so the descriptions line up; a key longer than 24
            // characters is not cut, and its description follows it directly.
            text.append(String.format("  %-24s%s%n", ((Map.Entry) entry).getKey(),
                    RT.get(((Map.Entry) entry).getValue(), Keyword.intern("desc"))));
        }
        RT.var("clojure.core", "print").invoke(text.toString());
        RT.var("clojure.core", "flush").invoke();
        return null;
    }
}
