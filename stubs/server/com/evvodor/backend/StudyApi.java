/* Backend stand-in (test only): pindex/api.studyworld, the study centre menus and their articles (read counts, likes per user). */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class StudyApi {
    static void register(Backend b) {
        State st = b.state();
        String[][] menus = {{"产品知识", "艾灸贴的正确用法", "1", "足浴包的五个小窍门", "0"},
                {"养生课堂", "冬季养生从暖足开始", "1", "四季体质调理要点", "0"}, {"经营之道", "门店开业第一个月做什么", "0"}};
        for (String[] m : menus) {
            Rec menu = st.add("study_menus", Rec.of("menu_name", m[0]));
            menu.set("menu_img", "https://shop.example/img/study_menu" + menu.i("id") + ".jpg");
            for (int i = 1; i + 1 < m.length; i += 2) {
                Rec a = st.add("study_articles", Rec.of("menu_id", menu.i("id"), "zl_title", m[i], "is_recommend",
                        Integer.parseInt(m[i + 1]), "l_num", 120 * i, "zf_num", 8 * i, "dz_num", 15 * i));
                a.set("yl_img", "https://shop.example/img/study" + a.i("id") + ".jpg");
            }
        }
        String s = "pindex/api.studyworld/";
        b.route(s + "get_studyworld_menu", q -> {
            q.user();
            return ok(q.st.t("study_menus"));
        });
        b.route(s + "get_studyworld_lists", q -> {
            q.user();
            boolean rec = q.i("is_recommend") == 1;
            List<Rec> list = new ArrayList<>();
            for (Rec a : q.st.t("study_articles")) {
                if (rec ? a.i("is_recommend") == 1 : a.i("menu_id") == q.i("menu_id")) {
                    list.add(a.pick("id", "zl_title", "yl_img", "l_num", "zf_num", "dz_num", "is_recommend")
                            .set("menu_name", q.st.get("study_menus", a.i("menu_id")).s("menu_name")));
                }
            }
            return ok(list);
        });
        b.route(s + "get_studyworld_detail", q -> {
            Rec me = q.user();
            Rec a = article(q);
            a.set("l_num", a.i("l_num") + 1);
            String menu = q.st.get("study_menus", a.i("menu_id")).s("menu_name");
            return ok(Rec.of("content", "<h3>" + a.s("zl_title") + "</h3><p>" + menu + "</p><img src=\"" + a.s("yl_img") + "\">",
                    "dz_num", a.i("dz_num"), "is_dz", like(q, a, me) == null ? 0 : 1));
        });
        b.route(s + "dianzan_studyworld", q -> {
            Rec me = q.user();
            Rec a = article(q);
            Rec l = like(q, a, me);
            if (l == null) {
                q.st.add("study_likes", Rec.of("user_id", me.i("id"), "article_id", a.i("id")));
            } else {
                q.st.t("study_likes").remove(l);
            }
            a.set("dz_num", a.i("dz_num") + (l == null ? 1 : -1));
            return ok(null, "msg", l == null ? "点赞成功" : "已取消点赞");
        });
    }

    private static Rec article(Req q) {
        Rec a = q.st.find("study_articles", "id", q.s("article_id"));
        if (a == null) {
            throw new Fail(1, "文章不存在");
        }
        return a;
    }

    private static Rec like(Req q, Rec a, Rec me) {
        for (Rec l : q.st.all("study_likes", "article_id", a.i("id"))) {
            if (l.i("user_id") == me.i("id")) {
                return l;
            }
        }
        return null;
    }
}
