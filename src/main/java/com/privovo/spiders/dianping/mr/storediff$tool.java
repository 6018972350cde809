/*
 * Command-line body of storediff. The arguments are the workdir, the old regex, the new regex and
 * then the input paths, and both regexes are stored in conf before mr runs so that map tasks can
 * read them.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.apache.hadoop.conf.Configuration;

/**
 * workdir: 工作目录, old-input-pattern: 输入的旧文件的正则模式, new-input-pattern: 输入的新文件的正则模式,
 * input-paths: 需要对比的文件. 两个正则存入 conf 后运行 mr; 成功返回 0, 否则 1.
 */
public final class storediff$tool extends RestFn {
    static final String NS = "com.privovo.spiders.dianping.mr.storediff";
    static final Var mr = RT.var(NS, "mr");
    static final Var oldKey = RT.var(NS, "old-input-regex-key");
    static final Var newKey = RT.var(NS, "new-input-regex-key");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object conf, Object args) {
        ISeq a = RT.seq(args);
        ((Configuration) conf).set((String) oldKey.deref(), (String) RT.second(a));
        ((Configuration) conf).set((String) newKey.deref(), (String) RT.third(a));
        // Skipping three elements leaves only the input paths; for example, args (w "o" "n" p1 p2)
        // give workdir w and lines (p1 p2).
        return RT.booleanCast(mr.invoke(conf, a.first(), RT.next(RT.next(a.next())))) ? 0 : 1;
    }
}
