package com.privovo.spiders.dianping;

/** 评论数: "全部"标签里的数字, 如"(12)" -> 12. 同 fn__477. */
public final class jsoup_parser$fn__530 extends jsoup_parser$fn__477 {
}
