/* Backend stand-in (test only): users/api.user (account, profile, Mine tab) and users/api.syssetting. */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.evvodor.backend.Backend.ok;

class UsersApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Rec NO_STORE = Rec.of("staff_id", 0, "store_id", 0, "store_name", "", "role_id", 0,
            "position", "", "real_name", "");

    static void register(Backend b) {
        String u = "users/api.user/";
        b.route(u + "send_sms_code", UsersApi::sendSmsCode);
        b.route(u + "login_by_password", UsersApi::loginByPassword);
        b.route(u + "login_by_sms_code", UsersApi::loginBySmsCode);
        b.route(u + "register_user", UsersApi::registerUser);
        b.route(u + "edit_password", UsersApi::editPassword);
        b.route(u + "get_user_info", q -> ok(info(q.user())));
        b.route(u + "edit_avatar", q -> {
            q.user().set("avatar", q.need("avatar", "请上传头像"));
            return ok(null, "msg", "修改成功");
        });
        b.route(u + "edit_user_info", q -> {
            q.user().set("nick_name", q.need("nick_name", "请输入昵称")).set("sex", q.i("sex"));
            return ok(null, "msg", "修改成功");
        });
        b.route(u + "del_user", UsersApi::delUser);
        b.route(u + "bind_invite", UsersApi::bindInvite);
        b.route(u + "get_my_config_new", UsersApi::myConfig);
        b.route(u + "get_hm_data", q -> ok(Rec.of("has_msg", q.user().i("hm_msg"))));
        b.route(u + "get_app_version", q -> ok(q.st.config.pick("version", "is_must")));
        b.route(u + "submit_feedback", q -> {
            Rec me = q.user();
            q.st.add("feedback", Rec.of("user_id", me.i("id"), "tel_no", q.s("tel_no"),
                    "text", q.need("text", "请输入反馈内容"), "imgs", q.s("imgs")));
            return ok(null, "msg", "提交成功");
        });
        b.route(u + "get_my_customers", q -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : q.st.all("users", "invite_uname", q.user().s("user_name"))) {
                list.add(Rec.of("user_id", c.i("id"), "user_name", c.s("user_name"), "nick_name", c.s("nick_name"),
                        "sm_user_name", c.s("sm_user_name"), "mobile", c.s("mobile")));
            }
            return ok(Backend.page(q, list));
        });
        b.route("users/api.syssetting/getPosts", q -> {
            List<Rec> posts = q.st.t("posts");
            List<Rec> data = new ArrayList<>();
            for (Rec p : posts) {
                data.add(p.pick("id", "post_url"));
            }
            return ok(data, "data_type", posts.isEmpty() ? 0 : posts.get(0).i("data_type"));
        });
    }

    /** The get_user_info data of a user. */
    static Rec info(Rec u) {
        int level = u.i("shop_level");
        return Rec.of("user_id", u.i("id"), "user_name", u.s("user_name"), "mobile", u.s("mobile"),
                "nick_name", u.s("nick_name").isEmpty() ? u.s("user_name") : u.s("nick_name"),
                "nick_name_real", u.s("nick_name"), "avatar", u.s("avatar"), "sex", u.i("sex"),
                "shop_level_new", level, "shop_level_name_new", State.LEVELS[level], "new_balance", u.s("balance"),
                "member_id", u.s("member_id"), "sm_user_name", u.s("sm_user_name"), "sm_mobile", u.s("sm_mobile"),
                "sm_idcard", u.s("sm_idcard"), "invite_uname", u.s("invite_uname"), "live_right", u.i("live_right"));
    }

    private static String mobile(Req q) {
        String m = q.s("mobile");
        if (!m.matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        return m;
    }

    private static void checkCode(Req q, String mobile) {
        String code = q.st.smsCodes.get(mobile);
        if (code == null || !code.equals(q.s("code"))) {
            throw new Fail(1, "验证码错误");
        }
        q.st.smsCodes.remove(mobile);
    }

    /** code_type 1 login, 2 register, 3 password reset. */
    private static Object sendSmsCode(Req q) {
        String m = mobile(q);
        boolean known = q.st.find("users", "mobile", m) != null;
        if (q.i("code_type") == 2 && known) {
            throw new Fail(1, "该手机号已注册");
        }
        if (q.i("code_type") != 2 && !known) {
            throw new Fail(1, "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        q.st.smsCodes.put(m, code);
        System.out.println("[backend] SMS code for " + m + ": " + code);
        return ok(null, "msg", "发送成功");
    }

    /** A new token; login_token and user_info at the top level, the store fields in data.store_info or flat in data. */
    private static Rec login(Req q, Rec u, boolean storeInfo) {
        String token = UUID.randomUUID().toString().replace("-", "");
        q.st.tokens.put(token, u.i("id"));
        Rec store = (Rec) u.get("store_info");
        Rec data = storeInfo ? Rec.of("store_info", store) : store != null ? store : NO_STORE;
        return ok(data, "msg", "登录成功", "login_token", token,
                "user_info", Rec.of("user_id", u.i("id"), "user_name", u.s("user_name"), "is_admin", u.i("is_admin")));
    }

    private static Object loginByPassword(Req q) {
        Rec u = q.st.find("users", "user_name", q.need("user_name", "请输入账号"));
        String password = q.need("password", "请输入密码");
        if (u == null || !password.equals(u.s("password"))) {
            throw new Fail(1, "账号或密码错误");
        }
        return login(q, u, true);
    }

    private static Object loginBySmsCode(Req q) {
        String m = mobile(q);
        Rec u = q.st.find("users", "mobile", m);
        if (u == null) {
            throw new Fail(1, "该手机号未注册");
        }
        checkCode(q, m);
        return login(q, u, false);
    }

    private static Object registerUser(Req q) {
        String m = mobile(q);
        if (q.st.find("users", "mobile", m) != null) {
            throw new Fail(1, "该手机号已注册");
        }
        String inviter = q.s("invite_user_name");
        if (!inviter.isEmpty() && q.st.find("users", "user_name", inviter) == null) {
            throw new Fail(1, "邀请人不存在");
        }
        checkCode(q, m);
        Rec u = q.st.user(m, "", "用户" + m.substring(7), 0).set("invite_uname", inviter);
        return login(q, u, false);
    }

    private static Object editPassword(Req q) {
        q.user();
        String m = mobile(q);
        Rec u = q.st.find("users", "mobile", m);
        if (u == null) {
            throw new Fail(1, "该手机号未注册");
        }
        String password = q.need("new_password", "请输入新密码");
        checkCode(q, m);
        u.set("password", password);
        return ok(null, "msg", "密码修改成功");
    }

    private static Object delUser(Req q) {
        Rec u = q.user();
        q.need("del_reason", "请填写注销原因");
        q.st.t("users").remove(u);
        q.st.tokens.values().removeIf(id -> id == u.i("id"));
        return ok(null, "msg", "账号已注销");
    }

    private static Object bindInvite(Req q) {
        Rec u = q.user();
        String name = q.need("user_name", "请输入邀请码");
        if (!u.s("invite_uname").isEmpty()) {
            throw new Fail(1, "已绑定邀请人");
        }
        if (name.equals(u.s("user_name"))) {
            throw new Fail(1, "不能绑定自己");
        }
        if (q.st.find("users", "user_name", name) == null) {
            throw new Fail(1, "邀请码不存在");
        }
        u.set("invite_uname", name);
        return ok(null, "msg", "绑定成功");
    }

    /** The Mine grid (service[]) and the settings list (setting[]); the store system shows for store staff only. */
    private static Object myConfig(Req q) {
        Rec u = q.user();
        List<Rec> service = new ArrayList<>();
        for (Rec it : q.st.t("services")) {
            Rec r = it.pick("name", "fdesc", "img", "status");
            if ("mdxt".equals(r.s("name")) && u.get("store_info") == null) {
                r.put("status", 0);
            }
            service.add(r);
        }
        List<Rec> setting = new ArrayList<>();
        for (Rec it : q.st.t("settings")) {
            setting.add(it.pick("name", "fdesc", "bdesc", "img", "status"));
        }
        return ok(Rec.of("service", service, "setting", setting));
    }
}
