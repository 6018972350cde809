/*
 * Stops at the first flag field that holds a non-blank value. Otherwise it adds a star part taken
 * from the STARS table, a branch part, and a part from comments plus photos, with counts read
 * through to-int.
 */
package com.privovo.spiders.dianping;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * 计算点评商户的置信度: 带卡(:card)、团(:team-buying)、优惠(:revise, promo-list中的标识)的商户100分, 否则为
 * 星级(:grade, 星级class数字如40、35或文字如"准四星商户")、分店数(:branch-office)、评论数与图片数
 * (:comment-count :photo-count)三项得分之和.
 */
public final class tools$calc_store_confidence extends AFunction {
    static final Var toInt = RT.var("com.privovo.spiders.dianping.tools", "to-int");
    /** Star text, the page's star class number, score; a 准 level not listed here scores 0. */
    static final String[][] STARS = {{"准五星", "45", "48"}, {"准四星", "35", "38"}, {"五星", "50", "50"}, {"四星", "40", "40"},
            {"三星", "30", "30"}, {"二星", "20", "20"}, {"一星", "10", "10"}};

    public Object invoke(Object store) {
        for (String flag : new String[] {"card", "team-buying", "revise"}) {
            Object v = RT.get(store, Keyword.intern(flag));
            if (v != null && !v.toString().isBlank()) return 100L;
        }
        long score = 0;
        // A missing grade becomes the string "null", which matches no row and so adds 0.
        String grade = String.valueOf(RT.get(store, Keyword.intern("grade")));
        for (String[] star : STARS)
            if (grade.contains(star[0]) && !grade.contains("准" + star[0]) || grade.equals(star[1])) {
                score = Long.parseLong(star[2]);
                break;
            }
        long branches = count(store, "branch-office");
        // Each branch adds 3 points, capped at 30 once a shop has 10 or more branches.
        score += branches >= 10 ? 30 : branches * 3;
        long sum = count(store, "comment-count") + count(store, "photo-count");
        // Example: 100 comments and 40 photos give a sum of 140, so this part is 5 + 100/130 = 5
        // by integer division; a sum of 2000 or more gives the cap of 20.
        score += sum == 0 ? 0 : sum <= 20 ? 2 : sum <= 40 ? 4 : sum >= 2000 ? 20 : 5 + (sum - 40) / 130;
        return score;
    }

    static long count(Object store, String key) {
        Object n = toInt.invoke(RT.get(store, Keyword.intern(key)));
        // A nil from to-int counts as 0, and any other result must be a Long or the cast fails.
        return n == null ? 0 : (Long) n;
    }
}
