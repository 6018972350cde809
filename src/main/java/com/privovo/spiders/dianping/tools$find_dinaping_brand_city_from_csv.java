package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RestClient;

/**
 * 读取csv文件,输出带城市名和城市ID的csv: 每行第一列为品牌id, 行尾加上城市名和城市ID(查不到时为空);
 * ES地址取系统属性dianping.es.url, 默认为dianping-es.properties的url.
 */
public final class tools$find_dinaping_brand_city_from_csv extends AFunction {
    static final Var findBrandCity = RT.var("com.privovo.spiders.dianping.tools", "find-dianping-brand-city");
    static final Var readCsv = RT.var("clojure.data.csv", "read-csv"), writeCsv = RT.var("clojure.data.csv", "write-csv");

    public Object invoke(Object inputCsv, Object outputCsv) {
        try (RestClient es = RestClient.builder(HttpHost.create(System.getProperty("dianping.es.url",
                    tools$find_dianping_brand_city.settings().getProperty("url")))).build();
             Reader in = Files.newBufferedReader(Paths.get(inputCsv.toString()), StandardCharsets.UTF_8);
             Writer out = Files.newBufferedWriter(Paths.get(outputCsv.toString()), StandardCharsets.UTF_8)) {
            PersistentVector rows = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(readCsv.invoke(in)); s != null; s = s.next()) {
                IPersistentVector row = (IPersistentVector) s.first();
                Object city = row.count() == 0 ? null : findBrandCity.invoke(es, row.nth(0).toString().trim());
                rows = rows.cons(row.cons(Objects.toString(RT.nth(city, 0, null), ""))
                        .cons(Objects.toString(RT.nth(city, 1, null), "")));
            }
            writeCsv.invoke(out, rows);
            return rows.count();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
