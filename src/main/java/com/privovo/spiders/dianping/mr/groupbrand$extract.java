/*
 * Gives a record's brand id: its :brand-id, or else :shopGroupId inside :script-data.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** 抽取品牌id,规则:优先使用brand-id,如果brand-id没有就使用shopGroupID. input 为商户记录. */
public final class groupbrand$extract extends AFunction {
    static final Keyword brandId = Keyword.intern("brand-id");
    static final Keyword scriptData = Keyword.intern("script-data");
    static final Keyword shopGroupId = Keyword.intern("shopGroupId");

    public Object invoke(Object input) {
        Object brand = RT.get(input, brandId);
        // An empty string counts as missing: {:brand-id "" :script-data {:shopGroupId 9}} gives 9.
        // When both are absent the result is nil.
        return brand == null || "".equals(brand) ? RT.get(RT.get(input, scriptData), shopGroupId) : brand;
    }
}
