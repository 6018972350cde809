package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.ArraySeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用agent send-off 批量处理: agents-count 个 agent 轮询同一个队列, 队列空且所有 agent 都停下后返回;
 * 处理中重新放回队列的任务会再跑一轮.
 */
public final class utils$agent_batch_process extends AFunction {
    static final Var pollAndProcess = RT.var("com.privovo.spiders.tools.utils", "poll-and-process");
    static final Var agent = RT.var("clojure.core", "agent");
    static final Var sendOff = RT.var("clojure.core", "send-off");
    static final Var awaitFor = RT.var("clojure.core", "await-for");
    static final Var agentError = RT.var("clojure.core", "agent-error");

    public Object invoke(Object agentsCount, Object processFn, Object taskQueue) {
        try {
            BlockingQueue queue = (BlockingQueue) taskQueue;
            int n = RT.intCast(agentsCount);
            while (!queue.isEmpty()) {
                AtomicBoolean running = new AtomicBoolean(true);
                Object[] agents = new Object[n];
                for (int i = 0; i < n; i++) {
                    agents[i] = agent.invoke(null);
                    sendOff.invoke(agents[i], new AFunction() {
                        public Object invoke(Object state) {
                            return pollAndProcess.invoke(running, processFn, queue);
                        }
                    });
                }
                while (!queue.isEmpty() && failure(agents) == null) {
                    Thread.sleep(100);
                }
                running.set(false);
                Throwable error = failure(agents);
                while (error == null && !RT.booleanCast(awaitFor.applyTo(RT.cons(100L, ArraySeq.create(agents))))) {
                    error = failure(agents);
                }
                if (error != null) throw Util.sneakyThrow(error);
            }
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    private static Throwable failure(Object[] agents) {
        for (Object agent : agents) {
            Object error = agentError.invoke(agent);
            if (error != null) return (Throwable) error;
        }
        return null;
    }
}
