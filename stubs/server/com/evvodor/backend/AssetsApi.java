/* Backend stand-in (test only): users/api.assets, the wallet (balance log, recharge, 智慧圣盈 channel, transfer); money helpers. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class AssetsApi {
    static void register(Backend b) {
        State st = b.state();
        Rec u = st.find("users", "mobile", "13800000001");
        u.set("zhsy_balance", "500.00");
        st.add("balance_logs", Rec.of("user_id", u.i("id"), "type", 1, "oper_type_text", "充值", "money", "100.00",
                "add_time", "2025-01-01 10:00:00", "transfer_username", "", "type_text", "银行卡充值"));
        st.add("recharges", Rec.of("user_id", u.i("id"), "money", "100.00", "status", 1, "status_text", "已到账",
                "add_time", "2025-01-01 10:00:00", "reject_reason", "", "fukuan_imgs", List.of("https://shop.example/img/pz1.jpg")));
        String a = "users/api.assets/";
        b.route(a + "get_balance_log", q -> {
            List<Rec> list = new ArrayList<>(q.st.all("balance_logs", "user_id", q.user().i("id")));
            Collections.reverse(list);
            return ok(Backend.page(q, list));
        });
        b.route(a + "recharge", q -> {
            Rec me = q.user();
            BigDecimal m = amount(q.s("money"));
            List<String> imgs = OrdersApi.strings(q.s("fukuan_imgs"));
            if (imgs.isEmpty()) {
                throw new Fail(1, "请上传转账凭证");
            }
            q.st.add("recharges", Rec.of("user_id", me.i("id"), "money", fmt(m), "status", 0, "status_text", "待审核",
                    "add_time", now(), "reject_reason", "", "fukuan_imgs", imgs));
            return ok(null, "msg", "提交成功");
        });
        b.route(a + "zhsy_recharge", q -> {
            Rec me = q.user();
            BigDecimal m = amount(q.s("money"));
            BigDecimal zhsy = money(me.s("zhsy_balance"));
            if (zhsy == null || m.compareTo(zhsy) > 0) {
                throw new Fail(1, "智慧圣盈账户余额不足");
            }
            me.set("zhsy_balance", fmt(zhsy.subtract(m)));
            change(q.st, me, m, "充值", "智慧圣盈充值", "");
            q.st.add("recharges", Rec.of("user_id", me.i("id"), "money", fmt(m), "status", 1, "status_text", "已到账",
                    "add_time", now(), "reject_reason", "", "fukuan_imgs", List.of()));
            return ok(null, "msg", "充值成功");
        });
        b.route(a + "zhsy_withdraw", q -> {
            Rec me = q.user();
            BigDecimal m = amount(q.s("money"));
            change(q.st, me, m.negate(), "提现", "提现至智慧圣盈", "");
            BigDecimal zhsy = money(me.s("zhsy_balance"));
            me.set("zhsy_balance", fmt((zhsy == null ? BigDecimal.ZERO : zhsy).add(m)));
            return ok(null, "msg", "提现成功");
        });
        b.route(a + "transfer", AssetsApi::transfer);
        b.route(a + "get_recharge_lists", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("recharges", "user_id", q.user().i("id"))) {
                list.add(0, r.pick("id", "money", "status", "status_text", "add_time"));
            }
            return ok(Backend.page(q, list));
        });
        b.route(a + "get_recharge_info", q -> {
            Rec r = q.st.get("recharges", q.i("id"));
            if (r == null || r.i("user_id") != q.user().i("id")) {
                throw new Fail(1, "记录不存在");
            }
            return ok(r.pick("id", "money", "status", "status_text", "add_time", "reject_reason", "fukuan_imgs"));
        });
    }

    /** purpose 1 = for withdrawal, 2 = for shopping; the payee must give their real (or nick) name. */
    private static Object transfer(Req q) {
        Rec me = q.user();
        Rec to = q.st.find("users", "user_name", q.need("user_name", "请输入收款账号"));
        if (to == null || to == me) {
            throw new Fail(1, to == null ? "收款账号不存在" : "不能转账给自己");
        }
        String real = to.s("sm_user_name").isEmpty() ? to.s("nick_name") : to.s("sm_user_name");
        if (!real.equals(q.need("real_name", "请输入收款人姓名"))) {
            throw new Fail(1, "收款人姓名与账号不符");
        }
        if (q.i("purpose") != 1 && q.i("purpose") != 2) {
            throw new Fail(1, "请选择转账用途");
        }
        BigDecimal m = amount(q.s("money"));
        String purpose = q.i("purpose") == 1 ? "用途：提现" : "用途：购物";
        change(q.st, me, m.negate(), "转出", purpose, to.s("user_name"));
        change(q.st, to, m, "转入", purpose, me.s("user_name"));
        return ok(null, "msg", "转账成功");
    }

    /** Adds delta to the user's balance (refusing to go below zero) and logs it. */
    static void change(State st, Rec u, BigDecimal delta, String oper, String typeText, String from) {
        BigDecimal now = money(u.s("balance")).add(delta);
        if (now.signum() < 0) {
            throw new Fail(1, "余额不足");
        }
        u.set("balance", fmt(now));
        st.add("balance_logs", Rec.of("user_id", u.i("id"), "type", delta.signum() < 0 ? 2 : 1, "oper_type_text", oper,
                "money", fmt(delta.abs()), "add_time", now(), "transfer_username", from, "type_text", typeText));
    }

    /** A positive amount with at most two decimals, or a refusal. */
    static BigDecimal amount(String s) {
        BigDecimal m = money(s);
        if (m == null || m.signum() <= 0 || m.scale() > 2) {
            throw new Fail(1, "请输入正确的金额");
        }
        return m;
    }

    /** The text as a number, null when it is not one ("" is zero). */
    static BigDecimal money(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
