/*
 * Backend stand-in (test only): users/api.gwzd, consultant in-store visit requests per user (gwzd_quota of them; one
 * past them is refused). Status: 0 applied, 1 confirmed, 2 rejected, 3 done (then rated once); the staff steps come
 * from the test hook State.reviewGwzd.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class GwzdApi {
    static void register(Backend b) {
        State st = b.state();
        st.add("gwzd", Rec.of("user_id", st.find("users", "mobile", "13800000001").i("id"), "name", "张三",
                "mobile", "13800000001", "province_id", 440000, "city_id", 440300, "area_id", 440305,
                "address", "广东省 深圳市 南山区 科技园路1号", "apply_zd_time", "2025-01-10", "status", 3, "if_appraise", 0,
                "add_time", "2025-01-05 09:00:00"));
        String g = "users/api.gwzd/";
        b.route(g + "get_gwzd_apply_lists", q -> {
            Rec me = q.user();
            List<Rec> mine = q.st.all("gwzd", "user_id", me.i("id"));
            List<Rec> list = new ArrayList<>();
            for (Rec r : mine) {
                if (q.s("status").isEmpty() || r.i("status") == q.i("status")) {
                    list.add(0, r.pick("id", "name", "mobile", "address", "apply_zd_time", "status", "if_appraise"));
                }
            }
            return ok(Backend.page(q, list), "gwzd_num", String.valueOf(left(q.st, me)));
        });
        b.route(g + "apply_gwzdinfo", q -> {
            Rec me = q.user();
            if (left(q.st, me) == 0) {
                throw new Fail(1, "可申请次数不足");
            }
            String name = q.need("name", "请输入姓名");
            if (!q.s("mobile").matches("1\\d{10}")) {
                throw new Fail(1, "请输入正确的手机号");
            }
            String[] n = GoodsApi.names(q.st, q.s("province_id"), q.s("city_id"), q.s("area_id"));
            if (n == null) {
                throw new Fail(1, "请选择所在地区");
            }
            String address = q.need("address", "请输入详细地址");
            q.st.add("gwzd", Rec.of("user_id", me.i("id"), "name", name, "mobile", q.s("mobile"), "province_id", q.i("province_id"),
                    "city_id", q.i("city_id"), "area_id", q.i("area_id"), "address", n[0] + " " + n[1] + " " + n[2] + " " + address,
                    "apply_zd_time", q.need("apply_zd_time", "请选择驻店时间"), "status", 0, "if_appraise", 0, "add_time", AssetsApi.now()));
            return ok(null, "msg", "申请已提交");
        });
        b.route(g + "apply_appraise", q -> {
            Rec r = q.st.find("gwzd", "id", q.s("apply_id"));
            if (r == null || r.i("user_id") != q.user().i("id")) {
                throw new Fail(1, "驻店申请不存在");
            }
            if (r.i("status") != 3 || r.i("if_appraise") != 0) {
                throw new Fail(1, r.i("status") != 3 ? "驻店尚未完成" : "已评价");
            }
            Rec a = Rec.of("apply_id", r.i("id"), "dz_name", q.s("dz_name"), "gw_name", q.s("gw_name"), "date", q.s("date"),
                    "yj_num", q.s("yj_num"), "other_cp", q.s("other_cp"), "suggest", q.s("suggest"));
            for (String k : new String[]{"zrx_star", "jjx_star", "ywnl_star", "pxzd_star"}) {
                if (q.i(k) < 1 || q.i(k) > 5) {
                    throw new Fail(1, "请完成评分");
                }
                a.put(k, q.i(k));
            }
            q.st.add("gwzd_appraise", a);
            r.set("if_appraise", 1);
            return ok(null, "msg", "评价成功");
        });
    }

    /** 可申请次数: the visits the user may still apply for. */
    private static int left(State st, Rec me) {
        return Math.max(0, me.i("gwzd_quota") - st.all("gwzd", "user_id", me.i("id")).size());
    }

    /** Test hook: the staff confirm (0→1) or reject (0→2) a request, or finish the visit (1→3). */
    static boolean review(State st, int id, int to) {
        Rec r = st.get("gwzd", id);
        if (r == null || !(r.i("status") == 0 && (to == 1 || to == 2) || r.i("status") == 1 && to == 3)) {
            return false;
        }
        r.set("status", to);
        return true;
    }
}
