package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Var;

/**
 * 解析点评商户,store-json由json/read-json获得,返回格式{lat:double,lon:double}: 按script-data的coordType
 * (没有时为"unknown")从poifuncs选转换器, 转换shopGlat/shopGlng; 没有坐标或类型不认识时返回nil.
 */
public final class tools$parse_dp_store_poi extends AFunction {
    static final Var poifuncs = RT.var("com.privovo.spiders.dianping.tools", "poifuncs");

    public Object invoke(Object storeJson) {
        Object data = RT.get(storeJson, Keyword.intern("script-data"));
        Object lat = RT.get(data, Keyword.intern("shopGlat")), lng = RT.get(data, Keyword.intern("shopGlng"));
        Object type = RT.get(data, Keyword.intern("coordType"));
        Object func = RT.get(poifuncs.deref(), type == null ? "unknown" : type.toString());
        if (func == null || lat == null || lng == null || lat.toString().isBlank() || lng.toString().isBlank()) return null;
        double[] ll = (double[]) Reflector.invokeInstanceMethod(func, "evaluate",
                new Object[] {Double.parseDouble(lat.toString()), Double.parseDouble(lng.toString())});
        return RT.map(Keyword.intern("lat"), ll[0], Keyword.intern("lon"), ll[1]);
    }
}
