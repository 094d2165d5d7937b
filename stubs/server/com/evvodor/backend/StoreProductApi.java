/* Backend stand-in (test only): stores/api.product, the shop's products sold in the store (store_revenues; no stock or order of the shop). */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.AssetsApi.amount;
import static com.evvodor.backend.AssetsApi.fmt;
import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;
import static com.evvodor.backend.StoreHomeApi.own;
import static com.evvodor.backend.StoreHomeApi.staff;

class StoreProductApi {
    static void register(Backend b) {
        String p = "stores/api.product/";
        b.route(p + "get_products", q -> {
            staff(q);
            List<Rec> list = new ArrayList<>();
            for (Rec g : q.st.all("products", "status", 1)) {
                List<?> zones = PindexApi.list(g.get("zq_ids"));
                Rec z = zones.isEmpty() ? null : q.st.get("zones", ((Number) zones.get(0)).intValue());
                list.add(Rec.of("id", g.i("id"), "product_name", g.s("good_name"), "category_name", z == null ? "" : z.s("zq_name"),
                        "specification", "", "retail_price", g.s("price"), "image", g.s("good_image")));
            }
            Rec page = Backend.page(q, list);
            page.put("list", page.remove("data"));
            return ok(page);
        });
        b.route(p + "add_order", q -> {
            Rec me = staff(q);
            Rec c = own(q, me, "store_customers", "customer_id", "顾客不存在");
            Rec g = q.st.find("products", "id", q.s("product_id"));
            if (g == null) {
                throw new Fail(1, "请选择商品");
            }
            if (!q.s("quantity").matches("\\d+") || q.i("quantity") <= 0) {
                throw new Fail(1, "请填写正确的数量");
            }
            String amount = fmt(amount(q.s("amount")));
            if (StoreHomeApi.date(q.s("revenue_date")) == null) {
                throw new Fail(1, "请选择购买时间");
            }
            Rec seller = StoreHomeApi.active(q.st, me.i("store_id"), q.s("sales_staff_id"));
            if (seller == null) {
                throw new Fail(1, "请选择销售员工");
            }
            Rec r = sell(q.st, me.i("store_id"), c, g, q.i("quantity"), amount, q.s("revenue_date"), seller.i("id"));
            return ok(Rec.of("revenue_id", r.i("id")), "msg", "保存成功");
        });
        b.route(p + "get_revenues", q -> {
            Rec c = own(q, staff(q), "store_customers", "customer_id", "顾客不存在");
            List<Rec> list = new ArrayList<>();
            for (Rec r : q.st.all("store_revenues", "customer_id", c.i("id"))) {
                Rec s = q.st.get("store_staff", r.i("sales_staff_id"));
                list.add(r.pick("id", "customer_id", "product_id", "product_name", "quantity", "amount", "revenue_date",
                        "sales_staff_id").set("sales_staff_name", s == null ? "" : s.s("real_name")));
            }
            list.sort((x, y) -> x.s("revenue_date").equals(y.s("revenue_date")) ? y.i("id") - x.i("id")
                    : y.s("revenue_date").compareTo(x.s("revenue_date")));
            return ok(Backend.page(q, list));
        });
    }

    static Rec sell(State st, int storeId, Rec customer, Rec good, int quantity, String amount, String date, int sellerId) {
        StoreHomeApi.touch(st, customer.i("id"), date);
        return st.add("store_revenues", Rec.of("store_id", storeId, "customer_id", customer.i("id"), "product_id", good.i("id"),
                "product_name", good.s("good_name"), "quantity", quantity, "amount", amount, "revenue_date", date,
                "sales_staff_id", sellerId, "create_time", now()));
    }
}
