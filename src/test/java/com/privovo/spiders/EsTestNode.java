package com.privovo.spiders;

import static org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner.newConfigs;

import java.net.ServerSocket;
import java.nio.file.Files;

import org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner;

/** One real Elasticsearch 7.10.2 node per test JVM, started on first use on free localhost ports. */
public final class EsTestNode {
    /**
     * Cached after the first successful start. synchronized ensures concurrent first callers start
     * only one node.
     */
    private static String url;

    public static synchronized String url() {
        if (url != null) return url;
        try {
            // surefire runs with -ea; ES 7.10 asserts on cgroup files this container's kernel lays out differently
            EsTestNode.class.getClassLoader().setPackageAssertionStatus("org.elasticsearch", false);
            // Each port is freed before Elasticsearch binds it, so another process could take it
            // in between.
            int http = freePort(), transport = freePort();
            ElasticsearchClusterRunner runner = new ElasticsearchClusterRunner();
            runner.setMaxHttpPort(-1); // take baseHttpPort + 1 as is, no probing from 9201
            // The runner puts node 1's HTTP port at base + 1, hence baseHttpPort(http - 1).
            // Single-node discovery and the disabled disk threshold let one node allocate shards
            // and reach yellow.
            runner.onBuild((i, b) -> b.put("transport.port", String.valueOf(transport))
                    .put("network.host", "localhost")
                    .put("discovery.type", "single-node")
                    .put("cluster.routing.allocation.disk.threshold_enabled", "false"))
                    .build(newConfigs().numOfNode(1).baseHttpPort(http - 1).clusterName("test-" + http).disableESLogger()
                            .basePath(Files.createTempDirectory("es-test-node").toString()));
            // Blocks until shards are allocated, so callers can index at once.
            runner.ensureYellow();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    runner.close();
                } catch (Exception e) {
                    // the JVM is exiting
                }
                // Runs even when close failed, removing the temp data directory.
                runner.clean();
            }));
            return url = "http://localhost:" + http;
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the Elasticsearch test node", e);
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
