/*
 * Classifies an input file as old or new by matching its path against two regexes whose source
 * text is read from the job configuration under the keys defined by old-input-regex-key and
 * new-input-regex-key.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.hadoop.conf.Configuration;

import java.util.regex.Pattern;

/** 根据输入的路径使用正则规则检查是old还是new: 返回 old-tag, new-tag, 都不匹配时 nil. */
public final class storediff$check_input_type extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.mr.storediff";
    static final Var getAtomRegex = RT.var(NS, "get-atom-regex");
    static final Var oldRegex = RT.var(NS, "mapper-old-regex");
    static final Var newRegex = RT.var(NS, "mapper-new-regex");
    static final Var oldKey = RT.var(NS, "old-input-regex-key");
    static final Var newKey = RT.var(NS, "new-input-regex-key");
    static final Var oldTag = RT.var(NS, "old-tag");
    static final Var newTag = RT.var(NS, "new-tag");

    public Object invoke(Object inputPath, Object conf) {
        Configuration c = (Configuration) conf;
        String path = String.valueOf(inputPath);
        // The old regex is tried first, so a path matching both patterns is tagged old. find()
        // accepts a match anywhere in the path, not only a whole-string match. Each Pattern comes
        // from get-atom-regex, which reuses the compiled pattern cached in its atom while the
        // configured string stays the same.
        if (((Pattern) getAtomRegex.invoke(oldRegex.deref(), c.get((String) oldKey.deref()))).matcher(path).find())
            return oldTag.deref();
        if (((Pattern) getAtomRegex.invoke(newRegex.deref(), c.get((String) newKey.deref()))).matcher(path).find())
            return newTag.deref();
        return null;
    }
}
