/*
 * Applies a caller-supplied operation to each record of a JSON-lines store file against one
 * Elasticsearch REST client. The kept lines are queued first. A function that parses a line and
 * calls (op-fn client record) is handed to agent-batch-process with the thread count. It returns
 * the number of records whose call did not throw.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

import org.apache.http.HttpHost;
import org.apache.log4j.Logger;
import org.elasticsearch.client.RestClient;

/**
 * 将点评的商户数据写入到ES中: 跳过store-file的前last-lc行, threads个worker对其余每条记录调用
 * (op-fn es-client record); 返回成功处理的记录数.
 */
public final class commands$op_store_es extends AFunction {
    static final Var agentBatchProcess = RT.var("com.privovo.spiders.tools.utils", "agent-batch-process"),
            readStr = RT.var("clojure.data.json", "read-str");
    static final Object KEYWORD = RT.var("clojure.core", "keyword").getRawRoot();
    static final Logger log = Logger.getLogger("com.privovo.spiders.dianping.commands");

    public Object invoke(Object esUrl, Object storeFile, Object lastLc, Object threads, Object opFn) {
        // Both the client and the line stream close when this method returns, so op-fn must finish
        // using the client before agent-batch-process returns.
        try (RestClient client = RestClient.builder(HttpHost.create((String) esUrl)).build();
             Stream<String> lines = Files.lines(Paths.get((String) storeFile))) {
            LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
            // skip counts raw lines, blank ones included, and blank lines are dropped only after
            // it. With last-lc 100, the first 100 physical lines are skipped. Every remaining line
            // is read into the queue before any work starts.
            lines.skip(RT.longCast(lastLc)).filter(line -> !line.isBlank()).forEach(queue::add);
            // An AtomicLong is used because the worker function may run on several threads at
            // once.
            AtomicLong done = new AtomicLong();
            agentBatchProcess.invoke(threads, new AFunction() {
                // A parse error or a failure in op-fn is logged with the offending line and not
                // counted, and the other records still run.
                public Object invoke(Object line) {
                    try {
                        ((IFn) opFn).invoke(client, readStr.invoke(line, Keyword.intern("key-fn"), KEYWORD));
                        done.incrementAndGet();
                    } catch (Exception e) {
                        log.warn("op failed: " + e + " on " + line);
                    }
                    return null;
                }
            }, queue);
            RT.var("clojure.core", "println").invoke("op-store-es", storeFile, "records:", done.get());
            // done is read after agent-batch-process returns, so it holds whatever had completed
            // by then.
            return done.get();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
