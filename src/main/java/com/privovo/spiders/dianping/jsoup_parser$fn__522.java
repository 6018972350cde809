package com.privovo.spiders.dianping;

/** 暂停营业标记: 页面有 div.msg-pause 时为 true. 同 fn__496. */
public final class jsoup_parser$fn__522 extends jsoup_parser$fn__496 {
}
