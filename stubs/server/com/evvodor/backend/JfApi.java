/* Backend stand-in (test only): orders/api.jf, points (users.jf), their log and the points shop (换购). */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;

class JfApi {
    static void register(Backend b) {
        State st = b.state();
        Rec u = st.find("users", "mobile", "13800000001").set("jf", 500);
        st.add("jf_logs", Rec.of("user_id", u.i("id"), "type", 1, "jf", 500, "remark", "新用户注册赠送", "add_time", "2025-01-01 10:00:00"));
        st.add("jf_products", Rec.of("good_name", "艾草香囊", "market_price", "29.00", "pv", 100,
                "image", "https://shop.example/img/jf1.jpg", "stock", 50));
        st.add("jf_products", Rec.of("good_name", "养生保温杯", "market_price", "89.00", "pv", 300,
                "image", "https://shop.example/img/jf2.jpg", "stock", 20));
        st.add("jf_products", Rec.of("good_name", "艾灸礼盒", "market_price", "199.00", "pv", 800,
                "image", "https://shop.example/img/jf3.jpg", "stock", 10));
        String j = "orders/api.jf/";
        b.route(j + "myjf", q -> {
            Rec me = q.user();
            String month = YearMonth.now().minusMonths(1).toString();
            int last = 0;
            List<Rec> list = new ArrayList<>();
            for (Rec l : q.st.all("jf_logs", "user_id", me.i("id"))) {
                if (l.i("type") == 1 && l.s("add_time").startsWith(month)) {
                    last += l.i("jf");
                }
                if (q.s("type").isEmpty() || l.i("type") == q.i("type")) {
                    list.add(0, l.pick("id", "type", "jf", "remark", "add_time"));
                }
            }
            return ok(Rec.of("user_jf_info", Rec.of("user_jf", String.valueOf(me.i("jf")), "last_month_jf",
                    String.valueOf(last), "expire_jf", "0"), "jf_list", Backend.page(q, list)));
        });
        b.route(j + "product_list", q -> {
            q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec g : q.st.t("jf_products")) {
                list.add(g.pick("id", "good_name", "market_price", "pv", "image", "stock"));
            }
            return ok(list);
        });
        b.route(j + "confirm_jforder", JfApi::confirm);
    }

    /** Takes the points and the stock and makes a paid points order (is_jfhg 1) awaiting shipment. */
    private static Object confirm(Req q) {
        Rec me = q.user();
        Map<Integer, Integer> goods = CartApi.goods(q);
        String name = q.s("buyer_name");
        String[] area = GoodsApi.names(q.st, q.s("province_id"), q.s("city_id"), q.s("area_id"));
        if (name.isEmpty() || "null".equals(name) || !q.s("buyer_mobile").matches("1\\d{10}") || area == null
                || q.s("address").isEmpty()) {
            throw new Fail(1, "请填写收货地址");
        }
        int pv = 0;
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) {
            Rec g = q.st.get("jf_products", e.getKey());
            if (g == null || g.i("stock") < e.getValue()) {
                throw new Fail(1, g == null ? "商品不存在" : g.s("good_name") + "库存不足");
            }
            pv += g.i("pv") * e.getValue();
        }
        if (pv > me.i("jf")) {
            throw new Fail(1, "积分不足");
        }
        Rec o = q.st.add("orders", Rec.of("user_id", me.i("id"), "is_register", 0, "is_live", 0, "is_jfhg", 1, "status", 1,
                "pay_method", 0, "pay_method_name", "积分兑换", "yuanjia_price", "0.00", "fee", "0.00", "dk_price", "0.00",
                "jm_price", 0, "price", "0.00", "pv", pv, "buy_time", now(), "pay_time", now(), "fukuan_imgs", List.of(),
                "refund_status", 0, "if_upgrade", 0, "buyer_name", name, "buyer_mobile", q.s("buyer_mobile"),
                "province_id", q.i("province_id"), "city_id", q.i("city_id"), "area_id", q.i("area_id"),
                "province_name", area[0], "city_name", area[1], "area_name", area[2], "address", q.s("address")));
        o.set("order_no", String.format("JF%s%04d", now().replaceAll("\\D", ""), o.i("id")));
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) {
            Rec g = q.st.get("jf_products", e.getKey());
            g.set("stock", g.i("stock") - e.getValue());
            q.st.add("order_goods", Rec.of("order_id", o.i("id"), "good_id", g.i("id"), "good_name", g.s("good_name"),
                    "image", g.s("image"), "price", "0.00", "num", e.getValue(), "pv", g.i("pv"), "asale_type", 0,
                    "asale_status", 0));
        }
        me.set("jf", me.i("jf") - pv);
        q.st.add("jf_logs", Rec.of("user_id", me.i("id"), "type", 2, "jf", pv, "remark", "积分换购 " + o.s("order_no"),
                "add_time", now()));
        return ok(null, "msg", "下单成功");
    }
}
