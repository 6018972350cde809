/*
 * Interns pause-status with the root value 2, which extract uses when :pause is set and :close is
 * not.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 pause-status: 暂停营业商户的状态值. */
public final class parser$fn__4078 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.parser", "pause-status", 2L);
    }
}
