package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** 修正并执行js-seq中的每个表达式, 返回执行成功的结果. */
public final class tools$parse_js_seq extends AFunction {
    static final Var cleanJsExpress = RT.var("com.privovo.spiders.dianping.tools", "clean-js-express");
    static final Var parseJs = RT.var("com.privovo.spiders.dianping.tools", "parse-js-without-exception");

    public Object invoke(Object jsSeq) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (Object js : (Iterable) jsSeq) {
            Object v = parseJs.invoke(cleanJsExpress.invoke(js));
            if (v != null) out.conj(v);
        }
        return out.persistent();
    }
}
