/*
 * Interns open-status with the root value 0, which extract uses when neither :close nor :pause is
 * set.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 open-status: 营业中商户的状态值. */
public final class parser$fn__4075 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.parser", "open-status", 0L);
    }
}
