/*
 * Binds old-tag to :old. check-input-type returns this tag for old files, and diff-input compares
 * each value's tag against it.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** 定义 old-tag: 旧文件记录的标记. */
public final class storediff$fn__4148 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.storediff", "old-tag", Keyword.intern("old"));
    }
}
