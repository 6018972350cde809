/*
 * Binds new-tag to :new. diff-input treats every tag that is not old-tag as new, so this tag is
 * never compared directly.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** 定义 new-tag: 新文件记录的标记. */
public final class storediff$fn__4151 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.storediff", "new-tag", Keyword.intern("new"));
    }
}
