/* Backend stand-in (test only): shops/api.shop. For now the shop status of a user without a shop application. */
package com.evvodor.backend;

import static com.evvodor.backend.Backend.ok;

class ShopApi {
    static void register(Backend b) {
        b.route("shops/api.shop/get_shop_status_new", q -> {
            q.user();
            return ok(null, "status", 0);
        });
    }
}
