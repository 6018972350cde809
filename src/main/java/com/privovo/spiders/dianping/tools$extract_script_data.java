package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

/** 从script中解析出数据: DP.require()与DP.data()中的js对象合并成关键字键的map, DP.data优先. */
public final class tools$extract_script_data extends AFunction {
    static final Var getValOrNil = RT.var("com.privovo.spiders.dianping.tools", "get-val-or-nil");

    public Object invoke(Object dpData, Object dpDataRequire) {
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        for (Object objs : new Object[] {dpDataRequire, dpData})
            for (Object o : (Iterable) objs) merge(m, o);
        return m.persistent();
    }

    /** Puts the entries of the js object o (of the objects in it when o is an array) into m. */
    static void merge(ITransientMap m, Object o) {
        if (!(o instanceof ScriptObjectMirror) || ((ScriptObjectMirror) o).isFunction()) return;
        ScriptObjectMirror js = (ScriptObjectMirror) o;
        if (js.isArray()) for (Object e : js.values()) merge(m, e);
        else for (String k : js.keySet()) {
            Object v = value(getValOrNil.invoke(js, k));
            if (v != null) m.assoc(Keyword.intern(k), v);
        }
    }

    /** A js value as Clojure data: whole numbers as long, arrays as vectors, objects as maps. */
    static Object value(Object v) {
        if (v instanceof ScriptObjectMirror) {
            ScriptObjectMirror js = (ScriptObjectMirror) v;
            if (js.isFunction()) return null;
            if (!js.isArray()) {
                ITransientMap m = PersistentHashMap.EMPTY.asTransient();
                merge(m, js);
                return m.persistent();
            }
            ITransientCollection vec = PersistentVector.EMPTY.asTransient();
            for (Object e : js.values()) vec.conj(value(e));
            return vec.persistent();
        }
        if (v instanceof Integer || v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite())
            return ((Number) v).longValue();
        return v;
    }
}
