/*
 * Downloads store pages for an inclusive id range. It parses the options, and when the start or
 * end id is missing it derives the id from next-dp-id-range run on the same data directory. It
 * builds a proxy pool from the proxy file and binds it to *proxy-pool* on this thread while
 * batch-down fetches the range. It prints and returns batch-down's result.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * 下载大众点评的商户数据: 选项见SPECS; 没有给出起始/结束ID时用next-dp-id-range取得
 * (archive-max-id+1 到 dp-fresh-id), 缺少必需的选项时打印提示和banner并以1退出.
 */
public final class commands$spider_dianping_store extends AFunction {
    static final Var parseOpts = RT.var("clojure.tools.cli", "parse-opts"),
            usageWithExit = RT.var("com.privovo.spiders.dianping.commands", "usage-with-exit"),
            nextDpIdRange = RT.var("com.privovo.spiders.dianping.commands", "next-dp-id-range"),
            createProxyPool = RT.var("com.privovo.spiders.tools.utils", "create-proxy-pool"),
            proxyPool = RT.var("com.privovo.spiders.dianping.spider", "*proxy-pool*"),
            batchDown = RT.var("com.privovo.spiders.dianping.spider", "batch-down");
    static final Keyword PARSE_FN = Keyword.intern("parse-fn"), MISSING = Keyword.intern("missing"), DEFAULT = Keyword.intern("default");
    static final Object PARSE_LONG = RT.var("clojure.core", "parse-long").getRawRoot();
    /**
     * Only data-dir and proxy-file are required. threads defaults to 5, and the start, end and
     * thread values are parsed with parse-long.
     */
    static final Object SPECS = RT.vector(
            RT.vector("-s", "--start ID", "起始的点评商户ID", PARSE_FN, PARSE_LONG),
            RT.vector("-e", "--end ID", "结束的点评商户ID(包含)", PARSE_FN, PARSE_LONG),
            RT.vector("-t", "--threads N", "线程数", DEFAULT, 5L, PARSE_FN, PARSE_LONG),
            RT.vector("-c", "--cookie COOKIE", "请求时带上的cookie"),
            RT.vector("-d", "--data-dir DIR", "页面的存储目录", MISSING, "data-dir (-d) is required"),
            RT.vector("-p", "--proxy-file FILE", "代理文件, 每行host:port", MISSING, "proxy-file (-p) is required"),
            RT.vector("-U", "--proxy-user USER", "代理的用户名"),
            RT.vector("-P", "--proxy-password PASSWORD", "代理的密码"),
            RT.vector("-f", "--fresh-url URL", "没有给出ID时next-dp-id-range用的最新商户页面",
                    DEFAULT, "http://www.dianping.com/freshshop"));

    public Object invoke(Object args) {
        Object parsed = parseOpts.invoke(args, SPECS);
        Object errors = RT.get(parsed, Keyword.intern("errors"));
        // usage-with-exit exits with code 1, so a bad command line never reaches the download.
        if (errors != null) {
            usageWithExit.invoke(1, "dianping-down-store [options]\n" + RT.get(parsed, Keyword.intern("summary")),
                    String.join("\n", (Iterable) errors));
        }
        Object o = RT.get(parsed, Keyword.intern("options"));
        Object dataDir = opt(o, "data-dir"), start = opt(o, "start"), end = opt(o, "end");
        if (start == null || end == null) {
            // The archive scanned is the data directory that pages are saved to, so the range
            // continues after the largest id already on disk.
            Object range = nextDpIdRange.invoke(RT.list("-u", opt(o, "fresh-url"), "-a", dataDir));
            // With a returned range of [120 250], a missing start becomes 121 and a missing end
            // becomes 250. An id given on the command line is kept as it is.
            if (start == null) start = RT.longCast(RT.nth(range, 0)) + 1;
            if (end == null) end = RT.nth(range, 1);
        }
        Object pool = createProxyPool.invoke(opt(o, "proxy-file"), opt(o, "proxy-user"), opt(o, "proxy-password"));
        // The binding is thread-local and holds only while batch-down runs; finally pops it even
        // if the download throws.
        Var.pushThreadBindings(RT.map(proxyPool, pool));
        try {
            // range excludes its upper bound, so end+1 makes end inclusive. Start 121 and end 250
            // give 130 ids, and a start greater than end gives an empty range.
            Object done = batchDown.invoke(RT.var("clojure.core", "range").invoke(start, RT.longCast(end) + 1),
                    opt(o, "threads"), opt(o, "cookie"), dataDir);
            RT.var("clojure.core", "println").invoke("dianping-down-store", start, "-", end, "done:", done);
            return done;
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * This returns the value under the keyword form of key, or null when the option was not given
     * and has no default.
     */
    private static Object opt(Object options, String key) {
        return RT.get(options, Keyword.intern(key));
    }
}
