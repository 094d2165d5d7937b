/*
 * Drives the shop console and the shop application flow end to end against the backend, checking
 * both the screens and the shop, order and user records. fresh() makes a logged-in level-1 user
 * with a default address and a balance. apply() submits an application through the gift-pack
 * screen, and opened() moves that shop through reviewShop and direct status writes. Tests then
 * open DianPuActivity through console() and follow the labels it shows for each shop status: 20
 * and 21 show 待审核, 4 已驳回, 50 待支付, 11 待登记, 22 待复审, 6 升级中, 5 退款中, and 3 is an open shop. Helpers lay
 * rows out, answer picker dialogs and the photo picker, and compare prices and balances as strings
 * with two decimals.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.backend.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Shop console by status, application, gift pack, detail/registration, edits, upgrade, restock, exchange, ranking. */
public class ShopJobsTest extends AppTest {

    /**
     * The test reaches records through this State object, and most reads and writes below take its
     * lock.
     */
    private State st() {
        return backend.state();
    }

    /** A new user of shop level 1 with a default address and the given balance, logged in. */
    private String fresh(String balance) {
        // The user, shop level, balance and default address are created under one lock, so they
        // appear together.
        String m;
        synchronized (st()) {
            m = freeMobile();
            Rec u = st().user(m, "123456", "店主" + m.substring(7), 0).set("shop_level", 1).set("balance", balance);
            st().add("addresses", Rec.of("user_id", u.i("id"), "buyer_name", "收货人", "buyer_mobile", m, "province_id", 440000,
                    "city_id", 440100, "area_id", 440106, "address", "天河路1号", "is_default", 1));
        }
        // Clearing userInfo first drops any token, shop_id or flag from an earlier user before the
        // login.
        userInfo().edit().clear().commit();
        login(m, "123456");
        return m;
    }

    /**
     * shopId() gives 0 when the mobile has no shop; the tests use that 0 to check that an
     * application is gone.
     */
    private Rec shop(String mobile) {
        synchronized (st()) {
            return st().get("shops", st().shopId(mobile));
        }
    }

    private Rec user(String mobile) {
        return st().find("users", "mobile", mobile);
    }

    /** The console as a user opens it: the shop tab of the launcher screen. */
    private static DianPuActivity console() {
        // drain() first, so the only started activity left to read is the one the shop tab starts.
        drain();
        MainActivity main = startMain();
        click(main, "main_product_lin");
        await("shop tab", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The shop tab opens DianPuActivity in its own activity; next() builds it from that
        // intent.
        DianPuActivity dp = next(main);
        settle();
        return dp;
    }

    private static void awaitText(Activity a, String id, String text) {
        await(id + " = " + text, () -> text.equals(text(a, id)));
    }

    /** The row of a list, laid out. */
    private static View row(Activity a, String listId, int pos) {
        // Waits until the adapter holds more than pos items, so asking for a row that never comes
        // fails after the await's 15 s.
        RecyclerView rv = (RecyclerView) view(a, listId);
        await(listId, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // 720 px is the 360dp width at xhdpi; the 8000 px height limit lets most of the list lay
        // out, so view holders exist for rows far below the screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String txt(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void clickIn(View parent, String idName) {
        // Looks the id up by name in the row's own context, then settles so replies caused by the
        // tap arrive.
        parent.findViewById(parent.getResources().getIdentifier(idName, "id", parent.getContext().getPackageName())).performClick();
        settle();
    }

    /** The user picks one photo in PictureSelector after tapping the tile. */
    private static void pickPhoto(View tile) {
        // pickPicture() grants the permissions, opens the picker through this tile and answers it
        // with one small PNG; settle() lets the upload reply arrive.
        pickPicture(tile::performClick);
        settle();
    }

    /** A private field of the app (or of a library), read or written by the test. */
    private static java.lang.reflect.Field field(Class<?> c, String name) {
        // setAccessible lets the test read private fields such as the screens' area lists.
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the activities started and the toasts shown so far. */
    private static void drain() {
        // Waits for calls in flight first, so a late reply can't show a toast or start a screen
        // after the reset.
        awaitCalls();
        org.robolectric.shadows.ShadowToast.reset();
        // Consumes every start intent still queued on the application, so later started() and
        // next() checks see only new starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Picks rows of the open picker dialog's wheels, then "确定". */
    private static void pickWheels(int... pos) {
        // The dialog content's first child holds the title bar at index 0 and the wheel row at
        // index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        // Each position goes to the wheel at the same index; with no positions, the wheels keep
        // their current rows.
        for (int i = 0; i < pos.length; i++) {
            ((ListView) wheels.getChildAt(i)).performItemClick(null, pos[i], 0);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        settle();
    }

    /** A level-1 application as the corner-shop gift-pack screen submits it (with TianXieXinXi.Next2's extras). */
    private Rec apply(String m) {
        // The extras are the personal details that the application's first step would carry
        // forward, with shop_level 1, the corner-shop level.
        Intent i = new Intent().putExtra("login_token", userInfo().getString("login_token", "")).putExtra("real_name", "申请人" + m.substring(7))
                .putExtra("sex", "1").putExtra("phone", m).putExtra("join_time", "2025-01-01").putExtra("id_card", "44010619900101003X")
                .putExtra("shop_level", 1);
        GouMaiLiBaoActivity2 gm = launch(GouMaiLiBaoActivity2.class, i);
        // Selects the first gift pack and adds one payment proof photo; without both, submitting
        // is refused, as the brand-shop test shows.
        clickIn(row(gm, "libao_list", 0), "erci_weixuan");
        pickPhoto(row(gm, "rv_pictures", 0).findViewById(R.id.picture_item));
        click(gm, "goumai_next");
        // The shop id appears on the backend only after the submission has been processed, so the
        // await must come before reading the shop.
        await("application", () -> st().shopId(m) != 0);
        settle();
        return shop(m);
    }

    /** An application approved, registered (as XiangQing's registration does) and opened. */
    private Rec opened(String m) {
        // The shop goes to registration (11), then status 22 is written under the lock, which the
        // console shows as awaiting the second review; reviewShop(3) then opens it.
        Rec s = apply(m);
        st().reviewShop(s.i("id"), 11, "");
        synchronized (st()) {
            s.set("status", 22);
        }
        st().reviewShop(s.i("id"), 3, "");
        return s;
    }

    private static boolean shown(Activity a, String id) {
        return view(a, id).getVisibility() == View.VISIBLE;
    }

    /** The status reads on the bar the console colours for it: its text stands out from the bar's picture. */
    private static void statusReads(DianPuActivity dp) {
        // The bar colour is read from the middle pixel of its background bitmap.
        Bitmap bar = ((BitmapDrawable) view(dp, "main_dianpuzhuangtai_lin").getBackground()).getBitmap();
        float bg = Color.luminance(bar.getPixel(bar.getWidth() / 2, bar.getHeight() / 2));
        float fg = Color.luminance(((TextView) view(dp, "main_dianpuzhuangtai_tv")).getCurrentTextColor());
        // The contrast ratio (L1 + 0.05) / (L2 + 0.05), with L1 the larger luminance: white text
        // (1.0) on a bar of 0.2 gives 1.05 / 0.25 = 4.2, and at least 2 is required.
        double contrast = (Math.max(bg, fg) + 0.05) / (Math.min(bg, fg) + 0.05);
        assertTrue(text(dp, "main_dianpuzhuangtai_tv") + " contrast " + contrast, contrast >= 2);
    }

    private static void started(Activity from, Class<?> cls) {
        // A missing start yields null, so the assertion message names the expected class next to
        // null.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
    }

    /** The house icon reloads the console. */
    private static void refresh(DianPuActivity dp, String status) {
        // The console doesn't poll; a status written on the backend shows only after the house
        // icon reloads it.
        click(dp, "main_house");
        settle();
        awaitText(dp, "main_dianpuzhuangtai_tv", status);
    }

    /** Opens the screen's region picker once its area list has loaded, and picks province, city and area. */
    private static void pickRegion(Activity a, String id, int... pos) {
        // options1Items fills from a network reply; the click waits for it so the picker opens
        // with rows to pick.
        java.lang.reflect.Field areas = field(a.getClass(), "options1Items");
        await("areas", () -> {
            try {
                return !((java.util.List<?>) areas.get(a)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(a, id);
        pickWheels(pos);
    }

    @Test
    public void startAnApplicationFromTheConsole() {
        // A user with no application who opens the console is sent to ShenQingActivity, and the
        // console finishes itself.
        String m = fresh("0.00");
        DianPuActivity dp = console();
        ShenQingActivity sq = next(dp);
        assertTrue(dp.isFinishing());
        // The greeting is the nickname, two spaces, then the level name; level 1 reads 店中店.
        awaitText(sq, "shenqing_name", "店主" + m.substring(7) + "  店中店");
        click(sq, "lijishenqing");
        YueDuActivity yd = next(sq);
        await("rules", () -> ((RecyclerView) view(yd, "yuedu_recyclerview")).getAdapter() != null);
        assertEquals(3, ((RecyclerView) view(yd, "yuedu_recyclerview")).getAdapter().getItemCount());
        click(yd, "yuedu_tongyi");
        started(yd, TianXieXinXiActivity.class);
        // Also destroys a ShenQingActivity before its replies arrive.
        leaveBeforeReplies(ShenQingActivity.class, new Intent());
    }

    @Test
    public void fillInABrandShopApplicationAndBuyItsGiftPack() {
        String m = fresh("0.00");
        // Brand-shop applications take three steps in the one screen: personal details, premises,
        // licence. dianpu_lin stays hidden until the first step passes.
        TianXieXinXiActivity tx = launch(TianXieXinXiActivity.class, new Intent());
        awaitText(tx, "geren_mobile", m);
        assertTrue(!shown(tx, "dianpu_lin"));
        type(tx, "geren_name", "王小二");
        type(tx, "geren_shenfenzheng", "44010619900101001X");
        click(tx, "sex_man");
        click(tx, "geren_time");
        // Positions 125, 2 and 9 on the year, month and day wheels become the join date 2025-03-10
        // checked below.
        pickWheels(125, 2, 9);
        click(tx, "geren_next1");
        assertEquals("请选择店铺类型", toast());
        click(tx, "geren_type");
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 0);
        assertEquals("品牌店", text(tx, "geren_type"));
        click(tx, "geren_next1");
        assertTrue(shown(tx, "dianpu_lin"));
        click(tx, "dianpu_next2");
        assertEquals("请选择承建臻元气地点", toast());
        // Positions 1, 0, 1 pick 广东省 广州市 天河区, whose area id 440106 is stored as shg_area_id.
        pickRegion(tx, "dianpu_city", 1, 0, 1);
        assertEquals("广东省 广州市 天河区", text(tx, "dianpu_city"));
        type(tx, "dianpu_address", "体育西路100号");
        click(tx, "house_ziyou");
        type(tx, "dianpu_shenghuoguan_area", "80");
        click(tx, "jianying_no");
        type(tx, "dianpu_house_area", "120");
        type(tx, "dianpu_nag_distance", "3公里");
        pickPhoto(view(tx, "dianpu_door"));
        // door_img_file is set once the photo has been taken in, so the step isn't submitted
        // before it exists.
        await("door photo", () -> tx.door_img_file != null);
        click(tx, "dianpu_next2");
        click(tx, "has_yingyezhizhao");
        type(tx, "yingye_code", "91440101MA5XXXXX1X");
        click(tx, "yingye_date");
        // The licence date keeps the picker's current rows.
        pickWheels();
        type(tx, "yingye_name", "小二养生馆");
        pickRegion(tx, "yingye_city", 1, 0, 1);
        type(tx, "yingye_address", "体育西路100号");
        pickPhoto(view(tx, "yingye_license"));
        await("licence photo", () -> tx.yyzz_img_file != null);
        click(tx, "yingye_next3");
        GouMaiLiBaoActivity gm = next(tx);
        View pack = row(gm, "libao_list", 0);
        assertEquals("品牌店开店礼包", txt(pack, R.id.erci_name));
        // The pack and the payment proof are checked in that order: no pack, then no proof.
        click(gm, "goumai_next");
        assertEquals("请选择购买的礼包", toast());
        clickIn(pack, "erci_weixuan");
        awaitText(gm, "goumai_all_money", "9800.00");
        click(gm, "goumai_next");
        assertEquals("请上传付款凭证", toast());
        pickPhoto(row(gm, "rv_pictures", 0).findViewById(R.id.picture_item));
        click(gm, "goumai_next");
        await("submitted", () -> shadowOf(gm).peekNextStartedActivity() != null);
        started(gm, XiangQingActivity.class);
        Rec s = shop(m);
        // The brand shop is stored as shop_level 2 with status 20, and userInfo gets its id as
        // shop_id.
        assertEquals(20, s.i("status"));
        assertEquals(2, s.i("shop_level"));
        assertEquals("440106", s.s("shg_area_id"));
        assertEquals("小二养生馆", s.s("company_name"));
        assertEquals("2025-03-10", s.s("join_time"));
        assertTrue(s.s("door_img").startsWith("https://") && s.s("license_img").startsWith("https://"));
        assertEquals(String.valueOf(s.i("id")), userInfo().getString("shop_id", ""));
    }

    @Test
    public void buyTheCornerShopGiftPackWithBalanceDeduction() {
        // A 500.00 balance caps the deduction at 500.0. Deducting 200 from the 1980.00 pack leaves
        // 1780.00 to pay and 300.00 balance, while 600 is refused with the dialog left open.
        String m = fresh("500.00");
        TianXieXinXiActivity tx = launch(TianXieXinXiActivity.class, new Intent());
        awaitText(tx, "geren_mobile", m);
        type(tx, "geren_name", "李小三");
        type(tx, "geren_shenfenzheng", "44010619900101002X");
        click(tx, "geren_type");
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        click(tx, "geren_next1");
        GouMaiLiBaoActivity2 gm = next(tx);
        clickIn(row(gm, "libao_list", 0), "erci_weixuan");
        awaitText(gm, "goumai_dk_all", "本单余额最高可抵扣500.0元");
        assertEquals("1980.00", text(gm, "goumai_all_money"));
        assertEquals("(￥500.0可用）", text(gm, "dk_yu"));
        deduct(gm, "600");
        assertEquals("填写的抵扣金额不能超过最大抵扣金额", toast());
        // The refusal leaves the deduction dialog open, so it is closed before the next deduct().
        dialog().dismiss();
        deduct(gm, "200");
        assertEquals("1780.00", text(gm, "goumai_all_money"));
        pickPhoto(row(gm, "rv_pictures", 0).findViewById(R.id.picture_item));
        click(gm, "goumai_next");
        await("submitted", () -> shadowOf(gm).peekNextStartedActivity() != null);
        started(gm, XiangQingActivity.class);
        Rec s = shop(m);
        assertEquals(1, s.i("shop_level"));
        assertEquals("李小三", s.s("real_name"));
        // The order stores the deduction as dk_price and the remaining amount as price.
        Rec o = st().get("orders", s.i("order_id"));
        assertEquals("200.00", o.s("dk_price"));
        assertEquals("1780.00", o.s("price"));
        assertEquals("300.00", user(m).s("balance"));
    }

    private static void deduct(Activity a, String amount) {
        // The amount is typed into the deduction dialog's dk_edt and confirmed with dk_ok;
        // settle() lets the totals update.
        click(a, "goumai_dk_lin");
        ((TextView) dialog().findViewById(R.id.dk_edt)).setText(amount);
        dialog().findViewById(R.id.dk_ok).performClick();
        settle();
    }

    @Test
    public void consoleOfAnOpenShop() {
        // Three cases in turn: logged out, the shop tab asks for a login; logged in at shop level
        // 0, it refuses with a toast; with an open shop, the console shows its buttons.
        MainActivity main = startMain();
        click(main, "main_product_lin");
        await("login asked", () -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, LoginActivity.class);
        // fresh() logs the user in first; shop_level is then set to 0, so startMain() sees a user
        // without shop rights.
        user(fresh("0.00")).set("shop_level", 0);
        click(startMain(), "main_product_lin");
        await("no right", () -> "您没有权限".equals(toast()));
        String m = fresh("0.00");
        opened(m);
        DianPuActivity dp = console();
        awaitText(dp, "main_name", "店主" + m.substring(7) + "  店中店");
        assertTrue(shown(dp, "main_goumai") && shown(dp, "main_huangou") && !shown(dp, "main_dianpu_lin"));
        assertTrue(row(dp, "main_dingdanxinxi_rv", 0) != null);
        click(dp, "main_house");
        // The activity and ranking buttons show only after a reload.
        await("activity and ranking buttons", () -> shown(dp, "main_huodong") && shown(dp, "main_list"));
    }

    @Test
    public void consoleFollowsTheFirstReview() {
        // Walks the first review: 21 still reads 待审核, and 4 reads 已驳回 with the reason shown.
        String m = fresh("0.00");
        Rec s = apply(m);
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpuzhuangtai_tv", "待审核");
        assertEquals("申请人" + m.substring(7) + "的店中店", text(dp, "main_dianpu_name"));
        assertEquals("取消申请", text(dp, "main_dianpu_quxiao"));
        assertTrue(shown(dp, "main_dianpu_xiugaipingzheng") && !shown(dp, "main_goumai"));
        click(dp, "main_dianpu_xiugai");
        started(dp, XiuGaiXinXiActivity.class);
        // reviewShop returns whether the change was accepted, so each step also asserts that the
        // backend took it.
        assertTrue(st().reviewShop(s.i("id"), 21, ""));
        refresh(dp, "待审核");
        assertTrue(st().reviewShop(s.i("id"), 4, "请补充身份证照片"));
        refresh(dp, "已驳回");
        statusReads(dp);
        assertTrue(shown(dp, "main_dianpu_bohui_lin"));
        assertEquals("请补充身份证照片", text(dp, "main_dianpu_bohui_tv"));
        // Status 50 with an unpaid order reads 待支付 and hides the edit button; marking the order
        // paid turns the label back to 待审核 with editing allowed.
        synchronized (st()) {
            st().get("orders", s.i("order_id")).set("status", 0);
            s.set("status", 50);
        }
        refresh(dp, "待支付");
        statusReads(dp);
        assertTrue(!shown(dp, "main_dianpu_xiugai") && shown(dp, "main_dingdanxinxi_lin"));
        synchronized (st()) {
            st().get("orders", s.i("order_id")).set("status", 1);
        }
        refresh(dp, "待审核");
        assertTrue(shown(dp, "main_dianpu_xiugai"));
    }

    @Test
    public void consoleFollowsRegistrationAndOpening() {
        // Status 11 offers 去登记 and 22 offers 完善信息; both open XiangQingActivity.
        String m = fresh("0.00");
        Rec s = apply(m);
        st().reviewShop(s.i("id"), 11, "");
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpuzhuangtai_tv", "待登记");
        assertEquals("去登记", text(dp, "main_dianpu_xiugai"));
        click(dp, "main_dianpu_xiugai");
        started(dp, XiangQingActivity.class);
        synchronized (st()) {
            s.set("status", 22);
        }
        refresh(dp, "待复审");
        assertEquals("完善信息", text(dp, "main_dianpu_xiugai"));
        click(dp, "main_dianpu_xiugai");
        started(dp, XiangQingActivity.class);
        assertTrue(st().reviewShop(s.i("id"), 3, ""));
        click(dp, "main_house");
        await("open shop", () -> shown(dp, "main_goumai") && !shown(dp, "main_dianpu_lin") && shown(dp, "main_huangou"));
        synchronized (st()) {
            // Removing the token on the backend makes the next reload answer as expired: a toast
            // and LoginActivity.
            st().tokens.remove(userInfo().getString("login_token", ""));
        }
        click(dp, "main_house");
        await("expired", () -> "登录已过期".equals(toast()));
        started(dp, LoginActivity.class);
    }

    @Test
    public void detailLicenceEditPhotosAndRegistration() {
        // On the registration detail: licence edit, door photo added then deleted, and
        // registration, which sets status 22 and returns to the console.
        String m = fresh("0.00");
        Rec s = apply(m);
        st().reviewShop(s.i("id"), 11, "");
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpu_xiugai", "去登记");
        click(dp, "main_dianpu_xiugai");
        XiangQingActivity xq = next(dp);
        awaitText(xq, "xiangqing_name", s.s("real_name"));
        await("order", () -> text(xq, "xiangqing_good_name").startsWith("店中店开店礼包*1"));
        // The detail shows the corner pack's price as ￥1980.0, with one decimal rather than two.
        assertEquals("￥1980.0", text(xq, "xiangqing_money"));
        click(xq, "xiangqing_yingye_xiugai");
        click(xq, "xiangqing_you_lin");
        click(xq, "xiangqing_yingye_queren");
        assertEquals("请输入统一社会信用代码", toast());
        type(xq, "xiangqing_social_credit_code", "91440101MA5XXXXX2X");
        click(xq, "xiangqing_date");
        pickWheels();
        type(xq, "xiangqing_company_name", "三号养生馆");
        // Positions 0, 0, 1 give area id 110105, stored as company_area.
        pickRegion(xq, "xiangqing_company_city", 0, 0, 1);
        type(xq, "xiangqing_company_address", "建国路1号");
        click(xq, "xiangqing_yingye_queren");
        await("licence saved", () -> "三号养生馆".equals(shop(m).s("company_name")));
        assertEquals("110105", shop(m).s("company_area"));
        awaitText(xq, "xiangqing_company_name_tv", "三号养生馆");
        pickPhoto(view(xq, "xiangqing_door_img"));
        await("door photo", () -> !shop(m).s("door_img").isEmpty());
        assertTrue(shown(xq, "xiangqing_door_img_del"));
        click(xq, "xiangqing_door_img_del");
        await("door photo deleted", () -> shop(m).s("door_img").isEmpty() && !shown(xq, "xiangqing_door_img_del"));
        click(xq, "xiangqing_zhifu");
        await("registered", () -> "登记成功".equals(toast()));
        assertEquals(22, shop(m).i("status"));
        started(xq, DianPuActivity.class);
    }

    @Test
    public void editARejectedApplication() {
        // A rejected corner-shop application opens XiuGaiXinXiActivity; saving puts it back to
        // status 20 with the new name and date.
        String m = fresh("0.00");
        Rec s = apply(m);
        st().reviewShop(s.i("id"), 4, "姓名有误");
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpu_xiugai", "修改信息");
        click(dp, "main_dianpu_xiugai");
        XiuGaiXinXiActivity xg = next(dp);
        awaitText(xg, "geren_name", s.s("real_name"));
        type(xg, "geren_name", "改名后");
        click(xg, "geren_time");
        pickWheels(125, 2, 9);
        click(xg, "geren_next1");
        await("saved", () -> "提交成功".equals(toast()));
        assertEquals("改名后", shop(m).s("real_name"));
        assertEquals("2025-03-10", shop(m).s("join_time"));
        assertEquals(20, shop(m).i("status"));
        // the screen reads the status again beside the edit: by which answers first it opens the detail (4) or the console (20)
        String then = shadowOf(xg).getNextStartedActivity().getComponent().getClassName();
        assertTrue(then, then.equals(XiangQingActivity.class.getName()) || then.equals(DianPuActivity.class.getName()));
    }

    @Test
    public void editARejectedUpgradedApplication() {
        // With is_sj 1 and a door photo, the console opens XiuGaiXinXiActivity2, which also edits
        // premises and licence.
        String m = fresh("0.00");
        Rec s = apply(m);
        st().reviewShop(s.i("id"), 4, "场地信息不全");
        synchronized (st()) {
            s.set("is_sj", 1).set("door_img", "https://app.example/img/door.png");
        }
        // Destroys an XiuGaiXinXiActivity2 before its replies arrive, before the real edit starts.
        leaveBeforeReplies(XiuGaiXinXiActivity2.class, new Intent());
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpu_xiugai", "修改信息");
        click(dp, "main_dianpu_xiugai");
        XiuGaiXinXiActivity2 xg = next(dp);
        awaitText(xg, "geren_name", s.s("real_name"));
        click(xg, "geren_time");
        pickWheels(125, 2, 9);
        click(xg, "geren_next1");
        // Positions 1, 1, 1 give area 440305; house_zulin is stored as house_owner_type 2, with
        // its lease term.
        pickRegion(xg, "dianpu_city", 1, 1, 1);
        type(xg, "dianpu_address", "科技园1号");
        click(xg, "house_zulin");
        type(xg, "dianpu_zulin_time", "3年");
        type(xg, "dianpu_shenghuoguan_area", "60");
        click(xg, "jianying_yes");
        type(xg, "dianpu_house_area", "90");
        type(xg, "dianpu_nag_distance", "5公里");
        click(xg, "dianpu_next2");
        click(xg, "no_yingyezhizhao");
        click(xg, "yingye_next3");
        await("saved", () -> "提交成功".equals(toast()));
        Rec now = shop(m);
        assertEquals(20, now.i("status"));
        assertEquals("440305", now.s("shg_area_id"));
        assertEquals("3年", now.s("lease_term"));
        assertEquals(2, now.i("house_owner_type"));
        assertEquals("2025-03-10", now.s("join_time"));
        started(xg, DianPuActivity.class);
    }

    @Test
    public void completeTheShopInfoFromTheMineTab() {
        // The open shop's Mine grid offers 完善资料, which opens WanShanZiLiaoActivity at its premises
        // step.
        String m = fresh("0.00");
        opened(m);
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        RecyclerView grid = (RecyclerView) view(main, "mine_rv");
        await("service grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        int at = -1;
        // Row positions are tried in turn until the label matches; row() fails by timeout if it
        // never does.
        for (int i = 0; at < 0; i++) {
            at = "完善资料".equals(txt(row(main, "mine_rv", i), R.id.mine_tv)) ? i : -1;
        }
        drain();
        clickIn(row(main, "mine_rv", at), "mine_lin");
        WanShanZiLiaoActivity ws = next(main);
        settle();
        assertTrue(shown(ws, "dianpu_next2_lin"));
        pickRegion(ws, "dianpu_city", 0, 0, 0);
        type(ws, "dianpu_address", "东直门1号");
        click(ws, "house_ziyou");
        type(ws, "dianpu_shenghuoguan_area", "50");
        click(ws, "jianying_no");
        type(ws, "dianpu_house_area", "70");
        click(ws, "dianpu_next2");
        // The distance is the field checked after the others are filled.
        assertEquals("请输入新臻元气申请地点与最近的臻元气的距离是多少", toast());
        type(ws, "dianpu_nag_distance", "2公里");
        pickPhoto(view(ws, "dianpu_house"));
        click(ws, "dianpu_next2");
        click(ws, "no_yingyezhizhao");
        click(ws, "yingye_next3");
        await("saved", () -> "东直门1号".equals(shop(m).s("shg_address")));
        Rec s = shop(m);
        // Positions 0, 0, 0 give area 110101; choosing no licence stores has_license 2, and the
        // applicant's name is left unchanged.
        assertEquals("110101", s.s("shg_area_id"));
        assertEquals(2, s.i("has_license"));
        assertTrue(s.s("house_img").startsWith("https://"));
        assertEquals("申请人" + m.substring(7), s.s("real_name"));
        assertTrue(ws.isFinishing());
    }

    @Test
    public void upgradeTheShopLevel() {
        String m = fresh("0.00");
        Rec s = opened(m);
        // YueDuActivity with shop_level 1 and a shop_id leads to the upgrade screens instead of a
        // new application.
        YueDuActivity yd = launch(YueDuActivity.class, new Intent().putExtra("shop_level", 1).putExtra("shop_id", s.s("id")));
        click(yd, "yuedu_tongyi");
        ShopLevelActivity sl = next(yd);
        awaitText(sl, "geren_name", s.s("real_name"));
        click(sl, "geren_next1");
        UpLevelActivity ul = next(sl);
        View pack = row(ul, "libao_list", 0);
        assertEquals("品牌店升级礼包", txt(pack, R.id.erci_name));
        clickIn(pack, "erci_weixuan");
        // The upgrade pack costs 7820.00, which is 9800.00 less 1980.00; submitting sets status 6
        // and up_level 2.
        awaitText(ul, "goumai_all_money", "7820.00");
        pickPhoto(row(ul, "rv_pictures", 0).findViewById(R.id.picture_item));
        click(ul, "goumai_next");
        await("upgrade submitted", () -> shop(m).i("status") == 6);
        assertEquals(2, shop(m).i("up_level"));
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpuzhuangtai_tv", "升级中");
        assertTrue(shown(dp, "main_dianpu_shengji"));
        // Approving with 3 makes the console show the brand level and raises the user's shop_level
        // to 2.
        assertTrue(st().reviewShop(s.i("id"), 3, ""));
        click(dp, "main_house");
        await("upgraded", () -> text(dp, "main_name").endsWith("品牌店") && shown(dp, "main_goumai"));
        assertEquals(2, user(m).i("shop_level"));
    }

    @Test
    public void cancellingAnApplicationRefundsIt() {
        // A first cancellation, while nothing has shipped, removes the shop at once and refunds
        // 1980.00. A second application's order is shipped first, so cancelling it only moves the
        // shop to 5 until the review refunds.
        String m = fresh("0.00");
        Rec s = apply(m);
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpu_quxiao", "取消申请");
        click(dp, "main_dianpu_quxiao");
        // ask_no closes the dialog and leaves the application in place.
        dialog().findViewById(R.id.ask_no).performClick();
        assertTrue(!dialog().isShowing() && st().shopId(m) == s.i("id"));
        click(dp, "main_dianpu_quxiao");
        dialog().findViewById(R.id.ask_yes).performClick();
        await("cancelled", () -> "取消成功".equals(toast()));
        started(dp, ShenQingActivity.class);
        assertEquals(0, st().shopId(m));
        assertEquals("1980.00", user(m).s("balance"));
        // The balance stays 1980.00 through the second application because apply() uses no
        // deduction; the refund after review then brings it to 3960.00.
        s = apply(m);
        st().ship(st().get("orders", s.i("order_id")).s("order_no"));
        dp = console();
        awaitText(dp, "main_dianpu_quxiao", "取消申请");
        click(dp, "main_dianpu_quxiao");
        dialog().findViewById(R.id.ask_yes).performClick();
        await("cancel asked", () -> shop(m).i("status") == 5);
        dp = console();
        awaitText(dp, "main_dianpuzhuangtai_tv", "退款中");
        // While a refund is pending, the bottom action bar is hidden.
        assertTrue(!shown(dp, "main_dianpu_bottom_lin"));
        assertTrue(st().reviewShop(s.i("id"), 0, ""));
        assertEquals("3960.00", user(m).s("balance"));
        // With no application left, the console again hands over to ShenQingActivity.
        DianPuActivity last = console();
        await("no application", () -> shadowOf(last).peekNextStartedActivity() != null);
        started(last, ShenQingActivity.class);
    }

    @Test
    public void cancellingAnUpgradeRefundsIt() {
        // UpLevelActivity is launched straight from the extras that ShopLevelActivity would pass;
        // cancelling it puts the shop back to 3 and refunds the 7820.00 into a 0.00 balance.
        String m = fresh("0.00");
        Rec s = opened(m);
        Intent i = new Intent().putExtra("login_token", userInfo().getString("login_token", "")).putExtra("real_name", s.s("real_name"))
                .putExtra("sex", "1").putExtra("phone", m).putExtra("join_time", "2025-01-01").putExtra("id_card", s.s("id_card"))
                .putExtra("shop_level", 0).putExtra("shop_id", s.s("id"));
        UpLevelActivity ul = launch(UpLevelActivity.class, i);
        clickIn(row(ul, "libao_list", 0), "erci_weixuan");
        pickPhoto(row(ul, "rv_pictures", 0).findViewById(R.id.picture_item));
        click(ul, "goumai_next");
        await("upgrade submitted", () -> shop(m).i("status") == 6);
        DianPuActivity dp = console();
        awaitText(dp, "main_dianpuzhuangtai_tv", "升级中");
        click(dp, "main_dianpu_shengji");
        dialog().findViewById(R.id.ask_no).performClick();
        assertTrue(!dialog().isShowing());
        click(dp, "main_dianpu_shengji");
        dialog().findViewById(R.id.ask_yes).performClick();
        await("cancelled", () -> "取消成功".equals(toast()));
        started(dp, MainActivity.class);
        assertEquals(3, shop(m).i("status"));
        assertEquals("7820.00", user(m).s("balance"));
    }

    /** The open shop's console, refreshed once so that the activity and ranking buttons show. */
    private DianPuActivity openConsole(String m) {
        // The console's activity and ranking buttons appear only after a reload, so the house icon
        // is tapped and awaited; drain() then drops that reload's starts and toasts.
        opened(m);
        DianPuActivity dp = console();
        click(dp, "main_house");
        await("open console", () -> shown(dp, "main_huodong") && shown(dp, "main_list"));
        drain();
        return dp;
    }

    /** Confirms the order screen and returns the new order that FuKuan was opened for. */
    private Rec confirm(Activity q) {
        // The order screens drop a second tap within a few seconds through a static time stamp,
        // which unthrottle() clears.
        unthrottle();
        click(q, "goumai_next");
        await("pay screen", () -> shadowOf(q).peekNextStartedActivity() != null);
        Intent pay = shadowOf(q).getNextStartedActivity();
        assertEquals(FuKuanActivity.class.getName(), pay.getComponent().getClassName());
        // FuKuanActivity gets the order id as a string extra, parsed here to fetch the order
        // record.
        return st().get("orders", Integer.parseInt(pay.getStringExtra("order_id")));
    }

    private static String goods(Rec o, State st) {
        // Lists each order line as name*count, separated by spaces: two of one good give
        // "臻元气艾灸贴*2".
        StringBuilder b = new StringBuilder();
        for (Rec l : st.all("order_goods", "order_id", o.i("id"))) {
            b.append(l.s("good_name")).append('*').append(l.i("num")).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void restockOrder() {
        // Selecting the first good and tapping add makes two; the total of 198.00 is 99.00 each,
        // and freight is 0.00.
        String m = fresh("0.00");
        DianPuActivity dp = openConsole(m);
        click(dp, "main_goumai");
        ErCiPeiHuoActivity ec = next(dp);
        assertEquals("精选", txt(row(ec, "title_rv", 0), R.id.title));
        View good = row(ec, "libao_list", 0);
        assertEquals("臻元气艾灸贴", txt(good, R.id.erci_name));
        click(ec, "erci_tijiao");
        assertEquals("未选择商品", toast());
        clickIn(good, "erci_weixuan");
        clickIn(good, "erci_add");
        awaitText(ec, "erci_money", "198.00");
        click(ec, "erci_tijiao");
        ErciQuerenDingdanActivity q = next(ec);
        awaitText(q, "goumai_yunfei", "0.00");
        awaitText(q, "goumai_all_money", "198.00");
        assertEquals("X 2", txt(row(q, "libao_list", 0), R.id.erci_num));
        Rec o = confirm(q);
        assertEquals("198.00", o.s("price"));
        assertEquals("臻元气艾灸贴*2", goods(o, st()));
    }

    @Test
    public void activityZonePurchase() {
        // The second row's good costs 68.00; the confirmation total is 78.00, 10.00 more than the
        // selection, and the order stores that total.
        String m = fresh("0.00");
        DianPuActivity dp = openConsole(m);
        click(dp, "main_huodong");
        HuoDongZhuanQuActivity hd = next(dp);
        View good = row(hd, "libao_list", 1);
        clickIn(good, "erci_weixuan");
        awaitText(hd, "erci_money", "68.00");
        click(hd, "erci_tijiao");
        ErciQuerenDingdanActivity q = next(hd);
        awaitText(q, "goumai_all_money", "78.00");
        assertEquals("暖艾足浴包", txt(row(q, "libao_list", 0), R.id.erci_name));
        Rec o = confirm(q);
        assertEquals("78.00", o.s("price"));
        assertEquals("暖艾足浴包*1", goods(o, st()));
    }

    @Test
    public void surpriseExchange() {
        String m = fresh("0.00");
        DianPuActivity dp = openConsole(m);
        click(dp, "main_huangou");
        JingXiHuanGouActivity jx = next(dp);
        View good = row(jx, "libao_list", 0);
        assertEquals("艾草暖宫贴", txt(good, R.id.erci_name));
        clickIn(good, "read_desc_lin");
        // The description dialog's text is read through its decor view, then the dialog is closed
        // before the good is selected.
        assertEquals("开店满30天可换购一次", txt(dialog().getWindow().getDecorView(), R.id.jingxi_desc));
        dialog().dismiss();
        clickIn(good, "erci_weixuan");
        awaitText(jx, "erci_money", "9.90");
        click(jx, "erci_tijiao");
        JingXiQuerenDingdanActivity q = next(jx);
        assertEquals("9.90", text(q, "goumai_all_money"));
        // The address is filled from the default address fresh() created, arriving in a reply.
        await("address", () -> text(q, "goumai_address_xiangxi").equals("天河路1号"));
        Rec o = confirm(q);
        assertEquals("9.90", o.s("price"));
        assertEquals("艾草暖宫贴*1", goods(o, st()));
    }

    @Test
    public void rankingBoard() {
        // The user's shop should appear on the ranking with the 1980.00 of its gift pack, shown
        // with two spaces before 元.
        String m = fresh("0.00");
        DianPuActivity dp = openConsole(m);
        click(dp, "main_list");
        ListActivity list = next(dp);
        boolean found = false;
        // Rows are tried from the top until one matches; row() fails by timeout once the list ends
        // without a match.
        for (int i = 0; !found; i++) {
            View r = row(list, "list_recyclerview", i);
            found = ("店主" + m.substring(7)).equals(txt(r, R.id.list_name))
                    && "1980.00  元".equals(txt(r, R.id.list_text2));
        }
    }
}
