package com.privovo.spiders.dianping;

/** 图片数: div.pic-name 链接文字里的数字, 如"23张照片" -> 23. 同 fn__477. */
public final class jsoup_parser$fn__503 extends jsoup_parser$fn__477 {
}
