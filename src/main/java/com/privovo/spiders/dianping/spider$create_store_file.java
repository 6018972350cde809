/*
 * Maps a numeric shop id to its gzip file under dataDir, bucketed by id/10000; for example, id
 * 123456 gives dataDir/12/123456.html.gz, and mkdirs creates the bucket directory when it is
 * missing.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.io.File;

/** 创建存储的文件: data-dir/(id/10000)/id.html.gz, 上级目录不存在时创建. */
public final class spider$create_store_file extends AFunction {
    public Object invoke(Object dataDir, Object businessId) {
        long id = RT.longCast(businessId);
        File file = new File(new File(dataDir.toString(), String.valueOf(id / 10000)), id + ".html.gz");
        file.getParentFile().mkdirs();
        return file;
    }
}
