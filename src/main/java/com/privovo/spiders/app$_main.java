/*
 * Command-line entry point: it looks up the first argument in the action-handlers map and calls
 * that entry's :handler with the remaining arguments, then shuts down the agent pool. A missing or
 * unknown command prints usage instead.
 */
package com.privovo.spiders;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;

/** 以其余参数(一个列表)运行指定命令的handler, 然后关闭agent线程池; 没有或未知的命令打印usage. */
public final class app$_main extends RestFn {
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        Object handler = RT.get(RT.get(RT.var("com.privovo.spiders.app", "action-handlers").deref(), RT.first(args)),
                Keyword.intern("handler"));
        // This path returns before shutdown-agents runs, so usage output never stops the agent
        // pool.
        if (handler == null) return RT.var("com.privovo.spiders.app", "usage").invoke(null);
        Object result = ((IFn) handler).invoke(RT.more(args));
        RT.var("clojure.core", "shutdown-agents").invoke();
        return result;
    }
}
