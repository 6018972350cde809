package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** 重新查找值: pre-value为nil时在每个script标签中用regex查找, 找到的值经value-convert转换. */
public final class tools$refind_value extends AFunction {
    static final Var extractByRegex = RT.var("com.privovo.spiders.dianping.tools", "extract-by-regex");

    public Object invoke(Object preValue, Object regex, Object scriptTagColl, Object valueConvert) {
        if (preValue != null) return preValue;
        for (Object tag : (Iterable) scriptTagColl) {
            Object v = extractByRegex.invoke(regex, tag);
            if (v != null) return ((IFn) valueConvert).invoke(v);
        }
        return null;
    }
}
