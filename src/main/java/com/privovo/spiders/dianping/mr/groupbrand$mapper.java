/*
 * The mapper parses each JSON line into a shop record. It takes the brand id from extract and the
 * shop id from :shop-id, or else from :shopId in :script-data, and emits [brand shop-id] for the
 * reducer to group.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** mapper: 每行商户记录(JSON)输出 [品牌id 商户id], 没有品牌的记录跳过. */
public final class groupbrand$mapper extends AFunction {
    static final Var keep = RT.var("clojure.core", "keep");
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var extract = RT.var("com.privovo.spiders.dianping.mr.groupbrand", "extract");
    static final Keyword keyFn = Keyword.intern("key-fn");
    static final Keyword shopId = Keyword.intern("shop-id");
    static final Keyword scriptData = Keyword.intern("script-data");
    static final Keyword scriptShopId = Keyword.intern("shopId");

    public Object invoke(Object input) {
        // keep drops the nil returned for records without a brand, so those lines produce no
        // output.
        return keep.invoke(new AFunction() {
            public Object invoke(Object line) {
                // key-fn keyword turns the JSON keys into keywords, which the :brand-id, :shop-id
                // and :script-data lookups rely on.
                Object store = readStr.invoke(line, keyFn, keyword.getRawRoot());
                Object brand = extract.invoke(store);
                Object id = RT.get(store, shopId);
                if (id == null) id = RT.get(RT.get(store, scriptData), scriptShopId);
                // String.valueOf puts numeric and string brand ids under one key: 77 and "77" both
                // become "77". A record with a brand but no shop id still emits, with a nil id.
                return brand == null || "".equals(brand) ? null : Tuple.create(String.valueOf(brand), id);
            }
        }, input);
    }
}
