package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.InputStream;
import java.util.Properties;

import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RestClient;

/**
 * 从ES中查找指定的品牌id的城市名和城市ID: 在dianping-es.properties的index中找brand-id或
 * script-data.shopGroupId等于brand-id的商户, 返回其[cityName cityId], 没有时返回nil.
 */
public final class tools$find_dianping_brand_city extends AFunction {
    static final Var writeStr = RT.var("clojure.data.json", "write-str"), readStr = RT.var("clojure.data.json", "read-str");

    public Object invoke(Object esClient, Object brandId) {
        try {
            Request req = new Request("POST", "/" + settings().getProperty("index") + "/_search");
            Object match = RT.map("minimum_should_match", 1, "should", RT.vector(
                    RT.map("match", RT.map("brand-id", brandId.toString())),
                    RT.map("match", RT.map("script-data.shopGroupId", brandId.toString()))));
            req.setJsonEntity((String) writeStr.invoke(RT.map("size", 1, "query", RT.map("bool", match))));
            Object res = readStr.invoke(EntityUtils.toString(((RestClient) esClient).performRequest(req).getEntity(), "UTF-8"));
            Object hit = RT.first(RT.get(RT.get(res, "hits"), "hits"));
            if (hit == null) return null;
            Object data = RT.get(RT.get(hit, "_source"), "script-data");
            return RT.vector(RT.get(data, "cityName"), RT.get(data, "cityId"));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    /** The ES settings resource dianping-es.properties (index, url): the one place the ES readers and writers take them from. */
    static Properties settings() throws Exception {
        Properties p = new Properties();
        try (InputStream in = RT.baseLoader().getResourceAsStream("dianping-es.properties")) {
            p.load(in);
        }
        return p;
    }
}
