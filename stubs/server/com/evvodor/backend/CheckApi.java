/* Backend stand-in (test only): shops/api.check, the admins' audit list of shop applications (ShopApi.checkStatus). */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class CheckApi {
    static void register(Backend b) {
        b.route("shops/api.check/shop_check_lists", q -> {
            if (q.user().i("is_admin") == 0) {
                throw new Fail(1, "没有审核权限");
            }
            int status = q.s("status").isEmpty() ? -1 : q.i("status");
            List<Rec> list = new ArrayList<>();
            for (Rec s : q.st.t("shops")) {
                ShopApi.sync(q.st, s);
                int check = ShopApi.checkStatus(q.st, s);
                int cancel = s.i("cancle_status");
                if ((status == -1 || status == check && cancel == 0)
                        && s.s("real_name").contains(q.s("real_name")) && s.s("phone").contains(q.s("phone"))
                        && (s.s("check_username") + " " + s.s("recheck_username")).contains(q.s("check_uname"))
                        && (q.s("shg_province_id").isEmpty() || q.s("shg_province_id").equals(s.s("shg_province_id")))) {
                    list.add(0, Rec.of("id", s.i("id"), "real_name", s.s("real_name"), "phone", s.s("phone"),
                            "apply_time", s.s("apply_time"), "shop_level", s.i("shop_level"), "status", check,
                            "cancle_status", cancel, "check_username", s.s("check_username")));
                }
            }
            return ok(Backend.page(q, list));
        });
    }
}
