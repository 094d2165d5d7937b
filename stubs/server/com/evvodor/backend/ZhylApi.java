/* Backend stand-in (test only): pindex/api.zhyl, each user's customer health archives (with a generated report) and trial feedback. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class ZhylApi {
    /** Category ids 1..12 and the archive field holding the chosen item ids of each. */
    private static final String[] FIELDS = {"", "blood_sugar", "problem_history", "eating_habits", "yangxu", "yinxu",
            "tanshi", "xueyu", "shire", "qiyu", "qixu", "tebing", "tixing"};
    private static final String[] TEXT = {"name", "number", "birthday", "tel", "hypertension", "hypotension", "heartrate",
            "gout", "others", "problem_others", "symptom"};

    static void register(Backend b) {
        State st = b.state();
        String[][] cats = {{"血糖", "正常", "偏高", "偏低"}, {"顾客问题史", "失眠", "颈肩腰腿痛", "手脚冰凉", "肠胃不适"},
                {"饮食习惯", "喜冷饮", "喜辛辣", "口味偏咸", "饮食规律"}, {"阳虚", "怕冷", "手足不温"}, {"阴虚", "手足心热", "口燥咽干"},
                {"痰湿", "体形肥胖", "胸闷痰多"}, {"血瘀", "肤色晦暗", "易有瘀斑"}, {"湿热", "面垢油光", "口苦口干"},
                {"气郁", "情绪低落", "多愁善感"}, {"气虚", "容易疲乏", "气短懒言"}, {"特禀", "易过敏", "鼻塞喷嚏"},
                {"体型", "偏瘦", "匀称", "偏胖"}};
        int item = 0;
        for (String[] c : cats) {
            List<Rec> detail = new ArrayList<>();
            for (int i = 1; i < c.length; i++) {
                detail.add(Rec.of("id", ++item, "second_name", c[i]));
            }
            st.add("zhyl_leibie", Rec.of("name", c[0], "detail", detail));
        }
        Rec u = st.find("users", "mobile", "13800000001");
        st.add("zhyl_customers", Rec.of("user_id", u.i("id"), "name", "陈阿姨", "number", "", "sex", 1, "age", 62,
                "birthday", "03-08", "tel", "13900000011", "is_report", 0, "report", ""));
        st.add("zhyl_customers", Rec.of("user_id", u.i("id"), "name", "李先生", "number", "", "sex", 0, "age", 58,
                "birthday", "11-20", "tel", "13900000012", "is_report", 1, "report", "血压 135/85 mmHg，心率 76 次/分，尿酸 正常。体型：偏胖。"));
        st.add("zhyl_feedback", Rec.of("witmed_id", 1, "fk_notes", "艾灸一周后睡眠改善", "date", "2025-01-08",
                "fk_imgs", List.of("https://shop.example/img/fk1.jpg")));

        String z = "pindex/api.zhyl/";
        b.route(z + "get_zhyl_leibie", q -> {
            q.user();
            return ok(q.st.t("zhyl_leibie"));
        });
        b.route(z + "get_zhyl_customers", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : q.st.all("zhyl_customers", "user_id", q.user().i("id"))) {
                list.add(0, c.pick("name", "sex", "age", "birthday", "tel", "is_report").set("witmed_id", c.i("id")));
            }
            return ok(Backend.page(q, list).get("data"));
        });
        b.route(z + "get_zhyl_ckbg", q -> {
            Rec c = own(q);
            if (c.i("is_report") != 1) {
                throw new Fail(1, "暂无检测报告");
            }
            return ok(Rec.of("report", c.s("report")));
        });
        b.route(z + "add_zhsy_kh", ZhylApi::add);
        b.route(z + "get_zhyl_tyfk_lists", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec f : q.st.all("zhyl_feedback", "witmed_id", own(q).i("id"))) {
                list.add(0, f.pick("id", "fk_notes", "date", "fk_imgs"));
            }
            return ok(Backend.page(q, list).get("data"));
        });
        b.route(z + "add_zhsy_tyfk", q -> {
            Rec c = own(q);
            String date = q.s("date").isEmpty() || "null".equals(q.s("date")) ? AssetsApi.now().substring(0, 10) : q.s("date");
            q.st.add("zhyl_feedback", Rec.of("witmed_id", c.i("id"), "fk_notes", q.need("fk_notes", "请输入反馈内容"),
                    "date", date, "fk_imgs", OrdersApi.strings(q.s("fk_imgs"))));
            return ok(null, "msg", "添加成功");
        });
    }

    /** The user's archive of witmed_id, or a refusal. */
    private static Rec own(Req q) {
        Rec c = q.st.find("zhyl_customers", "id", q.s("witmed_id"));
        if (c == null || c.i("user_id") != q.user().i("id")) {
            throw new Fail(1, "客户档案不存在");
        }
        return c;
    }

    /** The chosen item names of a category from its comma-separated ids; an unknown id is refused. */
    private static String names(State st, int cat, String ids) {
        StringBuilder out = new StringBuilder();
        for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
            Rec hit = null;
            for (Object d : PindexApi.list(st.get("zhyl_leibie", cat).get("detail"))) {
                hit = ((Rec) d).s("id").equals(id.trim()) ? (Rec) d : hit;
            }
            if (hit == null) {
                throw new Fail(1, "选项有误");
            }
            out.append(out.length() == 0 ? "" : "、").append(hit.s("second_name"));
        }
        return out.toString();
    }

    private static Object add(Req q) {
        Rec me = q.user();
        q.need("name", "请输入客户姓名");
        if (!q.s("age").matches("\\d{1,3}")) {
            throw new Fail(1, "请输入正确的年龄");
        }
        for (String k : new String[]{"birthday", "tel", "hypertension", "hypotension", "heartrate", "gout"}) {
            q.need(k, "请填写完整的客户信息");
        }
        Rec c = Rec.of("user_id", me.i("id"), "sex", q.i("sex") == 1 ? 1 : 0, "age", q.i("age"), "add_time", AssetsApi.now());
        for (String k : TEXT) {
            c.put(k, q.s(k));
        }
        StringBuilder report = new StringBuilder("血压 " + q.s("hypertension") + "/" + q.s("hypotension") + " mmHg，心率 "
                + q.s("heartrate") + " 次/分，尿酸 " + q.s("gout") + "。");
        for (int cat = 1; cat < FIELDS.length; cat++) {
            String n = names(q.st, cat, q.s(FIELDS[cat]));
            c.set(FIELDS[cat], q.s(FIELDS[cat])).set(FIELDS[cat] + "_zh", n);
            if (!n.isEmpty()) {
                report.append(q.st.get("zhyl_leibie", cat).s("name")).append("：").append(n).append("。");
            }
        }
        c.set("is_report", 1).set("report", report.toString());
        return ok(Rec.of("witmed_id", q.st.add("zhyl_customers", c).i("id")), "msg", "提交成功");
    }
}
