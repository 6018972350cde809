package com.privovo.spiders.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** 在running为true时从task-queue中取任务, 交给process-fn处理. */
public final class utils$poll_and_process extends AFunction {
    public Object invoke(Object running, Object processFn, Object taskQueue) {
        try {
            while (((AtomicBoolean) running).get()) {
                Object item = ((BlockingQueue) taskQueue).poll(100, TimeUnit.MILLISECONDS);
                if (item != null) {
                    ((IFn) processFn).invoke(item);
                }
            }
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
