package com.privovo.spiders.dianping;

import clojure.lang.AFunction;

/** 修正js表达式: 去掉末尾的分号和对象/数组末尾多余的逗号, 加上括号使对象字面量按表达式求值. */
public final class tools$clean_js_express extends AFunction {
    public Object invoke(Object js) {
        String s = ((String) js).trim().replaceAll(";+$", "").replaceAll(",\\s*([}\\]])", "$1");
        return "(" + s + ")";
    }
}
