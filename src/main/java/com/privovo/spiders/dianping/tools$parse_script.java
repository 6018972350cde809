package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 解析script标签中的数据: 用js engine解析各script标签文本中的DP.data()/DP.require(), 商户的关键字段
 * 执行失败时用正则重新查找; 没有数据时返回nil.
 */
public final class tools$parse_script extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.tools";
    static final Var extractByScript = RT.var(NS, "extract-by-script"), extractScriptData = RT.var(NS, "extract-script-data"),
            refindValue = RT.var(NS, "refind-value"), toInt = RT.var(NS, "to-int"), unescape = RT.var(NS, "unesacpe-unicode");
    static final IFn IDENTITY = RT.var("clojure.core", "identity");
    /** The script data keys found again by regex, with the converter of the found text. */
    static final Object[][] KEYS = {{"shopId", toInt}, {"shopGroupId", toInt}, {"cityId", toInt}, {"shopName", unescape},
            {"cityName", unescape}, {"shopGlat", IDENTITY}, {"shopGlng", IDENTITY}, {"coordType", IDENTITY}};

    public Object invoke(Object scriptTagColl) {
        if (RT.seq(scriptTagColl) == null) return null;
        List<Object> data = new ArrayList<>(), require = new ArrayList<>();
        for (Object tag : (Iterable) scriptTagColl) {
            IPersistentVector r = (IPersistentVector) extractByScript.invoke(tag);
            data.addAll((List) r.nth(0));
            require.addAll((List) r.nth(1));
        }
        IPersistentMap m = (IPersistentMap) extractScriptData.invoke(data, require);
        for (Object[] k : KEYS) {
            Keyword key = Keyword.intern((String) k[0]);
            Pattern regex = Pattern.compile("['\"]?\\b" + k[0] + "['\"]?\\s*:\\s*['\"]?([^'\",}]*)");
            Object v = refindValue.invoke(m.valAt(key), regex, scriptTagColl, k[1]);
            if (v != null) m = m.assoc(key, v);
        }
        return m.count() == 0 ? null : m;
    }
}
