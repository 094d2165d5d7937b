/*
 * Backend stand-in (test only): stores/api.staff. Staff status 1 working, 2 left (resigned: gone from the lists),
 * 3 on leave. A staff member whose mobile is an app account is linked to it: that user's store_info (read at login)
 * follows the record and is removed when the staff member leaves.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;
import static com.evvodor.backend.StoreHomeApi.active;
import static com.evvodor.backend.StoreHomeApi.staff;

class StoreStaffApi {
    static final String[] TEXT = {"real_name", "mobile", "position", "id_card", "staff_no", "skill_tags", "entry_date",
            "head_image", "id_card_front", "id_card_back", "health_img"};

    static void register(Backend b) {
        String s = "stores/api.staff/";
        b.route(s + "get_staff_list", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_staff", "store_id", staff(q).i("store_id"))) {
                if (r.i("status") != 2) {
                    list.add(view(q.st, r));
                }
            }
            return ok(list);
        });
        b.route(s + "get_staff_detail", q -> ok(view(q.st, own(q, staff(q)))));
        b.route(s + "get_role_info", q -> {
            staff(q);
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.t("store_roles")) {
                list.add(r.pick("id", "role_name"));
            }
            return ok(list);
        });
        b.route(s + "add_staff", q -> {
            Rec me = staff(q);
            Rec r = Rec.of("store_id", me.i("store_id"), "user_id", 0);
            for (String k : TEXT) {
                r.put(k, q.s(k));
            }
            fill(q, r);
            Rec u = q.st.find("users", "mobile", r.s("mobile"));
            if (u != null && u.get("store_info") != null) {
                throw new Fail(1, "该手机号已是门店员工");
            }
            r.set("user_id", u == null ? 0 : u.i("id"));
            link(q.st, q.st.add("store_staff", r));
            return ok(Rec.of("staff_id", r.i("id")), "msg", "添加成功");
        });
        b.route(s + "edit_staff", q -> {
            Rec r = own(q, staff(q));
            for (String k : TEXT) {
                if (q.p.containsKey(k)) {
                    r.put(k, q.s(k));
                }
            }
            fill(q, r);
            link(q.st, r);
            return ok(null, "msg", "修改成功");
        });
        b.route(s + "resign", q -> {
            Rec r = own(q, staff(q));
            link(q.st, r.set("status", 2));
            return ok(null, "msg", "解绑成功");
        });
    }

    /** A working or on-leave staff member of the store named by staff_id, or a refusal. */
    private static Rec own(Req q, Rec me) {
        Rec r = active(q.st, me.i("store_id"), q.s("staff_id"));
        if (r == null) {
            throw new Fail(1, "员工不存在");
        }
        return r;
    }

    /** Checks and sets real_name, mobile (unique among the store's staff), gender, role_id, status. */
    private static void fill(Req q, Rec r) {
        if (r.s("real_name").isEmpty()) {
            throw new Fail(1, "请输入员工姓名");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号码");
        }
        for (Rec o : q.st.all("store_staff", "mobile", r.s("mobile"))) {
            if (o != r && o.i("store_id") == r.i("store_id") && o.i("status") != 2) {
                throw new Fail(1, "该手机号已是门店员工");
            }
        }
        Rec role = q.st.get("store_roles", q.i("role_id"));
        if (role == null) {
            throw new Fail(1, "请选择员工角色");
        }
        r.set("gender", q.i("gender") == 2 ? 2 : 1).set("role_id", role.i("id"))
                .set("status", q.i("status") == 2 || q.i("status") == 3 ? q.i("status") : 1);
        if (r.s("position").isEmpty()) {
            r.set("position", role.s("role_name"));
        }
    }

    static Rec view(State st, Rec r) {
        Rec u = st.get("users", r.i("user_id"));
        Rec role = st.get("store_roles", r.i("role_id"));
        Rec v = r.pick(TEXT).set("staff_id", r.i("id")).set("store_id", r.i("store_id")).set("gender", r.i("gender"))
                .set("role_id", r.i("role_id")).set("status", r.i("status"));
        return v.set("role_name", role == null ? "" : role.s("role_name")).set("user_name", u == null ? "" : u.s("user_name"));
    }

    /** The linked user's store_info follows the staff record; a resigned staff member loses it. */
    static Rec link(State st, Rec r) {
        Rec u = st.get("users", r.i("user_id"));
        if (u != null && r.i("status") == 2) {
            u.remove("store_info");
        } else if (u != null) {
            u.put("store_info", Rec.of("staff_id", r.i("id"), "store_id", r.i("store_id"),
                    "store_name", st.get("stores", r.i("store_id")).s("store_name"), "role_id", r.i("role_id"),
                    "position", r.s("position"), "real_name", r.s("real_name")));
        }
        return r;
    }
}
