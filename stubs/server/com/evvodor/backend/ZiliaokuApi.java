/*
 * Backend stand-in (test only): pindex/api.ziliaoku, the materials library: top categories (type 1 articles, 2 videos,
 * 3 images) with sub-categories (erji), items with their files (served for download), read counts.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class ZiliaokuApi {
    static void register(Backend b) {
        State st = b.state();
        String[][] tree = {{"1", "商学院文章", "经营管理", "产品培训"}, {"2", "培训视频", "产品演示", "门店实操"}, {"3", "宣传图片", "海报", "门店形象"}};
        String f = "https://app.example/files/";
        for (String[] t : tree) {
            Rec top = st.add("zlk_categories", Rec.of("pid", 0, "category_name", t[1], "type", Integer.parseInt(t[0])));
            for (int i = 2; i < t.length; i++) {
                Rec sub = st.add("zlk_categories", Rec.of("pid", top.i("id"), "category_name", t[i], "type", top.i("type")));
                for (int n = 1; n <= 2; n++) {
                    Rec it = st.add("zlk_items", Rec.of("data_category1", top.i("id"), "data_category2", sub.i("id"),
                            "data_name", t[i] + "资料" + n, "readers_num", 10 * n, "add_time", "2025-01-0" + n + " 10:00:00",
                            "is_download", 1));
                    int id = it.i("id");
                    it.set("info_img", "https://app.example/img/zlk" + id + ".jpg").set("data_files", top.i("type") == 1
                            ? List.of(f + "zlk" + id + ".pdf") : top.i("type") == 2 ? List.of(f + "zlk" + id + ".mp4")
                            : List.of(f + "zlk" + id + "_1.jpg", f + "zlk" + id + "_2.jpg"));
                    for (Object u : PindexApi.list(it.get("data_files"))) {
                        st.files.put(String.valueOf(u).substring(19), ("stand-in " + u).getBytes());
                    }
                }
            }
        }
        String z = "pindex/api.ziliaoku/";
        b.route(z + "get_businesscollegemenu", q -> {
            q.user();
            List<Rec> category = new ArrayList<>();
            for (Rec top : q.st.all("zlk_categories", "pid", 0)) {
                List<Rec> erji = new ArrayList<>();
                for (Rec sub : q.st.all("zlk_categories", "pid", top.i("id"))) {
                    erji.add(sub.pick("id", "pid", "category_name"));
                }
                category.add(top.pick("id", "category_name", "type").set("erji", erji));
            }
            List<?> erji = category.isEmpty() ? List.of() : (List<?>) category.get(0).get("erji");
            return ok(Rec.of("category", category, "info", erji.isEmpty() ? List.of() : items(q.st, (Rec) erji.get(0))));
        });
        b.route(z + "get_ziliaoku_lists", q -> {
            q.user();
            Rec sub = q.st.find("zlk_categories", "id", q.s("data_category2"));
            if (sub == null || sub.i("pid") != q.i("data_category1")) {
                throw new Fail(1, "分类不存在");
            }
            return ok(items(q.st, sub));
        });
        b.route(z + "get_ziliaoku_detail", q -> {
            q.user();
            Rec it = item(q.st, q.s("ziliaoku_id"));
            Rec r = it.pick("id", "data_name", "readers_num", "add_time", "is_download", "info_img", "data_files");
            if (q.st.get("zlk_categories", it.i("data_category1")).i("type") == 3) {
                List<Rec> files = new ArrayList<>();
                for (Object u : PindexApi.list(it.get("data_files"))) {
                    files.add(Rec.of("file_url", u));
                }
                r.put("data_files", files);
            }
            return ok(r);
        });
        b.route(z + "read_ziliaoku", q -> {
            q.user();
            Rec it = item(q.st, q.s("id"));
            it.set("readers_num", it.i("readers_num") + 1);
            return ok(null, "msg", "ok");
        });
    }

    private static Rec item(State st, String id) {
        Rec it = st.find("zlk_items", "id", id);
        if (it == null) {
            throw new Fail(1, "资料不存在");
        }
        return it;
    }

    private static List<Rec> items(State st, Rec sub) {
        List<Rec> out = new ArrayList<>();
        for (Rec it : st.all("zlk_items", "data_category2", sub.i("id"))) {
            out.add(it.pick("id", "data_name", "readers_num", "info_img"));
        }
        return out;
    }
}
