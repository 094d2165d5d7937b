/*
 * Backend stand-in (test only): users/api.webInfo, meeting sessions, each user's invitation poster (a generated QR-like
 * PNG served on GET) and the people who signed up through it (test hook State.meetingSignup).
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.evvodor.backend.Backend.ok;

class WebInfoApi {
    static void register(Backend b) {
        State st = b.state();
        for (String s : new String[]{"北京场 2025-03-15 14:00", "上海场 2025-04-12 14:00", "深圳场 2025-05-17 14:00"}) {
            st.add("meetings", Rec.of("title", "臻元气健康大会·" + s));
        }
        signup(st, 1, "13800000001", "王五", false);
        signup(st, 1, "13800000001", "刘女士", true);
        String w = "users/api.webInfo/";
        b.route(w + "get_meeting_lists", q -> {
            q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec m : q.st.t("meetings")) {
                list.add(m.pick("id", "title").set("is_select", 0));
            }
            return ok(list);
        });
        b.route(w + "get_meeting_info", q -> {
            Rec me = q.user();
            Rec m = meeting(q);
            return ok(Rec.of("id", m.i("id"), "title", m.s("title"), "user_name", me.s("nick_name"),
                    "invite_users", String.valueOf(mine(q, m, me).size()), "erwm_img", poster(q, m, me)));
        });
        b.route(w + "get_share_users", q -> {
            Rec me = q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec r : mine(q, meeting(q), me)) {
                list.add(0, r.pick("id", "invit_uid", "name", "bm_type", "create_time"));
            }
            return ok(Backend.page(q, list));
        });
    }

    private static Rec meeting(Req q) {
        Rec m = q.st.find("meetings", "id", q.s("meeting_id"));
        if (m == null) {
            throw new Fail(1, "请选择会议场次");
        }
        return m;
    }

    private static List<Rec> mine(Req q, Rec m, Rec me) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : q.st.all("meeting_users", "meeting_id", m.i("id"))) {
            if (r.i("inviter_id") == me.i("id")) {
                out.add(r);
            }
        }
        return out;
    }

    /** Test hook: someone signs up for a session through the poster of the inviter (bm_type 1 new customer, 2 existing). */
    static boolean signup(State st, int meetingId, String inviterMobile, String name, boolean isNew) {
        Rec u = st.find("users", "mobile", inviterMobile);
        if (u == null || st.get("meetings", meetingId) == null || name.isEmpty()) {
            return false;
        }
        Rec r = st.add("meeting_users", Rec.of("meeting_id", meetingId, "inviter_id", u.i("id"), "name", name,
                "bm_type", isNew ? 1 : 2, "create_time", AssetsApi.now()));
        r.set("invit_uid", 100000 + r.i("id"));
        return true;
    }

    /** The inviter's poster for the session: a 21x21 pattern made from both, drawn once and served as PNG. */
    private static String poster(Req q, Rec m, Rec me) throws Exception {
        String path = "/uploads/erwm_" + m.i("id") + "_" + me.i("id") + ".png";
        if (!q.st.files.containsKey(path)) {
            BufferedImage img = new BufferedImage(230, 230, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 230, 230);
            g.setColor(Color.BLACK);
            long h = (m.s("title") + me.s("user_name")).hashCode() * 0x9E3779B97F4A7C15L;
            for (int i = 0; i < 441; i++) {
                h = h * 6364136223846793005L + 1442695040888963407L;
                if (h < 0) {
                    g.fillRect(10 + i % 21 * 10, 10 + i / 21 * 10, 10, 10);
                }
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            q.st.files.put(path, out.toByteArray());
        }
        return "https://" + q.host + path;
    }
}
