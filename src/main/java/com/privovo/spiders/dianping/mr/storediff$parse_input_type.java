/*
 * Finds which file the current map task is reading. The mapper's input carries the Hadoop task
 * context in its metadata, and that context supplies both the split's path and the job
 * configuration.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.IObj;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.apache.hadoop.mapreduce.MapContext;
import org.apache.hadoop.mapreduce.lib.input.FileSplit;

/** input 为 mapper 的输入, 从它的 task context 取出当前文件路径和 conf, 交给 check-input-type. */
public final class storediff$parse_input_type extends AFunction {
    static final Var checkInputType = RT.var("com.privovo.spiders.dianping.mr.storediff", "check-input-type");
    static final Keyword context = Keyword.intern("parkour.mapreduce", "context");

    public Object invoke(Object input) {
        MapContext ctx = (MapContext) RT.get(((IObj) input).meta(), context);
        // The cast requires a file-based split, and the Path is then matched against the regexes
        // through its string form.
        return checkInputType.invoke(((FileSplit) ctx.getInputSplit()).getPath(), ctx.getConfiguration());
    }
}
