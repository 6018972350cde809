/*
 * Interns close-status with the root value 1, the key that extract emits for closed shops.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 close-status: 关店商户的状态值. */
public final class parser$fn__4072 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.parser", "close-status", 1L);
    }
}
