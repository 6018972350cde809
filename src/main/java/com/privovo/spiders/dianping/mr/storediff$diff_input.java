/*
 * Compares one shop's old and new versions inside the reducer. It picks each raw line by its tag,
 * parses both lines into keyword-keyed maps, and then reports the shop as added or removed, or
 * reports the fields whose values differ.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * 检查新旧数据的变更: k 为商户id, vals 为 [old/new 记录行]. 返回 [:added 新记录], [:removed 旧记录]
 * 或 [:changed {:shop-id k :changes {字段 {:old 旧值 :new 新值}}}], 没有变化时为空.
 */
public final class storediff$diff_input extends AFunction {
    static final Var readStr = RT.var("clojure.data.json", "read-str");
    static final Var keyword = RT.var("clojure.core", "keyword");
    static final Var oldTag = RT.var("com.privovo.spiders.dianping.mr.storediff", "old-tag");
    static final Keyword keyFn = Keyword.intern("key-fn");
    static final Keyword oldKey = Keyword.intern("old");
    static final Keyword newKey = Keyword.intern("new");

    public Object invoke(Object k, Object vals) {
        Object oldLine = null, newLine = null;
        // Any tag other than old-tag counts as new, and when several values carry the same tag the
        // last one seen wins.
        for (ISeq s = RT.seq(vals); s != null; s = s.next()) {
            if (Util.equiv(RT.first(s.first()), oldTag.deref())) oldLine = RT.second(s.first());
            else newLine = RT.second(s.first());
        }
        IPersistentMap o = oldLine == null ? null : (IPersistentMap) readStr.invoke(oldLine, keyFn, keyword.getRawRoot());
        IPersistentMap n = newLine == null ? null : (IPersistentMap) readStr.invoke(newLine, keyFn, keyword.getRawRoot());
        // If neither side has a line, o is null and this branch returns [:added nil].
        if (o == null) return RT.list(Tuple.create(Keyword.intern("added"), n));
        if (n == null) return RT.list(Tuple.create(Keyword.intern("removed"), o));
        IPersistentMap changes = PersistentHashMap.EMPTY;
        // o.cons(n) merges n into o, so the keys cover fields present on either side, and a field
        // missing on one side reads as nil there. Example: old {:name "A" :tel "1"} and new {:name
        // "B"} give changes {:name {:old "A" :new "B"} :tel {:old "1" :new nil}}.
        for (ISeq s = RT.seq(RT.keys(o.cons(n))); s != null; s = s.next()) {
            Object field = s.first(), ov = RT.get(o, field), nv = RT.get(n, field);
            if (!Util.equiv(ov, nv)) changes = changes.assoc(field, RT.map(oldKey, ov, newKey, nv));
        }
        // An unchanged shop yields an empty list, so the reducer writes nothing for it.
        if (changes.count() == 0) return PersistentList.EMPTY;
        return RT.list(Tuple.create(Keyword.intern("changed"), RT.map(Keyword.intern("shop-id"), k, Keyword.intern("changes"), changes)));
    }
}
