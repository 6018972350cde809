/*
 * Turns one parsed shop record into the key/value pair of the poi job. Coordinates come from
 * parse-dp-store-poi, and the key comes from :shop-id or else from :shopId inside :script-data.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** 抽取商户poi数据: input 为商户记录, 返回 [商户id {:lat :lon}], 没有坐标(parse-dp-store-poi 为 nil)的商户返回 nil. */
public final class poi$extract extends AFunction {
    static final Var parseDpStorePoi = RT.var("com.privovo.spiders.dianping.tools", "parse-dp-store-poi");
    static final Keyword scriptData = Keyword.intern("script-data");
    static final Keyword shopId = Keyword.intern("shop-id");

    public Object invoke(Object input) {
        Object poi = parseDpStorePoi.invoke(input);
        // Returning nil here lets the mapper's keep drop shops without coordinates.
        if (poi == null) return null;
        Object id = RT.get(input, shopId);
        return Tuple.create(id == null ? RT.get(RT.get(input, scriptData), Keyword.intern("shopId")) : id, poi);
    }
}
