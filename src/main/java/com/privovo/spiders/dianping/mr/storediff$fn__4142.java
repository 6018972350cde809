/*
 * Binds old-input-regex-key to the configuration key under which tool stores the old-file regex
 * and check-input-type reads it back.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 old-input-regex-key: conf 中旧文件正则的键. */
public final class storediff$fn__4142 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.storediff", "old-input-regex-key", "storediff.old-input-regex");
    }
}
