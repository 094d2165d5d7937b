/*
 * Backend stand-in (test only): lives/api.lives. One live room runs at a time (lives.status 1 running, 2 ended; the
 * anchor ends it with end_visit); seeded: a room of 13800000003 with a lottery (福袋) running for 30 minutes.
 * Viewers (live_viewers, guests by their "zyq…" id) enter and leave; each user signs in once per room (code 2 the
 * second time). A lottery (fudais: status 0 running, 1 drawn) is joined with fudai_award and drawn by the test hook
 * State.drawFudai, or on the first request after its end_time: the winners are picked at random among the joined
 * users who have not left the room since, and get fudai_awards {fudai_id, user_id, good_id, num, status 0 unclaimed}.
 * Guests may read the room, its goods and its lottery, enter and leave; everything else needs login_token.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evvodor.backend.AssetsApi.now;
import static com.evvodor.backend.Backend.ok;

class LivesApi {
    static void register(Backend b) {
        State st = b.state();
        Rec anchor = st.find("users", "mobile", "13800000003");
        Rec live = create(st, anchor, "zyq_live_1", "臻元气养生直播间", "每晚八点，艾灸养生知识分享");
        startFudai(st, live.s("aly_live_id"), 2, 3, 30);

        String l = "lives/api.lives/";
        b.route(l + "visit_button_right", q -> ok(q.st.config.pick("live_show", "video_show")));
        b.route(l + "get_alive_info", q -> {
            Rec r = running(q.st);
            return ok(r == null ? null : r.pick("id", "aly_live_id", "user_id", "anchor_nick", "anchor_name", "anchor_avatar",
                    "title", "notice", "status", "sign_time", "push_url", "live_url", "share_img", "visit_right", "live_mode",
                    "meeting_id", "start_time"));
        });
        b.route(l + "create_new_live", q -> {
            Rec me = q.user();
            if (me.i("live_right") != 1) {
                throw new Fail(1, "您没有开播权限");
            }
            if (running(q.st) != null) {
                throw new Fail(1, "当前已有直播进行中");
            }
            String id = q.need("aly_live_id", "直播间ID不能为空");
            if (q.st.find("lives", "aly_live_id", id) != null) {
                throw new Fail(1, "直播间已存在");
            }
            Rec r = create(q.st, me, id, q.s("title"), q.s("notice"));
            for (String k : new String[]{"push_url", "live_url", "share_img", "visit_right", "live_mode", "meeting_id"}) {
                r.put(k, q.s(k));
            }
            return ok(null, "msg", "创建成功");
        });
        b.route(l + "visit_liveroom", q -> {
            Rec r = room(q, true);
            Rec me = q.userOrNull();
            String who = me != null ? me.s("id") : q.need("user_id", "用户ID不能为空");
            Rec v = viewer(q.st, r, who);
            if (v == null) {
                v = q.st.add("live_viewers", Rec.of("aly_live_id", r.s("aly_live_id"), "user_id", who, "visits", 0,
                        "duration", 0, "guest", me == null ? 1 : 0));
            }
            v.set("in_room", 1).set("visits", v.i("visits") + 1).set("visit_time", now());
            return ok(null, "msg", "进入直播间");
        });
        b.route(l + "leave_liveroom", q -> {
            Rec me = q.userOrNull();
            if (me != null) {
                leave(q, room(q, false), me);
            }
            return ok(null, "msg", "已离开直播间");
        });
        b.route(l + "end_visit", q -> {
            Rec r = room(q, false);
            Rec me = q.user();
            if (r.i("user_id") == me.i("id")) {
                r.set("status", 2).set("end_time", now());
                for (Rec v : q.st.all("live_viewers", "aly_live_id", r.s("aly_live_id"))) {
                    v.set("in_room", 0);
                }
                return ok(null, "msg", "直播已结束");
            }
            leave(q, r, me);
            return ok(null, "msg", "已离开直播间");
        });
        b.route(l + "live_sign", q -> {
            Rec me = q.user();
            Rec r = room(q, true);
            for (Rec s : q.st.all("live_signs", "aly_live_id", r.s("aly_live_id"))) {
                if (s.i("user_id") == me.i("id")) {
                    throw new Fail(2, "已在其他设备签到过");
                }
            }
            q.st.add("live_signs", Rec.of("aly_live_id", r.s("aly_live_id"), "user_id", me.i("id"), "sign_time", now()));
            return ok(null, "msg", "签到成功");
        });
        b.route(l + "get_live_goods", q -> {
            Rec r = room(q, false);
            List<Rec> list = new ArrayList<>();
            Rec small = null;
            for (Object id : PindexApi.list(r.get("good_ids"))) {
                Rec g = q.st.get("products", ((Number) id).intValue());
                if (g != null && g.i("status") == 1) {
                    list.add(good(g, 1));
                    small = g.i("id") == r.i("small_good_id") ? good(g, 1) : small;
                }
            }
            Rec page = Backend.page(q, list);
            return ok(Rec.of("live_good_lists", page.get("data"), "small_good_info", small, "total", list.size()));
        });
        b.route(l + "get_live_fudai", q -> {
            Rec f = null;
            for (Rec x : q.st.all("fudais", "aly_live_id", q.s("aly_live_id"))) {
                f = x;
            }
            if (f == null) {
                throw new Fail(2, "暂无福袋抽奖");
            }
            f = fudai(q.st, f.s("id"));
            Rec me = q.userOrNull();
            return ok(f.pick("id", "aly_live_id", "bullet_chat", "award_num", "rule_img", "start_time", "end_time", "status")
                    .set("is_cj", me != null && joined(q.st, f, me.i("id")) ? 1 : 0)
                    .set("good_info", good(q.st.get("products", f.i("good_id")), f.i("num"))));
        });
        b.route(l + "fudai_award", q -> {
            Rec me = q.user();
            Rec f = fudai(q.st, q.s("fudai_id"));
            if (f == null || !f.s("aly_live_id").equals(q.s("aly_live_id"))) {
                throw new Fail(1, "福袋不存在");
            }
            if (f.i("status") != 0) {
                throw new Fail(1, "抽奖已结束");
            }
            if (joined(q.st, f, me.i("id"))) {
                throw new Fail(1, "您已参与抽奖");
            }
            q.st.add("fudai_joins", Rec.of("fudai_id", f.i("id"), "user_id", me.i("id"), "add_time", now()));
            return ok(null, "msg", "参与成功");
        });
        b.route(l + "get_user_fudai_award", q -> {
            Rec me = q.user();
            Rec f = fudai(q.st, q.s("fudai_id"));
            if (f == null) {
                throw new Fail(1, "福袋不存在");
            }
            Rec award = null;
            for (Rec a : q.st.all("fudai_awards", "fudai_id", f.i("id"))) {
                award = a.i("user_id") == me.i("id") ? a : award;
            }
            int status = f.i("status") == 0 ? 1 : award != null ? 3 : joined(q.st, f, me.i("id")) ? 2 : 4;
            return ok(Rec.of("fudai_id", f.i("id"), "status", status, "award_info", award == null ? null : award(q.st, award)));
        });
        b.route(l + "get_fudai_award_lists", q -> {
            Rec me = q.user();
            List<Rec> list = new ArrayList<>();
            if (!q.s("fudai_id").isEmpty()) {
                Rec f = fudai(q.st, q.s("fudai_id"));
                for (Rec a : q.st.all("fudai_awards", "fudai_id", f == null ? "" : f.s("id"))) {
                    // the user's own prize first (LiveQuerenDingdanActivity claims the first one)
                    list.add(a.i("user_id") == me.i("id") ? 0 : list.size(), award(q.st, a));
                }
            } else {
                for (Rec a : q.st.all("fudai_awards", "user_id", q.s("user_id").isEmpty() ? me.s("id") : q.s("user_id"))) {
                    list.add(0, award(q.st, a));
                }
            }
            return ok(list);
        });
    }

    private static Rec create(State st, Rec anchor, String id, String title, String notice) {
        List<Integer> goods = new ArrayList<>();
        for (Rec g : st.all("products", "status", 1)) {
            goods.add(g.i("id"));
        }
        return st.add("lives", Rec.of("aly_live_id", id, "user_id", anchor.s("id"), "anchor_nick", anchor.s("nick_name"),
                "anchor_name", anchor.s("user_name"), "anchor_avatar", anchor.s("avatar"), "title", title, "notice", notice,
                "status", 1, "sign_time", 5, "push_url", "", "live_url", "", "share_img", "", "visit_right", "", "live_mode", "0",
                "meeting_id", "", "start_time", now(), "good_ids", goods, "small_good_id", goods.isEmpty() ? 0 : goods.get(0)));
    }

    private static Rec running(State st) {
        Rec r = null;
        for (Rec x : st.all("lives", "status", 1)) {
            r = x;
        }
        return r;
    }

    /** The room of aly_live_id (only a running one when asked), or a refusal. */
    private static Rec room(Req q, boolean running) {
        Rec r = q.st.find("lives", "aly_live_id", q.need("aly_live_id", "直播间ID不能为空"));
        if (r == null) {
            throw new Fail(1, "直播间不存在");
        }
        if (running && r.i("status") != 1) {
            throw new Fail(1, "直播已结束");
        }
        return r;
    }

    private static Rec viewer(State st, Rec room, String user) {
        for (Rec v : st.all("live_viewers", "aly_live_id", room.s("aly_live_id"))) {
            if (v.s("user_id").equals(user)) {
                return v;
            }
        }
        return null;
    }

    /** The user leaves the room: out of it, one more leave counted (leaves), the watched seconds added. */
    private static void leave(Req q, Rec room, Rec me) {
        Rec v = viewer(q.st, room, me.s("id"));
        if (v != null) {
            v.set("in_room", 0).set("leaves", v.i("leaves") + 1).set("duration", v.i("duration") + Math.max(0, q.i("duration")));
        }
    }

    private static boolean joined(State st, Rec f, int user) {
        for (Rec j : st.all("fudai_joins", "fudai_id", f.i("id"))) {
            if (j.i("user_id") == user) {
                return true;
            }
        }
        return false;
    }

    /** The lottery of that id, drawn first when its end_time has passed; null when unknown. */
    private static Rec fudai(State st, String id) {
        Rec f = st.find("fudais", "id", id);
        if (f != null && f.i("status") == 0 && f.s("end_time").compareTo(now()) <= 0) {
            draw(st, f.i("id"));
        }
        return f;
    }

    /** A product as the live room shows it (live_price = price). */
    private static Rec good(Rec g, int num) {
        return Rec.of("good_id", g.i("id"), "good_name", g.s("good_name"), "good_no", String.format("ZYQG%04d", g.i("id")),
                "image", g.s("good_image"), "live_price", g.s("price"), "market_price", g.s("market_price"),
                "is_register", g.i("is_register"), "stock", g.i("stock"), "num", num);
    }

    /** A prize; is_order 1 once claimed (OrdersApi.live_fudai_confirm_order). */
    private static Rec award(State st, Rec a) {
        Rec u = st.get("users", a.i("user_id"));
        String name = u == null ? "" : u.s("nick_name").isEmpty() ? u.s("user_name") : u.s("nick_name");
        return Rec.of("id", a.i("id"), "fudai_id", a.i("fudai_id"), "aly_live_id", a.s("aly_live_id"), "user_id", a.i("user_id"),
                "award_user_name", name, "add_time", a.s("add_time"), "is_order", a.i("status"), "status", a.i("status"),
                "good_info", good(st.get("products", a.i("good_id")), a.i("num")));
    }

    /** Test hook: a lottery of awardNum prizes of one good in a room, ending in so many minutes; its id. */
    static int startFudai(State st, String alyLiveId, int goodId, int awardNum, int minutes) {
        String end = LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return st.add("fudais", Rec.of("aly_live_id", alyLiveId, "good_id", goodId, "num", 1, "award_num", awardNum,
                "bullet_chat", "臻元气好", "rule_img", "https://live-api.example/img/fudai_rule.png", "start_time", now(),
                "end_time", end, "status", 0)).i("id");
    }

    /** Test hook: draws a running lottery now; the winners' user ids, or null when it is unknown or already drawn. */
    static List<Integer> draw(State st, int fudaiId) {
        Rec f = st.get("fudais", fudaiId);
        if (f == null || f.i("status") != 0) {
            return null;
        }
        Rec room = st.find("lives", "aly_live_id", f.s("aly_live_id"));
        List<Integer> pool = new ArrayList<>();
        for (Rec j : st.all("fudai_joins", "fudai_id", fudaiId)) {
            Rec v = room == null ? null : viewer(st, room, j.s("user_id"));
            if (v == null || v.i("in_room") == 1) {
                pool.add(j.i("user_id"));
            }
        }
        Collections.shuffle(pool);
        List<Integer> won = new ArrayList<>(pool.subList(0, Math.min(f.i("award_num"), pool.size())));
        for (int u : won) {
            st.add("fudai_awards", Rec.of("fudai_id", fudaiId, "user_id", u, "good_id", f.i("good_id"), "num", f.i("num"),
                    "status", 0, "aly_live_id", f.s("aly_live_id"), "add_time", now()));
        }
        f.set("status", 1).set("draw_time", now());
        return won;
    }
}
