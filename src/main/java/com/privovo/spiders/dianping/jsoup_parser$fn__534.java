package com.privovo.spiders.dianping;

/** 结婚(v2)图片数: 相册链接文字里的数字, 如"全部图片(23)" -> 23. 同 fn__477. */
public final class jsoup_parser$fn__534 extends jsoup_parser$fn__477 {
}
