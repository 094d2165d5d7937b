/*
 * Backend stand-in (test only): users/api.studyZone, the short-video feed. play_video counts a play and answers the
 * user's like (is_dz) and star (is_sc); read_studyzone type 1 toggles the like, type 2 the star.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static com.evvodor.backend.Backend.ok;

class StudyZoneApi {
    static void register(Backend b) {
        State st = b.state();
        for (String t : new String[]{"一分钟学会艾灸贴", "足浴包使用演示", "门店开业vlog"}) {
            Rec v = st.add("study_videos", Rec.of("title", t, "desc", t, "is_show", 1, "add_time", "2025-01-01 10:00:00",
                    "dz_num", 0, "sc_num", 0, "play_num", 0));
            v.set("video_id", "vod" + (1000 + v.i("id"))).set("sort", v.i("id"))
                    .set("cover_url", "https://app.example/video/" + v.i("id") + ".jpg");
        }
        String z = "users/api.studyZone/";
        b.route(z + "getAllVideo", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec v : q.st.all("study_videos", "is_show", 1)) {
                list.add(v.pick("id", "title", "desc", "video_id", "is_show", "add_time", "sort", "cover_url")
                        .set("play_url", urls(v)));
            }
            return ok(list);
        });
        b.route(z + "getPlayDetail", q -> {
            Rec v = q.st.find("study_videos", "video_id", q.s("video_id"));
            if (v == null) {
                throw new Fail(1, "视频不存在");
            }
            Rec me = q.userOrNull();
            return ok(Rec.of("id", v.i("id"), "title", v.s("title"), "is_dz", me == null ? 0 : mark(q, v, me, 1),
                    "is_sc", me == null ? 0 : mark(q, v, me, 2), "play_url", urls(v)));
        });
        b.route(z + "play_video", q -> {
            Rec me = q.user();
            Rec v = video(q);
            v.set("play_num", v.i("play_num") + 1);
            return ok(Rec.of("is_dz", mark(q, v, me, 1), "is_sc", mark(q, v, me, 2)));
        });
        b.route(z + "read_studyzone", q -> {
            Rec me = q.user();
            Rec v = video(q);
            int type = q.i("type");
            if (type != 1 && type != 2) {
                throw new Fail(1, "操作类型有误");
            }
            String count = type == 1 ? "dz_num" : "sc_num";
            Rec m = null;
            for (Rec r : q.st.all("video_marks", "video_id", v.i("id"))) {
                m = r.i("user_id") == me.i("id") && r.i("type") == type ? r : m;
            }
            if (m == null) {
                q.st.add("video_marks", Rec.of("user_id", me.i("id"), "video_id", v.i("id"), "type", type));
            } else {
                q.st.t("video_marks").remove(m);
            }
            v.set(count, v.i(count) + (m == null ? 1 : -1));
            return ok(null, "msg", m == null ? (type == 1 ? "点赞成功" : "收藏成功") : "已取消");
        });
        b.route(z + "get_my_videos", q -> {
            Rec me = q.user();
            List<Rec> list = new ArrayList<>();
            for (Rec m : q.st.all("video_marks", "user_id", me.i("id"))) {
                Rec v = q.st.get("study_videos", m.i("video_id"));
                if (m.i("type") == (q.i("type") == 2 ? 2 : 1) && v != null) {
                    list.add(0, v.pick("id", "video_id", "title", "cover_url"));
                }
            }
            return ok(list);
        });
    }

    private static Rec video(Req q) {
        Rec v = q.st.find("study_videos", "id", q.s("study_video_id"));
        if (v == null) {
            throw new Fail(1, "视频不存在");
        }
        return v;
    }

    /** 1 when the user has liked (type 1) or starred (type 2) the video. */
    private static int mark(Req q, Rec v, Rec me, int type) {
        for (Rec r : q.st.all("video_marks", "video_id", v.i("id"))) {
            if (r.i("user_id") == me.i("id") && r.i("type") == type) {
                return 1;
            }
        }
        return 0;
    }

    private static List<Rec> urls(Rec v) {
        return List.of(Rec.of("PlayURL", "https://app.example/video/" + v.i("id") + ".mp4", "Definition", "OD",
                "Format", "mp4", "Duration", "60.0", "Status", "Normal"));
    }
}
