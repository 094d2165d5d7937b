/*
 * Backend stand-in (test only): users/api.appPay and orders/api.orders/get_pay_method_final. appPayFunc answers
 * what each method's SDK needs (WeChat PayReq fields, an Alipay order string, Adapay QR pay_info, a UnionPay tn,
 * a bank-card SMS), but no outside payment ever completes here: the order stays unpaid and get_adapay_order_info /
 * bank_pay_confirm say so, until a test calls State.markPaid. Real-name check and bank-card binding work fully.
 */
package com.evvodor.backend;

import com.evvodor.backend.Backend.Fail;
import com.evvodor.backend.Backend.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.evvodor.backend.Backend.ok;

class PayApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** pay_lists methods by type_cid, in the order the app expects them ahead of the bank cards. */
    private static final int[] METHODS = {2, 3, 4, 5, 7, 8};

    static void register(Backend b) {
        State st = b.state();
        st.config.set("open_bank", 1);
        for (String n : new String[]{"中国工商银行", "中国建设银行", "中国农业银行", "招商银行"}) {
            st.add("banks", Rec.of("bank_name", n, "bank_icon", "https://pay.example/img/bank" + (st.t("banks").size() + 1) + ".png",
                    "type_type", 0));
        }
        b.route("orders/api.orders/get_pay_method_final", q -> {
            Rec o = OrdersApi.own(q);
            if (o.i("status") != 0) {
                throw new Fail(1, "订单已支付或已关闭");
            }
            List<Rec> list = new ArrayList<>();
            for (int t : METHODS) {
                list.add(Rec.of("type_cid", t, "name", name(t), "status", 1, "jm_price", 0, "is_check", 0,
                        "bank_icon", "", "user_bink_id", 0, "tel_no", ""));
            }
            for (Rec c : q.st.all("user_banks", "user_id", q.user().i("id"))) {
                Rec bank = q.st.get("banks", c.i("bank_id"));
                String no = c.s("card_id");
                list.add(Rec.of("type_cid", 6, "name", bank.s("bank_name") + "(" + no.substring(no.length() - 4) + ")",
                        "status", 1, "jm_price", 0, "is_check", 0, "bank_icon", bank.s("bank_icon"),
                        "user_bink_id", c.i("id"), "tel_no", c.s("tel_no")));
            }
            return ok(Rec.of("pay_lists", list, "open_bank", q.st.config.i("open_bank")));
        });
        String a = "users/api.appPay/";
        b.route(a + "appPayFunc", PayApi::appPay);
        b.route(a + "get_adapay_order_info", q -> {
            Rec o = OrdersApi.byNo(q.st, q.s("order_no"));
            if (o == null || o.i("user_id") != q.user().i("id")) {
                throw new Fail(1, "订单不存在");
            }
            int paid = o.i("status") >= 1 && o.i("status") <= 3 ? 1 : 0;
            return ok(Rec.of("status", paid, "order_no", o.s("order_no")));
        });
        b.route(a + "bank_pay_remsg", q -> {
            Rec o = OrdersApi.own(q);
            Rec c = q.st.get("user_banks", o.i("bank_card"));
            if (c == null || o.i("status") != 0) {
                throw new Fail(1, "请先发起银行卡支付");
            }
            sms(q.st, c.s("tel_no"));
            return ok(null, "msg", "验证码已发送");
        });
        b.route(a + "bank_pay_confirm", q -> {
            Rec o = OrdersApi.own(q);
            Rec c = q.st.get("user_banks", o.i("bank_card"));
            if (c == null) {
                throw new Fail(1, "请先发起银行卡支付");
            }
            if (!q.s("sms_code").equals(q.st.smsCodes.get(c.s("tel_no")))) {
                throw new Fail(1, "验证码错误");
            }
            if (o.i("status") == 0) {
                throw new Fail(1, "银行卡支付未完成");
            }
            return ok(null, "msg", "支付成功");
        });
        b.route(a + "get_banks", q -> {
            q.user();
            return ok(q.st.t("banks"));
        });
        b.route(a + "addUserBank", PayApi::addUserBank);
        b.route(a + "confirmUserBank", q -> {
            Rec me = q.user();
            Rec ap = q.st.get("bank_applies", q.i("apply_id"));
            if (ap == null || ap.i("user_id") != me.i("id")) {
                throw new Fail(1, "绑卡申请不存在，请重新获取验证码");
            }
            if (!q.s("sms_code").equals(q.st.smsCodes.get(ap.s("tel_no")))) {
                throw new Fail(1, "验证码错误");
            }
            q.st.smsCodes.remove(ap.s("tel_no"));
            q.st.t("bank_applies").remove(ap);
            ap.remove("id");
            q.st.add("user_banks", ap);
            return ok(null, "msg", "绑定成功");
        });
        b.route(a + "sm_auth", q -> {
            Rec me = q.user();
            if (!me.s("member_id").isEmpty()) {
                throw new Fail(1, "您已完成实名认证");
            }
            String name = q.need("user_name", "请输入真实姓名");
            if (!q.s("mobile").matches("1\\d{10}")) {
                throw new Fail(1, "请输入正确的手机号");
            }
            if (!q.s("id_card").matches("\\d{17}[\\dXx]")) {
                throw new Fail(1, "请输入正确的身份证号");
            }
            me.set("member_id", String.format("M%08d", me.i("id"))).set("sm_user_name", name)
                    .set("sm_mobile", q.s("mobile")).set("sm_idcard", q.s("id_card").toUpperCase());
            return ok(null, "msg", "实名认证成功");
        });
    }

    static String name(int typeCid) {
        switch (typeCid) {
            case 2: return "微信支付";
            case 3: return "支付宝支付";
            case 4: return "微信小程序支付";
            case 5: return "支付宝扫码支付";
            case 6: return "银行卡快捷支付";
            case 7: return "线下转账";
            case 8: return "云闪付";
            default: return "";
        }
    }

    private static Object appPay(Req q) {
        Rec o = OrdersApi.own(q);
        if (o.i("status") != 0) {
            throw new Fail(1, "订单已支付或已关闭");
        }
        int t = q.i("pay_type");
        String no = o.s("order_no");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        switch (t) {
            case 2:
                o.set("pay_try", t);
                // WeChat Pay verifies sign as a signature computed over the other fields with the
                // merchant key. Here sign is only the upper-cased nonce, and appId and partnerid
                // are fixed values, so the WeChat SDK cannot complete a payment with these fields.
                return ok(Rec.of("wxdata", Rec.of("appId", "YOUR_WX_APP_ID", "partnerid", "1900000109",
                        "prepayid", "wx" + nonce.substring(0, 28), "noncestr", nonce,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase())));
            case 3:
                o.set("pay_try", t);
                String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + o.s("price") + "\",\"subject\":\"臻元气订单\"}";
                // Alipay's app payment verifies sign as an RSA2 signature of the parameters made
                // with the merchant key. This stub sends the random nonce as sign and a fixed
                // app_id instead, so the Alipay SDK cannot complete a payment with this string.
                return ok(Rec.of("zfbdata", "app_id=2021000000000000&biz_content="
                        + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay"
                        + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(AssetsApi.now(), StandardCharsets.UTF_8)
                        + "&version=1.0&sign=" + nonce));
            case 5:
                o.set("pay_try", t);
                return ok(Rec.of("sfzfbdata", Rec.of("order_no", no,
                        "expend", Rec.of("pay_info", "https://qr.alipay.com/" + nonce.substring(0, 20)))));
            case 8:
                o.set("pay_try", t);
                return ok(Rec.of("sfysfdata", Rec.of("order_no", no,
                        "expend", Rec.of("pay_info", String.format("%021d", Math.abs(RANDOM.nextLong()))))));
            case 6:
                Rec c = q.st.get("user_banks", q.i("user_bank_id"));
                if (c == null || c.i("user_id") != q.user().i("id")) {
                    throw new Fail(1, "请选择银行卡");
                }
                o.set("pay_try", t).set("bank_card", c.i("id"));
                sms(q.st, c.s("tel_no"));
                return ok(null, "msg", "验证码已发送");
            default:
                throw new Fail(1, "不支持的支付方式");
        }
    }

    /** type 1 debit, 2 credit (needs the 3-digit code and MMYY expiry); an SMS code goes to tel_no, data is the apply id. */
    private static Object addUserBank(Req q) {
        Rec me = q.user();
        if (me.s("member_id").isEmpty()) {
            throw new Fail(1, "请先实名认证");
        }
        if (q.st.get("banks", q.i("bank_id")) == null) {
            throw new Fail(1, "请选择银行");
        }
        String card = q.s("card_id");
        if (!card.matches("\\d{12,19}")) {
            throw new Fail(1, "请输入正确的银行卡号");
        }
        int type = q.i("type");
        if (type != 1 && type != 2) {
            throw new Fail(1, "请选择卡类型");
        }
        if (type == 2 && (!q.s("vip_code").matches("\\d{3}") || !q.s("expiration").matches("\\d{4}"))) {
            throw new Fail(1, "请输入正确的安全码和有效期");
        }
        if (!q.s("tel_no").matches("1\\d{10}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        for (Rec c : q.st.all("user_banks", "user_id", me.i("id"))) {
            if (card.equals(c.s("card_id"))) {
                throw new Fail(1, "该银行卡已绑定");
            }
        }
        Rec ap = q.st.add("bank_applies", Rec.of("user_id", me.i("id"), "bank_id", q.i("bank_id"), "card_id", card,
                "type", type, "tel_no", q.s("tel_no")));
        sms(q.st, q.s("tel_no"));
        return ok(ap.i("id"), "msg", "验证码已发送");
    }

    private static void sms(State st, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.smsCodes.put(mobile, code);
        // No text message is sent. The code is only printed to standard output and kept in
        // smsCodes under the phone number, where confirmUserBank and bank_pay_confirm compare it.
        // A second request for the same number overwrites the earlier code.
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
    }
}
