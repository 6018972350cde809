/*
 * Computes the id range that still needs downloading. It fetches the fresh-shop page and takes the
 * largest number found in its /shop/<digits> links. It takes the largest <digits>.html file name
 * under the archive directory. It prints, optionally writes to a file, and returns [archive-max
 * fresh-max].
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 取dp-fresh-shop-url页面中最新(最大)的点评商户ID和archive-dir中文件名里最大的ID, 打印并返回
 * [archive-max-id dp-fresh-id], 给出out-file时写入. 页面用系统代理设置(http.proxyHost)请求.
 */
public final class commands$next_dp_id_range extends AFunction {
    static final Var parseOpts = RT.var("clojure.tools.cli", "parse-opts"),
            usageWithExit = RT.var("com.privovo.spiders.dianping.commands", "usage-with-exit"),
            reMatchGroup = RT.var("com.privovo.spiders.tools.utils", "re-match-group");
    /**
     * archive-dir is declared :missing, so parse-opts reports an error when -a is absent; url
     * falls back to its default page.
     */
    static final Object SPECS = RT.vector(
            RT.vector("-u", "--url URL", "dp-fresh-shop-url", Keyword.intern("default"), "http://www.dianping.com/freshshop"),
            RT.vector("-a", "--archive-dir DIR", "已经下载的点评商户数据目录", Keyword.intern("missing"), "archive-dir (-a) is required"),
            RT.vector("-o", "--out-file FILE", "结果输出文件,可选"));
    /**
     * SHOP captures the numeric part of shop links. FILE_ID reads the leading digits of a saved
     * page's file name, for example 12345.html gives 12345.
     */
    static final Pattern SHOP = Pattern.compile("/shop/(\\d+)"), FILE_ID = Pattern.compile("^(\\d+)\\.html");

    public Object invoke(Object args) {
        try {
            Object parsed = parseOpts.invoke(args, SPECS);
            Object errors = RT.get(parsed, Keyword.intern("errors"));
            Object summary = RT.get(parsed, Keyword.intern("summary"));
            // usage-with-exit ends the process, so the options are never read after a parse error.
            if (errors != null) usageWithExit.invoke(1, "next-dp-id-range [options]\n" + summary, String.join("\n", (Iterable) errors));
            Object options = RT.get(parsed, Keyword.intern("options"));
            String page;
            // createSystem takes proxy and other connection settings from Java system properties;
            // the client is closed once the body has been read.
            try (CloseableHttpClient client = HttpClients.createSystem()) {
                page = EntityUtils.toString(client.execute(new HttpGet((String) RT.get(options, Keyword.intern("url")))).getEntity(),
                        StandardCharsets.UTF_8);
            }
            long freshId = 0;
            // freshId stays 0 if the page has no shop link. Links /shop/100 and /shop/250 give
            // 250. A digit run too long for a long throws NumberFormatException, which the catch
            // rethrows.
            for (Matcher m = SHOP.matcher(page); m.find(); ) freshId = Math.max(freshId, Long.parseLong(m.group(1)));
            long archiveMaxId = 0;
            try (Stream<Path> files = Files.walk(Paths.get((String) RT.get(options, Keyword.intern("archive-dir"))))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Object id = reMatchGroup.invoke(FILE_ID, file.getFileName().toString(), 1);
                    // The name is matched before isRegularFile is checked, so a directory named
                    // like 12.html is skipped.
                    if (id != null && Files.isRegularFile(file)) archiveMaxId = Math.max(archiveMaxId, Long.parseLong((String) id));
                }
            }
            // Either value is 0 when nothing was found. An empty archive gives [0 250].
            IPersistentVector range = RT.vector(archiveMaxId, freshId);
            RT.var("clojure.core", "prn").invoke(range);
            Object outFile = RT.get(options, Keyword.intern("out-file"));
            // printString writes the vector in readable Clojure form, for example "[120 250]"
            // followed by a newline.
            if (outFile != null) Files.writeString(Paths.get((String) outFile), RT.printString(range) + "\n");
            return range;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
