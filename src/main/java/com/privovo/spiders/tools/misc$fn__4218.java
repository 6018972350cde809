package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** 定义私有的 high-anonymous-marks: 代理列表中表示高匿名的单元格文本. */
public final class misc$fn__4218 extends AFunction {
    public Object invoke() {
        RT.var("com.privovo.spiders.tools.misc", "high-anonymous-marks",
                PersistentHashSet.create("高度匿名", "高匿", "HAP")).setMeta(RT.map(RT.keyword(null, "private"), true));
        return null;
    }
}
