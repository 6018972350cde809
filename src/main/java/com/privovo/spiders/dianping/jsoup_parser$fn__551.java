package com.privovo.spiders.dianping;

/** 结婚(v2)品牌id: "添加分店"链接 href 里的最后一个数字, 如"/shopgroup/77/addbranch" -> 77. 同 fn__526. */
public final class jsoup_parser$fn__551 extends jsoup_parser$fn__526 {
}
