/*
 * Binds new-input-regex-key to the configuration key under which tool stores the new-file regex
 * and check-input-type reads it back.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** 定义 new-input-regex-key: conf 中新文件正则的键. */
public final class storediff$fn__4145 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.storediff", "new-input-regex-key", "storediff.new-input-regex");
    }
}
