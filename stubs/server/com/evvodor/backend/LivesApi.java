/* Backend stand-in (test only): lives/api.lives. For now the tab switches; login_token is optional here. */
package com.evvodor.backend;

import static com.evvodor.backend.Backend.ok;

class LivesApi {
    static void register(Backend b) {
        b.route("lives/api.lives/visit_button_right", q -> ok(q.st.config.pick("live_show", "video_show")));
    }
}
