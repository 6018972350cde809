/*
 * Binds kinds, which maps each result keyword from diff-input to the output name used by the
 * reducer; for example, :changed goes to "changed".
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** 定义 kinds: 每种变更 (diff-input 的结果) 写入的 workdir 下的目录. */
public final class storediff$fn__4161 extends AFunction {
    public Object invoke() {
        return RT.var("com.privovo.spiders.dianping.mr.storediff", "kinds", RT.map(Keyword.intern("added"), "added", Keyword.intern("removed"), "removed", Keyword.intern("changed"), "changed"));
    }
}
