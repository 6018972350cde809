/*
 * Interns error-status with the root value -1, which extract and the mapper use as the key for
 * pages that fail.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 error-status: 解析失败页面的状态值. */
public final class parser$fn__4081 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.parser", "error-status", -1L);
    }
}
