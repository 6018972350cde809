package com.privovo.spiders.dianping;

/** 更新时间: div.desc-list 里的"更新于2014-01-01" -> "2014-01-01". 同 fn__485. */
public final class jsoup_parser$fn__519 extends jsoup_parser$fn__485 {
}
