/* Backend stand-in (test only): shops/api.shop product detail, delivery addresses (one default per user) and the region tree. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class GoodsApi {
    static void register(Backend b) {
        State st = b.state();
        st.add("addresses", Rec.of("user_id", st.find("users", "mobile", "13800000001").i("id"), "buyer_name", "张三",
                "buyer_mobile", "13800000001", "province_id", 440000, "city_id", 440300, "area_id", 440305,
                "address", "科技园路1号", "is_default", 1));
        String s = "shops/api.shop/";
        b.route(s + "get_product_detail_new", q -> {
            Rec g = q.st.get("products", q.i("good_id"));
            if (g == null || g.i("status") != 1) {
                throw new Fail(1, "商品不存在或已下架");
            }
            String img = g.s("good_image");
            return ok(Rec.of("id", g.i("id"), "good_name", g.s("good_name"), "price", g.s("price"),
                    "market_price", g.s("market_price"), "pv", pv(g), "stock", g.i("stock"), "image", img,
                    "slide_image", List.of(img), "detail_image", List.of(img.replace(".jpg", "_detail.jpg"))));
        });
        b.route(s + "get_user_address_list", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec a : q.st.all("addresses", "user_id", q.user().i("id"))) {
                if (q.i("is_default") != 1 || a.i("is_default") == 1) {
                    list.add(view(q.st, a));
                }
            }
            return ok(list);
        });
        b.route(s + "edit_user_address", GoodsApi::edit);
        b.route(s + "del_user_address", q -> {
            Rec a = own(q, q.s("id"));
            q.st.t("addresses").remove(a);
            Rec next = q.st.find("addresses", "user_id", a.i("user_id"));
            if (a.i("is_default") == 1 && next != null) {
                next.set("is_default", 1);
            }
            return ok(null, "msg", "删除成功");
        });
        b.route(s + "get_area", q -> {
            List<Rec> out = new ArrayList<>();
            for (Rec p : q.st.t("areas")) {
                List<Rec> cities = new ArrayList<>();
                for (Object c : PindexApi.list(p.get("children"))) {
                    List<Rec> regions = new ArrayList<>();
                    for (Object r : PindexApi.list(((Rec) c).get("children"))) {
                        regions.add(Rec.of("regionId", ((Rec) r).i("id"), "regionName", ((Rec) r).s("name")));
                    }
                    cities.add(Rec.of("cityId", ((Rec) c).i("id"), "cityName", ((Rec) c).s("name"), "region", regions));
                }
                out.add(Rec.of("provinceId", p.i("id"), "provinceName", p.s("name"), "city", cities));
            }
            return ok(out);
        });
    }

    /** No id = a new address. The first address of a user, or one sent with is_default=1, becomes the only default; the default stays one when edited (deleting it passes that on). */
    private static Object edit(Req q) {
        Rec me = q.user();
        Rec a = q.s("id").isEmpty() || "null".equals(q.s("id")) ? null : own(q, q.s("id"));
        String name = q.need("buyer_name", "请输入收货人姓名");
        String mobile = q.s("buyer_mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        if (names(q.st, q.s("province_id"), q.s("city_id"), q.s("area_id")) == null) {
            throw new Fail(1, "请选择所在地区");
        }
        String address = q.need("address", "请输入详细地址");
        List<Rec> mine = q.st.all("addresses", "user_id", me.i("id"));
        boolean def = q.i("is_default") == 1 || mine.isEmpty() || a != null && a.i("is_default") == 1;
        if (def) {
            mine.forEach(o -> o.set("is_default", 0));
        }
        if (a == null) {
            a = q.st.add("addresses", Rec.of("user_id", me.i("id")));
        }
        a.set("buyer_name", name).set("buyer_mobile", mobile).set("province_id", q.i("province_id"))
                .set("city_id", q.i("city_id")).set("area_id", q.i("area_id")).set("address", address)
                .set("is_default", def ? 1 : 0);
        return ok(Rec.of("address_id", a.i("id")), "msg", "保存成功");
    }

    /** The user's address of that id, or a refusal. */
    static Rec own(Req q, String id) {
        Rec a = q.st.find("addresses", "id", id);
        if (a == null || a.i("user_id") != q.user().i("id")) {
            throw new Fail(1, "收货地址不存在");
        }
        return a;
    }

    /** An address with its region names, as lists and orders show it. */
    static Rec view(State st, Rec a) {
        String[] n = names(st, a.s("province_id"), a.s("city_id"), a.s("area_id"));
        return Rec.of("id", a.i("id"), "buyer_name", a.s("buyer_name"), "buyer_mobile", a.s("buyer_mobile"),
                "province_id", a.i("province_id"), "city_id", a.i("city_id"), "area_id", a.i("area_id"),
                "province_name", n == null ? "" : n[0], "city_name", n == null ? "" : n[1],
                "area_name", n == null ? "" : n[2], "address", a.s("address"), "is_default", a.i("is_default"));
    }

    /** Province, city and area names when the three ids form a path of the region tree, else null. */
    static String[] names(State st, String province, String city, String area) {
        for (Rec p : st.t("areas")) {
            for (Object c : PindexApi.list(p.get("children"))) {
                for (Object r : PindexApi.list(((Rec) c).get("children"))) {
                    if (p.s("id").equals(province) && ((Rec) c).s("id").equals(city) && ((Rec) r).s("id").equals(area)) {
                        return new String[]{p.s("name"), ((Rec) c).s("name"), ((Rec) r).s("name")};
                    }
                }
            }
        }
        return null;
    }

    /** Points (pv) a product counts for: its price in whole yuan. */
    static int pv(Rec g) {
        return AssetsApi.money(g.s("price")).intValue();
    }
}
