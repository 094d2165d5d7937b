/* Backend stand-in (test only): pindex/api.pindex, the home tab (banners, zones, zone goods). login_token is optional here. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class PindexApi {
    static void register(Backend b) {
        String p = "pindex/api.pindex/";
        b.route(p + "get_banners", q -> {
            List<Rec> data = new ArrayList<>();
            for (Rec r : q.st.t("banners")) {
                data.add(r.pick("id", "image", "banner_type"));
            }
            return ok(data);
        });
        b.route(p + "get_banners_data", q -> {
            Rec banner = q.st.get("banners", q.i("banner_id"));
            if (banner == null) {
                throw new Fail(1, "公告不存在");
            }
            List<Rec> goods = new ArrayList<>();
            for (Object id : list(banner.get("good_ids"))) {
                Rec g = q.st.get("products", (Integer) id);
                if (g != null && g.i("status") == 1) {
                    goods.add(cell(g));
                }
            }
            List<Rec> images = new ArrayList<>();
            for (Object img : list(banner.get("images"))) {
                images.add(Rec.of("image", img));
            }
            return ok(Rec.of("goods_info", goods, "image_info", images));
        });
        b.route(p + "get_index_zq", q -> {
            List<Rec> zq1 = new ArrayList<>();
            List<Rec> zq2 = new ArrayList<>();
            for (Rec z : q.st.t("zones")) {
                if (z.i("type") == 1) {
                    zq1.add(z.pick("id", "zq_name", "zq_image"));
                } else {
                    zq2.add(z.pick("id", "zq_name", "zq_image").set("choose", zq2.isEmpty() ? 1 : 0));
                }
            }
            return ok(Rec.of("zq1_info", zq1, "zq2_info", zq2));
        });
        b.route(p + "get_index_zq_data", q -> {
            if (q.st.get("zones", q.i("zq_id")) == null) {
                throw new Fail(1, "专区不存在");
            }
            List<Rec> data = new ArrayList<>();
            for (Rec g : q.st.t("products")) {
                if (g.i("status") == 1 && list(g.get("zq_ids")).contains(q.i("zq_id"))) {
                    data.add(cell(g));
                }
            }
            return ok(data);
        });
    }

    /** A product as the goods grids show it. */
    static Rec cell(Rec g) {
        return Rec.of("good_id", g.i("id"), "good_name", g.s("good_name"), "price", g.s("price"),
                "market_price", g.s("market_price"), "good_image", g.s("good_image"), "is_register", g.i("is_register"));
    }

    static List<?> list(Object o) {
        return o instanceof List ? (List<?>) o : List.of();
    }
}
