package com.privovo.spiders.dianping;

/** 结婚(v2)星级: class 里的数字, 如"mid-str40" -> 40; class 没有时取星级文字(title, 如"四星商户"). 同 fn__482. */
public final class jsoup_parser$fn__543 extends jsoup_parser$fn__482 {
}
