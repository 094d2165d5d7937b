/* Backend stand-in (test only): orders/api.orders goods lists (search, restock zones, activity goods) and the cart. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvodor.backend.Backend.ok;

class CartApi {
    static void register(Backend b) {
        String o = "orders/api.orders/";
        b.route(o + "get_pt_goods", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec g : q.st.t("products")) {
                if (g.i("status") == 1 && g.s("good_name").contains(q.s("keyword"))) {
                    list.add(item(g));
                }
            }
            return ok(list);
        });
        b.route(o + "get_pt_goods_zq", q -> ok(zone(q, q.i("type"), false)));
        b.route(o + "get_fg_zq", q -> {
            q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec z : q.st.all("zones", "type", 1)) {
                list.add(Rec.of("zq_id", z.i("id"), "zq_name", z.s("zq_name"), "choose", list.isEmpty() ? 1 : 0));
            }
            return ok(list);
        });
        b.route(o + "get_fg_zq_goods", q -> {
            q.user();
            return ok(Rec.of("good_info", zone(q, q.i("zq_id"), true)));
        });
        b.route(o + "get_goods_huodong", q -> {
            q.user();
            return ok(zone(q, q.st.find("zones", "zq_name", "热销推荐").i("id"), true));
        });
        b.route(o + "add_shopping_cart", CartApi::add);
        // rows come unselected: the cart screen starts with select-all off and the total at 0.00
        b.route(o + "get_shopping_cart", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : q.st.all("carts", "user_id", q.user().i("id"))) {
                Rec g = q.st.get("products", c.i("good_id"));
                list.add(Rec.of("id", c.i("id"), "good_id", g.i("id"), "good_name", g.s("good_name"), "price", g.s("price"),
                        "market_price", g.s("market_price"), "image", g.s("good_image"), "num", c.i("num"), "select", 0,
                        "is_register", g.i("is_register"), "stock", g.i("stock")));
            }
            return ok(Rec.of("good_lists", list, "is_all_live", 0));
        });
        b.route(o + "delete_shopping_cart", q -> {
            int me = q.user().i("id");
            if (q.i("del_all") == 1) {
                q.st.t("carts").removeIf(c -> c.i("user_id") == me);
            } else {
                List<String> ids = OrdersApi.strings(q.s("buy_goods"));
                if (ids.isEmpty()) {
                    throw new Fail(1, "请选择商品");
                }
                q.st.t("carts").removeIf(c -> c.i("user_id") == me && ids.contains(c.s("good_id")));
            }
            return ok(null, "msg", "删除成功");
        });
        b.route(o + "get_car_good_num", q -> {
            if (q.s("login_token").isEmpty()) {
                return ok("0");
            }
            int n = 0;
            for (Rec c : q.st.all("carts", "user_id", q.user().i("id"))) {
                n += c.i("num");
            }
            return ok(String.valueOf(n));
        });
    }

    /** type 1 adds num to the cart line, type 2 sets it (quantity change on the cart screen). */
    private static Object add(Req q) {
        Rec me = q.user();
        for (Map.Entry<Integer, Integer> e : goods(q).entrySet()) {
            Rec g = product(q.st, e.getKey());
            Rec c = null;
            for (Rec r : q.st.all("carts", "user_id", me.i("id"))) {
                c = r.i("good_id") == g.i("id") ? r : c;
            }
            int num = q.i("type") == 2 || c == null ? e.getValue() : c.i("num") + e.getValue();
            if (num > g.i("stock")) {
                throw new Fail(1, "库存不足");
            }
            if (c == null) {
                q.st.add("carts", Rec.of("user_id", me.i("id"), "good_id", g.i("id"), "num", num));
            } else {
                c.set("num", num);
            }
        }
        return ok(null, "msg", "添加成功");
    }

    /** The products of a zone, as search results or (restock screens) with a quantity picker at 0. */
    private static List<Rec> zone(Req q, int zq, boolean picker) {
        List<Rec> list = new ArrayList<>();
        for (Rec g : q.st.t("products")) {
            if (g.i("status") == 1 && PindexApi.list(g.get("zq_ids")).contains(zq)) {
                list.add(picker ? item(g).set("curr_num", 0).set("select", 0) : item(g));
            }
        }
        return list;
    }

    static Rec item(Rec g) {
        return Rec.of("id", g.i("id"), "good_name", g.s("good_name"), "price", g.s("price"),
                "market_price", g.s("market_price"), "image", g.s("good_image"), "is_register", g.i("is_register"));
    }

    /** An active product, or a refusal. */
    static Rec product(State st, int id) {
        Rec g = st.get("products", id);
        if (g == null || g.i("status") != 1) {
            throw new Fail(1, "商品不存在或已下架");
        }
        return g;
    }

    /** buy_goods, a JSON list of {good_id (or id), num}, as good id -> quantity (each at least 1). */
    static Map<Integer, Integer> goods(Req q) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(q.s("buy_goods")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                int id = (o.has("good_id") ? o.get("good_id") : o.get("id")).getAsInt();
                int num = (o.has("num") ? o.get("num") : o.get("curr_num")).getAsInt();
                if (num < 1) {
                    throw new Fail(1, "商品数量有误");
                }
                out.merge(id, num, Integer::sum);
            }
        } catch (RuntimeException e) {
            if (e instanceof Fail) {
                throw e;
            }
            out.clear();
        }
        if (out.isEmpty()) {
            throw new Fail(1, "请选择商品");
        }
        return out;
    }
}
