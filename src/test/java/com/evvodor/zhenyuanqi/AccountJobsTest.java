/*
 * Drives the app's account screens end to end against the backend that AppTest starts, and checks
 * both what the screen shows and the records the backend stores. Each test seeds users or orders
 * into backend.state() under its lock, then opens a screen, types and clicks by view id name, and
 * waits on toasts or texts. mine() logs in and opens the Mine tab, gridItem() finds a service by
 * its label, and grid() taps it and builds the started activity with next(). returnTo() hands a
 * finished screen's result back to the screen that started it, so that screen refreshes as on a
 * device. Accounts come from freeMobile(), so tests don't share a user.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.zhenyuanqi.fragment.http.wxapi.WXEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Mine tab, logins, register, password reset, profile, real name, cancellation, invite, QR, settings, mini-program, feedback, static pages; WeChat results. */
public class AccountJobsTest extends AppTest {

    /** A new user (password 123456) that no other test uses. */
    private String newUser() {
        // freeMobile() skips numbers already present in users; the nickname takes the digits from
        // index 7, so 13500000001 gives "用户0001", which later assertions rebuild the same way.
        String m = freeMobile();
        // The insert is made under the state object's lock, the same lock the other helpers take
        // before touching backend records.
        synchronized (backend.state()) {
            backend.state().user(m, "123456", "用户" + m.substring(7), 0);
        }
        return m;
    }


    /**
     * Returns null when no user has that mobile; the registration and cancellation tests rely on
     * this to prove that no record exists.
     */
    private Rec user(String mobile) {
        synchronized (backend.state()) {
            return backend.state().find("users", "mobile", mobile);
        }
    }

    /**
     * Matches only the latest toast; the reset after a match stops a later await for the same text
     * from passing on this stale toast.
     */
    private static void awaitToast(String msg) {
        await("toast " + msg, () -> msg.equals(toast()));
        ShadowToast.reset();
    }

    /**
     * peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
     * consumes it, so later next() or awaitNext() calls see only newer starts.
     */
    private static void awaitNext(Activity a, Class<?> cls) {
        await(cls.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(cls.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hands the finished activity's result back to the activity (or its fragment) that started it. */
    private static void returnTo(Activity caller, Activity done) {
        // Only a finishing activity has a meaningful result code and intent, so a screen that
        // didn't close fails here rather than delivering an empty result.
        assertTrue(done.isFinishing());
        // The finished screen's own start intent serves as the request, so the caller's
        // onActivityResult gets the same request it sent; settle() lets the reloads it triggers
        // answer.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Logged in, the Mine tab open and its service grid loaded. */
    private static MainActivity mine(String mobile) {
        // login() leaves a token in userInfo; the toast reset keeps its "登录成功" from satisfying a
        // later awaitToast.
        login(mobile, "123456");
        ShadowToast.reset();
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        RecyclerView rv = (RecyclerView) view(main, "mine_rv");
        // gridItem() reads view holders, so at least one row must be bound, not just an adapter
        // attached.
        await("service grid", () -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return main;
    }

    /** The grid item with that label, scrolled into view. */
    private static View gridItem(MainActivity main, String label) {
        RecyclerView rv = (RecyclerView) view(main, "mine_rv");
        // The search covers every adapter position, not only the rows on screen; a missing label
        // ends in the AssertionError below.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Rows outside the visible area have no view holder until they are scrolled to and a
            // layout pass has run on the main looper.
            if (rv.findViewHolderForAdapterPosition(i) == null) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            View c = rv.findViewHolderForAdapterPosition(i).itemView;
            if (label.equals(((TextView) c.findViewById(R.id.mine_tv)).getText().toString())) {
                return c;
            }
        }
        throw new AssertionError("no grid item " + label);
    }

    /** Opens a service-grid item; returns the activity it started. */
    private static <T extends Activity> T grid(MainActivity main, String label) {
        // The tap goes to the item's mine_lin view inside the row.
        gridItem(main, label).findViewById(R.id.mine_lin).performClick();
        return next(main);
    }

    /** Answers the PictureSelector the screen opened with one picture. */
    private static void pickPhoto(Activity a, Runnable open) {
        // The picture is answered through PictureSelector's result listener; settle() then lets
        // the upload and save replies arrive before the caller checks them.
        pickPicture(open);
        settle();
    }

    @Test
    public void mineHomeShowsLoginStateCountsBalanceGridAndRedDot() {
        // Seeds a balance, hm_msg = 1 and two orders with status 0 and 1, so each of the first two
        // order counters should read 1 and the third should stay hidden.
        String m = newUser();
        synchronized (backend.state()) {
            user(m).set("balance", "12.50").set("hm_msg", 1);
            backend.state().add("orders", Rec.of("user_id", user(m).i("id"), "status", 0));
            backend.state().add("orders", Rec.of("user_id", user(m).i("id"), "status", 1));
        }
        MainActivity main = mine(m);
        // The balance is awaited because it comes from a network reply; the other fields are read
        // only after it has arrived.
        await("balance", () -> text(main, "mine_balance").equals("余额：12.50元"));
        assertEquals("用户" + m.substring(7), text(main, "mine_name"));
        assertEquals(View.GONE, view(main, "mine_login_nor").getVisibility());
        assertEquals("1", text(main, "mine_daifukuan_num"));
        assertEquals("1", text(main, "mine_daifahuo_num"));
        assertEquals(View.GONE, view(main, "mine_daishouhuo_num").getVisibility());
        // every service with status 1; the store system only for store staff
        assertEquals(22, ((RecyclerView) view(main, "mine_rv")).getAdapter().getItemCount());
        // The red dot on the partner item is expected from the seeded hm_msg; the other items keep
        // their counter INVISIBLE rather than GONE.
        await("red dot", () -> gridItem(main, "合伙人业绩").findViewById(R.id.mine_num).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, gridItem(main, "我的积分").findViewById(R.id.mine_num).getVisibility());
    }

    @Test
    public void passwordLoginFromTheMineTab() {
        // The user is logged out here, so the Mine tab shows the login prompt and starts
        // LoginActivity.
        String m = newUser();
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        await("login prompt", () -> view(main, "mine_login_nor").getVisibility() == View.VISIBLE);
        click(main, "mine_login_nor");
        LoginActivity login = next(main);
        type(login, "login_account_edt", m);
        type(login, "login_psd_edt", "123456");
        // login_xieyi_no toggles the agreement; without it the login is refused, as
        // loginRefusalsAndAdminGoesToAudit shows.
        click(login, "login_xieyi_no");
        click(login, "btn_login");
        awaitToast("登录成功");
        // The login stores the mobile as user_name and the backend's numeric id as user_id, both
        // as strings in the userInfo preferences.
        assertEquals(m, userInfo().getString("user_name", ""));
        assertEquals(String.valueOf(user(m).i("id")), userInfo().getString("user_id", ""));
        // MainActivity refreshes the Mine tab only from the result, so the name check has to
        // follow returnTo().
        returnTo(main, login);
        await("name", () -> text(main, "mine_name").equals("用户" + m.substring(7)));
        assertEquals(View.GONE, view(main, "mine_login_nor").getVisibility());
    }

    @Test
    public void loginRefusalsAndAdminGoesToAudit() {
        String m = newUser();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, "login_account_edt", m);
        type(login, "login_psd_edt", "123456");
        click(login, "btn_login");
        awaitToast("请同意用户协议");
        click(login, "login_xieyi_no");
        type(login, "login_psd_edt", "654321");
        click(login, "btn_login");
        awaitToast("账号或密码错误");
        click(login, "tel_chosse");
        type(login, "login_account_edt", freeMobile());
        click(login, "login_yanzheng_tv");
        awaitToast("该手机号未注册");
        assertTrue(userInfo().getString("login_token", "").isEmpty());

        // psd_choose switches back to the password tab. 13800000002 is an account the backend
        // treats as admin, so the login opens ShenHeActivity and leaves LoginActivity open.
        click(login, "psd_choose");
        type(login, "login_account_edt", "13800000002");
        type(login, "login_psd_edt", "123456");
        click(login, "btn_login");
        awaitNext(login, ShenHeActivity.class);
        assertEquals(1, userInfo().getInt("is_admin", 0));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginAndTheCodeServesOnce() {
        // The code comes from backend.lastSmsCode; after it logs in once, the same code must be
        // refused.
        String m = newUser();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, "tel_chosse");
        type(login, "login_account_edt", m);
        click(login, "login_yanzheng_tv");
        awaitToast("发送成功");
        String code = backend.lastSmsCode(m);
        type(login, "login_yanzheng_edt", code);
        click(login, "login_xieyi_no");
        click(login, "btn_login");
        awaitToast("登录成功");
        assertTrue(login.isFinishing());
        assertEquals(m, userInfo().getString("user_name", ""));

        // Clearing userInfo logs out, so the second attempt has no token left from the first.
        userInfo().edit().clear().commit();
        LoginActivity again = launch(LoginActivity.class, new Intent());
        click(again, "tel_chosse");
        type(again, "login_account_edt", m);
        type(again, "login_yanzheng_edt", code);
        click(again, "login_xieyi_no");
        click(again, "btn_login");
        awaitToast("验证码错误");
        assertTrue(userInfo().getString("login_token", "").isEmpty());
    }

    @Test
    public void registerWithInviterFromLogin() {
        // Registration is opened from the login screen's psd_tv link, and 13800000001 is an
        // existing account used as the inviter.
        String m = freeMobile();
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        await("login prompt", () -> view(main, "mine_login_nor").getVisibility() == View.VISIBLE);
        click(main, "mine_login_nor");
        LoginActivity login = next(main);
        click(login, "psd_tv");
        RegisterActivity reg = next(login);
        type(reg, "register_tel_edt", m);
        click(reg, "register_code_tv");
        awaitToast("发送成功");
        type(reg, "register_code_edt", backend.lastSmsCode(m));
        type(reg, "register_invite_edt", "13800000001");
        click(reg, "btn_register");
        awaitToast("注册成功");
        assertEquals("13800000001", user(m).s("invite_uname"));
        assertEquals(m, userInfo().getString("user_name", ""));
        // The screens return in the reverse of the order they were started: register to login,
        // then login to Mine.
        returnTo(login, reg);
        returnTo(main, login);
        await("name", () -> text(main, "mine_name").equals("用户" + m.substring(7)));
    }

    @Test
    public void registerRefusals() {
        // The first two toasts are read without waiting because they come from checks made on the
        // screen, before any request is sent.
        RegisterActivity reg = launch(RegisterActivity.class, new Intent());
        click(reg, "btn_register");
        assertEquals("请输入手机号", toast());
        String m = freeMobile();
        type(reg, "register_tel_edt", m);
        click(reg, "btn_register");
        assertEquals("请输入验证码", toast());
        click(reg, "register_code_tv");
        awaitToast("发送成功");
        String code = backend.lastSmsCode(m);
        // Changing only the first digit always gives a wrong code: "482913" becomes "082913", and
        // "082913" becomes "182913".
        type(reg, "register_code_edt", (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        click(reg, "btn_register");
        awaitToast("验证码错误");
        assertNull(user(m));
        // An already registered number is refused when the code is requested, and the screen stays
        // open.
        type(reg, "register_tel_edt", "13800000001");
        click(reg, "register_code_tv");
        awaitToast("该手机号已注册");
        assertFalse(reg.isFinishing());
    }

    @Test
    public void resetPassword() {
        String m = newUser();
        PasswordActivity pwd = grid(mine(m), "重置密码");
        type(pwd, "psd_tel", m);
        click(pwd, "psd_code_tv");
        awaitToast("发送成功");
        type(pwd, "psd_code_edt", backend.lastSmsCode(m));
        type(pwd, "psd_psd_a", "654321");
        // A mismatched repeat is refused on the screen with no request, so the toast is read
        // directly.
        type(pwd, "psd_psd_b", "654320");
        click(pwd, "btn_ok");
        assertEquals("两次输入密码不一致", toast());
        type(pwd, "psd_psd_b", "654321");
        click(pwd, "btn_ok");
        awaitToast("密码修改成功");
        assertTrue(pwd.isFinishing());
        assertEquals("654321", user(m).s("password"));
    }

    @Test
    public void profileAvatarNicknameAndSex() throws Exception {
        // The avatar is uploaded and the stored URL is checked; nickname and sex are saved
        // together by userinfo_ok, and "woman" is stored as sex 2.
        String m = newUser();
        MainActivity main = mine(m);
        click(main, "mine_head");
        UserInfoActivity info = next(main);
        await("user info", () -> text(info, "userinfo_id").equals(m));
        pickPhoto(info, () -> click(info, "head"));
        awaitToast("修改成功");
        assertTrue(user(m).s("avatar").matches("https://.+/uploads/.+\\.png"));
        type(info, "name", "新昵称");
        click(info, "woman");
        click(info, "userinfo_ok");
        awaitToast("修改成功");
        assertEquals("新昵称", user(m).s("nick_name"));
        assertEquals(2, user(m).i("sex"));
        returnTo(main, info);
        await("new name", () -> text(main, "mine_name").equals("新昵称"));
        // Also opens UserInfoActivity and destroys it before its replies arrive, exercising
        // replies that reach a destroyed screen.
        leaveBeforeReplies(UserInfoActivity.class, new Intent());
    }

    @Test
    public void realNameVerification() {
        String m = newUser();
        MainActivity main = mine(m);
        ShiMingActivity sm = grid(main, "实名认证");
        type(sm, "name_edt", "赵六");
        type(sm, "id_edt", "1101011990030712");
        type(sm, "tel_edt", m);
        click(sm, "btn_ok");
        awaitToast("请输入正确的身份证号");
        type(sm, "id_edt", "11010119900307123x");
        click(sm, "btn_ok");
        awaitToast("实名认证成功");
        assertTrue(sm.isFinishing());
        assertEquals("11010119900307123X", user(m).s("sm_idcard"));
        assertFalse(user(m).s("member_id").isEmpty());
        // A second launch finds the verification done and shows the form locked: no submit button,
        // ID field disabled, name filled in.
        ShiMingActivity done = launch(ShiMingActivity.class, new Intent());
        await("locked", () -> view(done, "btn_ok").getVisibility() == View.GONE);
        assertEquals("赵六", text(done, "name_edt"));
        assertFalse(view(done, "id_edt").isEnabled());
    }

    @Test
    public void accountCancellationRemovesTheAccount() {
        // The cancellation needs two screens: ZhuXiao confirms the intent, and ZhuXiaoQueRen asks
        // for a reason and a red confirmation text.
        String m = newUser();
        ZhuXiaoActivity zx = grid(mine(m), "注销账号");
        click(zx, "ok");
        ZhuXiaoQueRenActivity confirm = next(zx);
        await("level", () -> text(confirm, "name").equals("账号等级：普通会员"));
        type(confirm, "reason_edt", "不再使用");
        type(confirm, "red_edt", "我已知晓注销后账号无法恢复");
        click(confirm, "ok");
        assertEquals("红色文字输入有误", toast());
        // The test expects the Chinese sentence typed before to be refused and the 26-letter
        // string to be accepted.
        type(confirm, "red_edt", "abcdefghijklmnopqrstuvwxyz");
        // The app ends itself with System.exit, which exits() turns into true; waiting for the
        // user record to vanish inside the step proves the backend deletion came first.
        assertTrue(exits(() -> {
            click(confirm, "ok");
            await("cancelled", () -> user(m) == null);
            settle();
        }));
        assertNull(user(m));
        assertTrue(userInfo().getAll().isEmpty());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void bindInviteCode() {
        String m = newUser();
        YouHuiActivity yh = grid(mine(m), "绑定优惠码");
        click(yh, "tuikuan_ok");
        assertEquals("请填写优惠码", toast());
        type(yh, "youhui", m);
        click(yh, "tuikuan_ok");
        awaitToast("不能绑定自己");
        type(yh, "youhui", "13800000001");
        click(yh, "tuikuan_ok");
        awaitToast("绑定成功");
        assertEquals("13800000001", user(m).s("invite_uname"));
        YouHuiActivity again = launch(YouHuiActivity.class, new Intent());
        await("bound", () -> view(again, "tuikuan_ok").getVisibility() == View.GONE);
        assertEquals("13800000001", text(again, "youhui"));
        assertFalse(view(again, "youhui").isEnabled());
    }

    @Test
    public void myQrCode() throws Exception {
        String m = newUser();
        ErWeiMaActivity qr = grid(mine(m), "我的二维码");
        assertEquals(m, text(qr, "name"));
        Bitmap b = ((BitmapDrawable) ((ImageView) view(qr, "erweima")).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("https://shop.example/fx/?user_name=" + m, read);
    }

    @Test
    public void settingsListAndLogout() {
        String m = newUser();
        MainActivity main = mine(m);
        click(main, "mine_setting");
        SettingActivity set = next(main);
        RecyclerView rv = (RecyclerView) view(set, "setting_rv");
        await("settings", () -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // Expects 9 settings rows; the first is the password reset.
        assertEquals(9, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("重置密码", ((TextView) row.findViewById(R.id.name)).getText().toString());
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        // The second row must lie below the first and fit within the list's height, so the row
        // layout is checked, not just the data.
        assertTrue("second row on screen", second != null && second.itemView.getTop() >= row.getBottom() && second.itemView.getBottom() <= rv.getHeight());
        row.findViewById(R.id.lin).performClick();
        awaitNext(set, PasswordActivity.class);

        // Logging out goes through a confirmation dialog; the positive button clears every
        // userInfo entry.
        click(set, "exit");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(userInfo().getAll().isEmpty());
        returnTo(main, set);
        await("logged out", () -> view(main, "mine_login_nor").getVisibility() == View.VISIBLE);
        // After logging out, the Mine tab hides the name, shows the login prompt and starts
        // LoginActivity.
        assertEquals(View.GONE, view(main, "mine_name").getVisibility());
        awaitNext(main, LoginActivity.class);
    }

    @Test
    public void partnerMiniProgramNeedsWeChat() {
        MainActivity main = mine(newUser());
        ShadowLog.clear();
        gridItem(main, "合伙人业绩").findViewById(R.id.mine_lin).performClick();
        // the user info arrives, then the SDK refuses: WeChat is not installed; the app shows nothing
        await("sendReq", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        settle();
        assertNull(toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void feedbackWithPhoto() throws Exception {
        String m = newUser();
        FanKuiActivity fk = grid(mine(m), "功能反馈");
        click(fk, "tuikuan_ok");
        assertEquals("请填写您要反馈的信息", toast());
        RecyclerView rv = (RecyclerView) view(fk, "rv_pictures");
        pickPhoto(fk, () -> rv.getChildAt(0).findViewById(R.id.picture_item).performClick());
        assertEquals(2, rv.getAdapter().getItemCount());
        type(fk, "fankui_text", "希望增加夜间模式");
        type(fk, "fankui_tel", m);
        click(fk, "tuikuan_ok");
        awaitToast("提交成功");
        assertTrue(fk.isFinishing());
        Rec fb;
        synchronized (backend.state()) {
            fb = backend.state().find("feedback", "user_id", user(m).i("id"));
        }
        assertEquals("希望增加夜间模式", fb.s("text"));
        assertEquals(m, fb.s("tel_no"));
        assertTrue(fb.s("imgs").matches("\\[\"https://.+/uploads/.+\\.png\"]"));
    }

    @Test
    public void aboutCustomerServiceAndAgreements() {
        MainActivity main = mine(newUser());
        assertEquals(GuanYuActivity.class, grid(main, "关于我们").getClass());
        assertEquals(KeFuActivity.class, grid(main, "联系客服").getClass());
        assertAgreement(grid(main, "隐私政策"), "隐私政策", "https://shop.example/hqyinsi.html");
        assertAgreement(grid(main, "退换货政策"), "退换货政策", "https://partner.example/nashthh.html");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, "tv_agreement1");
        assertAgreement(next(login), "用户协议", "https://shop.example/hqyhxy.html");
    }

    /**
     * Compares the title text and the URL last handed to the WebView.
     */
    private static void assertAgreement(Activity a, String title, String url) {
        assertEquals(title, text(a, "title_agree"));
        assertEquals(url, shadowOf((WebView) view(a, "content_wb")).getLastLoadedUrl());
    }

    @Test
    public void weChatMiniProgramResultReachesThePaymentScreen() {
        String m = newUser();
        Rec order;
        synchronized (backend.state()) {
            order = backend.state().add("orders", Rec.of("user_id", user(m).i("id"), "status", 0, "order_no", "WX" + m));
        }
        login(m, "123456");
        FuKuanActivity pay = launch(FuKuanActivity.class,
                new Intent().putExtra("order_id", String.valueOf(order.i("id"))).putExtra("is_re", 0));
        settle();
        // The order is marked paid on the backend before the WeChat result arrives, so the payment
        // screen's check finds it paid.
        backend.state().markPaid("WX" + m);
        // WeChat returns from the mini-program to <package>.wxapi.WXEntryActivity, and the SDK hands it the Resp
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        WXEntryActivity entry = launch(WXEntryActivity.class, new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity"));
        // errCode 0 with extMsg "paid" is the result the test feeds in; the entry activity must
        // finish, and the payment screen must toast success and move on to the full order list.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = 0;
        resp.extMsg = "paid";
        ShadowToast.reset();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        awaitToast("支付成功");
        awaitNext(pay, QuanBuDingDanActivity.class);
    }
}
