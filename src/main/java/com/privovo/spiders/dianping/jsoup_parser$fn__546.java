package com.privovo.spiders.dianping;

/** 结婚(v2)更新时间: "更新于2014-01-01" -> "2014-01-01". 同 fn__485. */
public final class jsoup_parser$fn__546 extends jsoup_parser$fn__485 {
}
