package com.privovo.spiders.dianping;

import clojure.lang.AFunction;

import java.util.Map;

import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

/** 取js对象m中k的值, undefined时返回nil. */
public final class tools$get_val_or_nil extends AFunction {
    public Object invoke(Object m, Object k) {
        Object v = ((Map) m).get(k);
        return ScriptObjectMirror.isUndefined(v) ? null : v;
    }
}
