/*
 * Builds the per-record operation for op-store-es. For each record it resolves the shop id, adds
 * confidence and location, and sends either a full index or a partial update to the configured
 * index. The five string arguments are the ES URL, the store file, the lines to skip, the thread
 * count and the op type.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;


import org.elasticsearch.client.Request;
import org.elasticsearch.client.RestClient;

/**
 * 将点评的商户数据写入到ES中, arg: ES的URL, 商户数据文件, 跳过的行数, 线程数, 操作类型; index: 以shop id为文档id
 * 写入带confidence和location的记录, update: 将它合并到已存的文档中. 索引名来自dianping-es.properties.
 */
public final class commands$put_dianping_store_es extends AFunction {
    static final Var opStoreEs = RT.var("com.privovo.spiders.dianping.commands", "op-store-es"),
            calcStoreConfidence = RT.var("com.privovo.spiders.dianping.tools", "calc-store-confidence"),
            parseDpStorePoi = RT.var("com.privovo.spiders.dianping.tools", "parse-dp-store-poi"),
            writeStr = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object arg) {
        try {
            Object[] a = RT.seqToArray(RT.seq(arg));
            // The index name is read from the index property of the settings that
            // tools$find_dianping_brand_city provides.
            String index = tools$find_dianping_brand_city.settings().getProperty("index"), op = (String) a[4];
            // The op type is checked before any file or connection is opened; any value other than
            // index or update fails at once.
            if (!op.equals("index") && !op.equals("update")) throw new IllegalArgumentException("op type must be index or update: " + op);
            // The skip count and thread count arrive as strings and are parsed to long here, for
            // example "0" and "5". Non-numeric text throws NumberFormatException.
            return opStoreEs.invoke(a[0], a[1], Long.parseLong((String) a[2]), Long.parseLong((String) a[3]), new AFunction() {
                public Object invoke(Object client, Object record) {
                    Object id = RT.get(record, Keyword.intern("shop-id"));
                    // The same id rule as list-store-id applies: a top-level shop-id first,
                    // otherwise script-data's shopId.
                    if (id == null) id = RT.get(RT.get(record, Keyword.intern("script-data")), Keyword.intern("shopId"));
                    Object doc = RT.assoc(RT.assoc(record, Keyword.intern("confidence"), calcStoreConfidence.invoke(record)),
                            Keyword.intern("location"), parseDpStorePoi.invoke(record));
                    // index sends PUT /<index>/_doc/<id>, which replaces the whole document.
                    // update sends POST /<index>/_update/<id>, which merges into the stored
                    // document.
                    Request request = op.equals("index") ? new Request("PUT", "/" + index + "/_doc/" + id)
                            : new Request("POST", "/" + index + "/_update/" + id);
                    // An update body must wrap the fields as {"doc": ...}, while index sends the
                    // document itself.
                    request.setJsonEntity((String) writeStr.invoke(op.equals("index") ? doc : RT.map(Keyword.intern("doc"), doc)));
                    try {
                        // The status code is returned on success. An exception from the request is
                        // rethrown to op-store-es, which logs it and does not count the record.
                        return ((RestClient) client).performRequest(request).getStatusLine().getStatusCode();
                    } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                    }
                }
            });
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
