/*
 * Decides what happens to a failed download task. It uses the queue and counter passed in by
 * down-business instead of reading the dynamic vars itself.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/** 失败的任务重新放回队列(最多retry-limit次), 超过后丢弃并计为完成; 放回时返回true. */
public final class spider$retry extends AFunction {
    static final Var retryLimit = RT.var("com.privovo.spiders.dianping.spider", "retry-limit");
    static final Keyword RETRY = Keyword.intern("retry");
    static final Logger log = Logger.getLogger("com.privovo.spiders.dianping.spider");

    public Object invoke(Object taskItem, Object taskQueue, Object taskCount) {
        // A task without :retry counts as 0. With retry-limit at 3, a task is requeued with :retry
        // 1, 2 and 3 and is dropped on its fourth failure.
        long n = RT.longCast(RT.get(taskItem, RETRY, 0L));
        if (n < RT.longCast(retryLimit.deref())) {
            ((BlockingQueue) taskQueue).add(RT.assoc(taskItem, RETRY, n + 1));
            return Boolean.TRUE;
        }
        log.warn("drop task " + taskItem + " after " + n + " retries");
        ((AtomicLong) taskCount).incrementAndGet();
        return Boolean.FALSE;
    }
}
