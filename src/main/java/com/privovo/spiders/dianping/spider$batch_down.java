/*
 * Runs one crawl batch. Each id becomes a task map {:id id :retry 0} on a blocking queue. With the
 * cookie store, seed cookie, queue and counter bound as dynamic vars, agent-batch-process drives
 * the requested number of workers, which call down-business for each task.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.impl.client.BasicCookieStore;

/** 批量下载点评商户页面: ids入队, 绑定动态var, threads个worker执行down-business, 完成后返回完成的任务数. */
public final class spider$batch_down extends AFunction {
    static final String NS = "com.privovo.spiders.dianping.spider";
    static final Var myCs = RT.var(NS, "*my-cs*"), preCookies = RT.var(NS, "*pre-cookies*"),
            taskQueue = RT.var(NS, "*task-queue*"), taskCount = RT.var(NS, "*task-count*"),
            downBusiness = RT.var(NS, "down-business"),
            agentBatchProcess = RT.var("com.privovo.spiders.tools.utils", "agent-batch-process");

    public Object invoke(Object ids, Object threads, Object cookie, Object dataDir) {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
            queue.add(RT.map(Keyword.intern("id"), s.first(), Keyword.intern("retry"), 0L));
        }
        AtomicLong count = new AtomicLong();
        // down-business reads these bindings through *my-cs*, *pre-cookies*, *task-queue* and
        // *task-count*, and a fresh cookie store is created for each batch.
        Var.pushThreadBindings(RT.map(myCs, new BasicCookieStore(), preCookies, cookie, taskQueue, queue, taskCount, count));
        try {
            agentBatchProcess.invoke(threads, new AFunction() {
                public Object invoke(Object taskItem) {
                    return downBusiness.invoke(taskItem, dataDir);
                }
            }, queue);
            // The count is read after agent-batch-process returns. It covers saved pages, pages
            // not found and dropped tasks, because down-business and retry increment it only in
            // those cases.
            return count.get();
        } finally {
            Var.popThreadBindings();
        }
    }
}
