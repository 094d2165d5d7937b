/*
 * Backend stand-in (test only): orders/api.asale, refund (asale_type 1) and return + refund (2) requests.
 * Request asale_status: 0 in progress, 1 refunded, 2 withdrawn, 3 rejected; asale_check_status 1 once the shop
 * agreed to a return, has_wuliu 1 once the return parcel is filed. Order goods carry asale_status 0 none,
 * 1 in progress, 2 refunded. The shop's decisions come from the test hook State.reviewAsale.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.money;
import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;

class AsaleApi {
    static void register(Backend b) {
        State st = b.state();
        String[][] reasons = {{"1", "不想要了"}, {"1", "拍错/多拍"}, {"1", "未按约定时间发货"},
                {"2", "商品破损"}, {"2", "质量问题"}, {"2", "商品与描述不符"}, {"2", "少件/漏发"}};
        for (String[] r : reasons) {
            st.add("asale_reasons", Rec.of("type", Integer.parseInt(r[0]), "desc", r[1], "is_select", 0));
        }
        String a = "orders/api.asale/";
        b.route(a + "select_orders_goods", q -> {
            Rec o = OrdersApi.own(q);
            List<Rec> list = new ArrayList<>();
            for (Rec l : OrdersApi.lines(q.st, o)) {
                list.add(l.set("id", l.get("good_id")).set("select", 0));
            }
            return ok(list, "fee", o.s("fee"));
        });
        b.route(a + "get_asale_reason", q -> {
            q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("asale_reasons", "type", q.i("type") == 2 ? 2 : 1)) {
                list.add(r.pick("id", "desc", "is_select"));
            }
            return ok(list);
        });
        b.route(a + "submit_asale", AsaleApi::submit);
        b.route(a + "get_asale_lists", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("asales", "user_id", q.user().i("id"))) {
                list.add(0, Rec.of("id", r.i("id"), "serial_number", r.s("serial_number"), "asale_type", r.i("asale_type"),
                        "asale_status", r.i("asale_status"), "details", details(q.st, r)));
            }
            return ok(Backend.page(q, list));
        });
        b.route(a + "get_asale_detail", q -> {
            Rec r = own(q);
            Rec d = r.pick("id", "order_no", "desc", "refuse_reason", "apply_time", "reason", "real_money",
                    "real_refund_fee", "asale_type", "asale_status", "asale_check_status", "goods_status", "finish_time",
                    "has_wuliu", "images");
            return ok(d.set("can_cancle", r.i("asale_status") == 0 && r.i("has_wuliu") == 0 ? 1 : 0)
                    .set("details", details(q.st, r)));
        });
        b.route(a + "cancle_asale", q -> {
            Rec r = own(q);
            if (r.i("asale_status") != 0 || r.i("has_wuliu") == 1) {
                throw new Fail(1, "该申请不能撤销");
            }
            close(q.st, r, 2);
            return ok(null, "msg", "撤销成功");
        });
        b.route(a + "submit_asale_logistics", q -> {
            Rec r = own(q);
            if (r.i("asale_type") != 2 || r.i("asale_status") != 0 || r.i("asale_check_status") != 1 || r.i("has_wuliu") == 1) {
                throw new Fail(1, "当前不能填写退货物流");
            }
            String no = q.need("refund_logistics_no", "请输入物流单号");
            String company = q.need("refund_company", "请选择物流公司");
            if (!q.s("refund_link_phone").matches("1\\d{10}")) {
                throw new Fail(1, "请输入正确的联系电话");
            }
            r.set("refund_logistics_no", no).set("refund_company", company).set("refund_notice", q.s("refund_notice"))
                    .set("refund_link_phone", q.s("refund_link_phone"))
                    .set("refund_images", OrdersApi.strings(q.s("refund_images"))).set("has_wuliu", 1);
            return ok(null, "msg", "提交成功");
        });
        b.route(a + "get_asale_logistics", q -> {
            Rec r = own(q);
            if (r.i("has_wuliu") != 1) {
                throw new Fail(1, "尚未填写退货物流");
            }
            return ok(Rec.of("logistics_data", r.pick("refund_logistics_no", "refund_company", "refund_notice",
                    "refund_link_phone", "refund_images"), "asale_detail", details(q.st, r)));
        });
    }

    /** details: JSON list of the order's good ids (the ids select_orders_goods lists); goods_status 0 not received, 1 received. */
    private static Object submit(Req q) {
        Rec o = OrdersApi.own(q);
        int type = q.i("asale_type");
        if (type != 1 && type != 2) {
            throw new Fail(1, "请选择售后类型");
        }
        if (o.i("is_jfhg") == 1 || o.i("status") < 1 || o.i("status") > 3 || type == 2 && o.i("status") == 1) {
            throw new Fail(1, "该订单当前不能申请售后");
        }
        Rec reason = q.st.get("asale_reasons", q.i("reason_id"));
        if (reason == null) {
            throw new Fail(1, "请选择退款原因");
        }
        List<Rec> lines = new ArrayList<>();
        BigDecimal max = BigDecimal.ZERO;
        for (String id : OrdersApi.strings(q.s("details"))) {
            Rec l = null;
            for (Rec x : q.st.all("order_goods", "order_id", o.i("id"))) {
                l = id.equals(x.s("good_id")) ? x : l;
            }
            if (l == null || l.i("asale_status") != 0) {
                throw new Fail(1, "所选商品不能申请售后");
            }
            lines.add(l);
            max = max.add(money(l.s("price")).multiply(BigDecimal.valueOf(l.i("num"))));
        }
        if (lines.isEmpty()) {
            throw new Fail(1, "请选择商品");
        }
        BigDecimal m = money(q.s("refund_money"));
        BigDecimal fee = money(q.s("refund_fee"));
        if (m == null || m.signum() < 0 || m.compareTo(max) > 0 || fee == null || fee.compareTo(money(o.s("fee"))) > 0) {
            throw new Fail(1, "退款金额有误");
        }
        List<Integer> ids = new ArrayList<>();
        for (Rec l : lines) {
            l.set("asale_type", type).set("asale_status", 1);
            ids.add(l.i("id"));
        }
        Rec r = q.st.add("asales", Rec.of("user_id", o.i("user_id"), "order_id", o.i("id"), "order_no", o.s("order_no"),
                "asale_type", type, "goods_status", q.i("goods_status"), "reason", reason.s("desc"), "desc", q.s("desc"),
                "images", OrdersApi.strings(q.s("images")), "real_money", fmt(m), "real_refund_fee", fmt(fee),
                "lines", ids, "asale_status", 0, "asale_check_status", 0, "has_wuliu", 0, "apply_time", now(),
                "finish_time", "", "refuse_reason", ""));
        r.set("serial_number", String.format("SH%s%04d", now().replaceAll("\\D", ""), r.i("id")));
        return ok(Rec.of("asale_id", r.i("id")), "msg", "提交成功");
    }

    /**
     * Test hook: the shop decides. Refused: the goods are free again. Agreed: a refund, or a return whose parcel
     * is filed, is refunded to the balance; a return not yet sent back moves to "send it back" (check status 1).
     */
    static boolean review(State st, int asaleId, boolean agree) {
        Rec r = st.get("asales", asaleId);
        if (r == null || r.i("asale_status") != 0) {
            return false;
        }
        if (!agree) {
            r.set("refuse_reason", "商家未同意本次申请");
            close(st, r, 3);
        } else if (r.i("asale_type") == 2 && r.i("has_wuliu") == 0) {
            r.set("asale_check_status", 1);
        } else {
            r.set("asale_status", 1).set("asale_check_status", 2).set("finish_time", now());
            for (Object id : PindexApi.list(r.get("lines"))) {
                st.get("order_goods", (Integer) id).set("asale_status", 2);
            }
            Rec o = st.get("orders", r.i("order_id"));
            BigDecimal m = money(r.s("real_money")).add(money(r.s("real_refund_fee")));
            if (m.signum() > 0) {
                AssetsApi.change(st, st.get("users", r.i("user_id")), m, "退款", "售后退款 " + r.s("serial_number"), "");
            }
            boolean all = true;
            for (Rec l : st.all("order_goods", "order_id", o.i("id"))) {
                all &= l.i("asale_status") == 2;
            }
            if (all) {
                o.set("status", 6);
            }
        }
        return true;
    }

    /** Ends a request without a refund (2 withdrawn, 3 rejected): its goods may be applied for again. */
    private static void close(State st, Rec r, int status) {
        r.set("asale_status", status).set("finish_time", now());
        for (Object id : PindexApi.list(r.get("lines"))) {
            st.get("order_goods", (Integer) id).set("asale_type", 0).set("asale_status", 0);
        }
    }

    private static Rec own(Req q) {
        Rec r = q.st.get("asales", q.i("asale_id"));
        if (r == null || r.i("user_id") != q.user().i("id")) {
            throw new Fail(1, "售后申请不存在");
        }
        return r;
    }

    private static List<Rec> details(State st, Rec r) {
        List<Rec> out = new ArrayList<>();
        for (Object id : PindexApi.list(r.get("lines"))) {
            Rec l = st.get("order_goods", (Integer) id);
            out.add(Rec.of("id", l.i("id"), "good_name", l.s("good_name"), "image", l.s("image"), "num", l.i("num"),
                    "refund_money", fmt(money(l.s("price")).multiply(BigDecimal.valueOf(l.i("num"))))));
        }
        return out;
    }
}
