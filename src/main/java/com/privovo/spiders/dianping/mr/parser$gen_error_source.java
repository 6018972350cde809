/*
 * Builds the error record. The page content comes first and the file name second: (page,
 * "123.html") gives {:name "123.html" :content page}.
 */
package com.privovo.spiders.dianping.mr;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** 解析失败的页面写入 error 目录的记录: {:name 页面文件名 :content 页面内容}. */
public final class parser$gen_error_source extends AFunction {
    public Object invoke(Object input, Object name) {
        return RT.map(Keyword.intern("name"), name, Keyword.intern("content"), input);
    }
}
