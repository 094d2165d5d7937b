/*
 * Drives the live room, sign-in, lottery, prize claim and admin shop-audit screens end to end
 * under Robolectric, against a backend state that tests seed and inspect directly. The helpers at
 * the top find views in the current dialog and bind RecyclerView rows through their adapters. They
 * also create users and shop applications under the state's lock and turn started intents into
 * activities. Live tests share the room ROOM and the field main, which enter sets. Audit tests
 * share the controller audit, which auditList must set before status, filter or reload run. Each
 * test uses its own mobiles, so rows left by other tests never collide with its checks.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aliinteraction.uikit.core.LiveConst;
import com.aliyun.auipusher.LiveParam;
import com.aliyun.auipusher.LiveRole;
import com.evvodor.backend.Rec;
import com.evvodor.backend.State;
import com.evvodor.zhenyuanqi.zb.ChooseRoomTypeActivity;
import com.evvodor.zhenyuanqi.zb.LiveActivity;
import com.evvodor.zhenyuanqi.zb.LiveReadyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;


/** Live room, start a live, lottery prizes, and the admin audit list and detail. */
public class LiveAuditJobsTest extends AppTest {
    /**
     * Room id that every live test enters; viewer rows, lottery calls and the lives record are all
     * looked up by it as aly_live_id.
     */
    private static final String ROOM = "zyq_live_1";
    /**
     * Set by enter on every call, so later clicks on the bottom bar in the same test reach the
     * main activity that opened the current room; it is stale or null before enter runs.
     */
    private MainActivity main;

    // ---- helpers ----

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, so findViewById then finds nothing;
        // inDialog turns that into a named assertion, while rowText would fail with a null
        // pointer.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View inDialog(String idName) {
        // Reads whatever dialog() reports as the current one and fails with the id name when the
        // view is missing, rather than failing later on a null.
        Dialog d = dialog();
        assertNotNull("no dialog", d);
        View v = d.findViewById(id(idName));
        assertNotNull(idName, v);
        return v;
    }

    private static String dialogText(String idName) {
        return ((TextView) inDialog(idName)).getText().toString();
    }

    private static void tap(View v) {
        // The click is followed by idling the main looper, so work the click handler posts has run
        // before the test asserts anything.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at pos of a list, bound by its own adapter (rows off screen included). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int pos) {
        // Each call creates and binds a fresh holder instead of asking the RecyclerView for a
        // laid-out child, so rows past the visible area can be read and tapped; a tap acts on this
        // new view, bound to the same position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    private static String rowText(RecyclerView rv, int pos, String idName) {
        return ((TextView) row(rv, pos).findViewById(id(idName))).getText().toString();
    }

    private static int rowOf(RecyclerView rv, String idName, String text) {
        // Scans every row by the text of one view and returns the first match, or -1; callers
        // await a non-negative result before using the position.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (rowText(rv, i, idName).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private Rec rec(String table, String key, Object value) {
        return backend.state().find(table, key, value);
    }

    private int uid(String mobile) {
        // Fails with a null pointer when no user has this mobile, so it is only called after
        // user() or the seed created one.
        return rec("users", "mobile", mobile).i("id");
    }

    /** A user of this class only, with a default address, logged in. */
    private void user(String mobile) {
        State st = backend.state();
        // find-then-add runs under the state's lock so it cannot race with other access to the
        // same state, and the null check makes repeated calls create the user and address only
        // once. The display name appends the mobile from index 8, so an eleven-digit mobile
        // contributes its last three digits.
        synchronized (st) {
            if (st.find("users", "mobile", mobile) == null) {
                Rec u = st.user(mobile, "123456", "观众" + mobile.substring(8), 0);
                // A default address is added with the user; the order and claim screens later
                // await its buyer name, so those tests depend on this row.
                st.add("addresses", Rec.of("user_id", u.i("id"), "buyer_name", "观众", "buyer_mobile", mobile, "province_id", 110000,
                        "city_id", 110100, "area_id", 110105, "address", "建国路8号", "is_default", 1));
            }
        }
        // Login happens on every call, including when the user already existed.
        login(mobile, "123456");
    }

    /** Logs in and enters the running live from the bottom bar, as the user does. */
    private LiveActivity room(String mobile) {
        user(mobile);
        return enter(mobile);
    }

    private LiveActivity enter(String mobile) {
        // A fresh main activity is started and kept in the field, so each entry, including a
        // re-entry after leave, starts from the bottom bar.
        main = startMain();
        click(main, "main_live_lin");
        // peek leaves the intent in place so that next(main) can still take it.
        await("live room", () -> shadowOf(main).peekNextStartedActivity() != null);
        LiveActivity live = next(main);
        // The room counts as loaded only once the pinned-good bar is visible and the backend marks
        // this viewer in_room 1; viewer is called twice because the first call can return null.
        await("room loaded", () -> view(live, "lin_recommend").getVisibility() == View.VISIBLE
                && viewer(mobile) != null && viewer(mobile).i("in_room") == 1);
        return live;
    }

    /** The activity that `from` started last, as a controller (for new intents and resuming). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> started(Activity from) {
        // getNextStartedActivity consumes the intent, which is then rebuilt as a controller
        // through setup; returning the controller lets callers deliver new intents or pause and
        // resume later.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static LiveRole role(LiveActivity live) {
        // The role comes from the LiveParam serialized into the launch intent; the cast fails if
        // the extra is absent.
        return ((LiveParam) live.getIntent().getSerializableExtra(LiveConst.PARAM_KEY_LIVE_PARAM)).role;
    }

    private Rec viewer(String mobile) {
        // Returns the viewer row of ROOM whose user_id matches, or null if this user never
        // entered; uid is looked up again for every row.
        for (Rec v : backend.state().all("live_viewers", "aly_live_id", ROOM)) {
            if (v.i("user_id") == uid(mobile)) {
                return v;
            }
        }
        return null;
    }

    private static RecyclerView goodsSheet(LiveActivity live) {
        // Opens the goods sheet from the cart entry and waits until its adapter has rows, since
        // the goods arrive after the sheet shows.
        click(live, "live_shopcart_frame");
        RecyclerView rv = (RecyclerView) inDialog("rv_goods");
        await("goods", () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** Opens the lottery sheet from its entry (after the countdown when `wait`). */
    private static void lotterySheet(LiveActivity live, boolean wait) {
        // The entry appears only when the room has a running lottery, so this waits for it before
        // any tap.
        await("lottery entry", () -> view(live, "live_choujiang_frame").getVisibility() == View.VISIBLE);
        if (wait) {
            // Two minutes of virtual time run the countdown out, and the label must then show its
            // ended text before the sheet is opened on the drawn result.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);
            assertEquals("抽奖结束", text(live, "live_choujiang_time"));
        }
        // The dialog showing before the tap is remembered, so the wait accepts only a new dialog
        // that has the lottery button, not a stale sheet.
        Dialog before = dialog();
        click(live, "live_choujiang_frame");
        await("lottery sheet", () -> dialog() != before && dialog().findViewById(id("dialog_btn_text1")) != null);
    }

    private static void leave(LiveActivity live) {
        // Back press followed by settle lets the leave requests finish before tests read the
        // viewer row.
        live.onBackPressed();
        settle();
    }

    // ---- K: live room ----

    @Test
    public void viewerEntersTheRunningLive() {
        MainActivity guest = startMain();
        click(guest, "main_live_lin");
        // A guest gets the not-logged-in toast and no activity is started.
        assertEquals("用户未登录", toast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        // An ordinary viewer gets the audience role, and the backend marks them in the room.
        LiveActivity live = room("13900001701");
        assertEquals(LiveRole.AUDIENCE, role(live));
        assertEquals("臻元气艾灸贴", text(live, "tv_name"));
        assertEquals(1, viewer("13900001701").i("in_room"));
    }

    @Test
    public void anchorEntersOwnLive() {
        // Camera and microphone are granted before entering as the seeded anchor account.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveActivity live = room("13800000003");
        assertEquals(LiveRole.ANCHOR, role(live));
    }

    @Test
    public void goodsSheetBuyMakesALiveOrder() {
        LiveActivity live = room("13900001702");
        RecyclerView goods = goodsSheet(live);
        assertEquals("臻元气艾灸贴", rowText(goods, 0, "tv_name"));
        // The add button of the first goods row is tapped through a freshly bound row view.
        tap(row(goods, 0).findViewById(id("tv_add")));
        // the first tap only offers the floating window
        AlertDialog offer = (AlertDialog) dialog();
        // Declining the offer leaves the buy path, so the second tap opens the order confirmation.
        tap(offer.getButton(AlertDialog.BUTTON_NEGATIVE));
        tap(row(goods, 0).findViewById(id("tv_add")));
        QuerenDingdanActivity order = next(live);
        // Checks the type extra that the goods sheet passes to the confirmation screen.
        assertEquals(100, order.getIntent().getIntExtra("type", 0));
        await("address", () -> text(order, "goumai_name").equals("观众"));
        click(order, "goumai_next");
        // Waiting until the payment screen has started means the order request has returned, so
        // the orders table is read only after the order exists.
        await("payment", () -> shadowOf(order).peekNextStartedActivity() != null);
        List<Rec> orders = backend.state().all("orders", "user_id", uid("13900001702"));
        assertEquals(1, orders.size());
        // The order is flagged as a live order and keeps the price string with two decimals.
        assertEquals(1, orders.get(0).i("is_live"));
        assertEquals("99.00", orders.get(0).s("yuanjia_price"));
    }

    @Test
    public void pinnedGoodOpensItsLiveDetail() {
        LiveActivity live = room("13900001703");
        assertEquals("99.00", text(live, "tv_price"));
        // Clearing the first-open flag in prefs skips the floating-window offer seen in the goods
        // sheet test, so the click goes straight to the product detail.
        userInfo().edit().putBoolean("isFirstOpenFloatWindow", false).commit();
        click(live, "lin_recommend");
        Intent i = shadowOf(live).getNextStartedActivity();
        assertEquals(ProductXiangQingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("is_live", 0));
        // The detail receives the small_good_id of ROOM's lives record as its id, with is_live set
        // to 1.
        assertEquals(rec("lives", "aly_live_id", ROOM).i("small_good_id"), i.getIntExtra("id", 0));
    }

    @Test
    public void cartOpensFromTheGoodsSheet() {
        LiveActivity live = room("13900001704");
        goodsSheet(live);
        tap(inDialog("shopcart_frame"));
        assertEquals(ShopCartActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInAfterTheWatchTime() {
        user("13900001705");
        // the watch time (sign_time 5 minutes) was reached in an earlier visit of this live
        userInfo().edit().putString("zhibo_id", ROOM).putInt("zhibo_time", 300).commit();
        // enter is used instead of room because the user already exists and the prefs must be
        // written before the room opens.
        LiveActivity live = enter("13900001705");
        assertEquals(View.VISIBLE, view(live, "live_sign_frame").getVisibility());
        click(live, "live_sign_frame");
        tap(inDialog("sign_dialog_btn"));
        await("signed", () -> "签到成功".equals(toast()));
        // The successful sign-in writes exactly one live_signs row; a second tap on the entry then
        // shows the completed label on the dialog button.
        assertEquals(1, backend.state().all("live_signs", "user_id", uid("13900001705")).size());
        click(live, "live_sign_frame");
        assertEquals("签到完成", dialogText("sign_dialog_btn"));
    }

    @Test
    public void signInRules() {
        LiveActivity live = room("13900001706");
        assertEquals(View.GONE, view(live, "live_sign_frame").getVisibility()); // watch time not reached yet
        leave(live);
        // A sign row is seeded directly, as if made elsewhere, and the watch-time prefs are set so
        // the entry shows after re-entering.
        backend.state().add("live_signs", Rec.of("aly_live_id", ROOM, "user_id", uid("13900001706"), "sign_time", "2025-01-01 20:00:00"));
        userInfo().edit().putString("zhibo_id", ROOM).putInt("zhibo_time", 300).commit();
        live = enter("13900001706");
        click(live, "live_sign_frame");
        tap(inDialog("sign_dialog_btn"));
        await("second sign-in", () -> "已在其他设备签到过".equals(toast()));
        // The refused second sign-in leaves the count at the single seeded row.
        assertEquals(1, backend.state().all("live_signs", "user_id", uid("13900001706")).size());
    }

    @Test
    public void lotteryJoinDrawWinAndClaim() {
        // startFudai returns the new lottery's id, which the draw and the claim intent are checked
        // against.
        int fudai = backend.state().startFudai(ROOM, 2, 1, 1);
        LiveActivity live = room("13900001707");
        lotterySheet(live, false);
        assertEquals("一键评论  参与抽奖", dialogText("dialog_btn_text1"));
        tap(inDialog("dialog_btn_bg"));
        await("joined", () -> "参与成功".equals(toast()));
        // drawFudai returns the winners; the one viewer who joined is the only winner.
        assertEquals(List.of(uid("13900001707")), backend.state().drawFudai(fudai));
        lotterySheet(live, true);
        await("result", () -> dialogText("dialog_result_text").equals("恭喜您中奖啦！"));
        assertEquals("去领取", dialogText("dialog_btn_text1"));
        tap(inDialog("dialog_btn_text1"));
        LiveQuerenDingdanActivity claim = next(live);
        // The claim screen gets the lottery id as a string extra.
        assertEquals(String.valueOf(fudai), claim.getIntent().getStringExtra("fudai_id"));
        await("prize", () -> text(claim, "qr_name").equals("暖艾足浴包"));
    }

    @Test
    public void lotteryRules() {
        int fudai = backend.state().startFudai(ROOM, 3, 1, 1);
        LiveActivity live = room("13900001708");
        lotterySheet(live, false);
        tap(inDialog("dialog_btn_bg"));
        await("joined", () -> "参与成功".equals(toast()));
        // joined: the sheet says so and a second join is refused
        lotterySheet(live, false);
        assertEquals("参与成功  等待开奖", dialogText("dialog_btn_text1"));
        tap(inDialog("dialog_btn_bg"));
        assertEquals("您已参与抽奖", toast());
        // leaving the room forfeits the draw
        leave(live);
        // After leaving, the draw returns no winners, so the earlier join no longer counts.
        assertEquals(List.of(), backend.state().drawFudai(fudai));
        // Re-entering as the same viewer and running the countdown shows the losing result.
        live = room("13900001708");
        lotterySheet(live, true);
        await("result", () -> dialogText("dialog_result_text").equals("奖品与您擦肩而过了"));
        assertEquals("很遗憾", dialogText("dialog_time"));
        // a lottery already drawn when a viewer who did not join comes in
        State st = backend.state();
        // A second lottery is joined by the previous viewer and drawn before a different viewer
        // enters, so the newcomer sees a finished lottery they never joined.
        int over = st.startFudai(ROOM, 5, 1, 0);
        st.add("fudai_joins", Rec.of("fudai_id", over, "user_id", uid("13900001708"), "add_time", "2025-01-01 20:00:00"));
        assertEquals(List.of(uid("13900001708")), st.drawFudai(over));
        live = room("13900001713");
        lotterySheet(live, false);
        await("result", () -> dialogText("dialog_result_text").equals("您未参加本轮抽奖"));
        await("winners", () -> dialog().findViewById(id("mingdan_text")) != null);
        // The winners line counts the single winner of that lottery.
        assertEquals("1位幸运观众", dialogText("mingdan_text"));
    }

    @Test
    public void shareSendsTheMiniProgramCard() {
        LiveActivity live = room("13900001709");
        click(live, "room_share_live");
        Dialog share = dialog();
        // Only the dialog's visibility is checked; tapping the friend target dismisses the share
        // dialog.
        assertTrue(share.isShowing());
        tap(inDialog("live_share_wxfreiend"));
        assertFalse(share.isShowing());
    }

    @Test
    public void leavingRecordsTheVisit() {
        LiveActivity live = room("13900001710");
        leave(live);
        // Leaving finishes the activity and updates the viewer row: out of the room, one visit and
        // a positive duration.
        assertTrue(live.isFinishing());
        Rec v = viewer("13900001710");
        assertEquals(0, v.i("in_room"));
        assertEquals(1, v.i("visits"));
        assertTrue(v.i("duration") > 0);
    }

    @Test
    public void liveStopBroadcastReachesTheRoom() {
        LiveActivity live = room("13900001711");
        // Switching main to the mine tab sends the broadcast checked below.
        click(main, "main_mine_lin");
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is inspected, so the tab click must be the latest sender before
        // this line.
        Intent stop = sent.get(sent.size() - 1);
        assertEquals(4, stop.getIntExtra("fresh", 0));
        // A LiveActivity receiver is registered for that intent, yet the room keeps running.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(stop).stream()
                .anyMatch(r -> r instanceof LiveActivity.SelectBroadcastReceiver));
        assertFalse(live.isFinishing());
    }

    @Test
    public void viewerClosesTheRoom() {
        LiveActivity live = room("13900001714");
        // Closing from the stop control finishes the room for a viewer, sets in_room to 0 and
        // counts one leave.
        click(live, "liveStopComponent");
        settle();
        assertTrue(live.isFinishing());
        assertEquals(0, viewer("13900001714").i("in_room"));
        assertEquals(1, viewer("13900001714").i("leaves"));
    }

    @Test
    public void anchorEndsTheLiveAndStartsANewOne() {
        State st = backend.state();
        // The finally block sets every running live to status 2, the value this test awaits after
        // ending the live, then sets ROOM back to 1. Without that restore, later tests could not
        // enter the seeded room.
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            LiveActivity seeded = room("13800000003");
            click(seeded, "liveStopComponent");
            // The positive button of the confirmation ends the live, and the backend record then
            // moves to status 2.
            tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            await("live ended", () -> rec("lives", "aly_live_id", ROOM).i("status") == 2);
            assertTrue(seeded.isFinishing());
            click(main, "main_live_lin");
            // With no running live, the bottom bar now opens the ready screen instead of a room.
            await("no live running", () -> shadowOf(main).peekNextStartedActivity() != null);
            LiveReadyActivity ready = next(main);
            await("start button", () -> view(ready, "startCreateRoomButtonText").getVisibility() == View.VISIBLE);
            click(ready, "startCreateRoomButtonText");
            ChooseRoomTypeActivity choose = next(ready);
            type(choose, "liveroom_title", "艾灸入门公开课");
            type(choose, "liveroom_tips", "周末特别场");
            click(choose, "create_room_btn");
            LiveActivity live = next(choose);
            // The new lives record appears asynchronously; its aly_live_id must match the liveId
            // in the anchor's LiveParam.
            await("live recorded", () -> st.find("lives", "title", "艾灸入门公开课") != null);
            Rec r = st.find("lives", "title", "艾灸入门公开课");
            assertEquals(r.s("aly_live_id"), ((LiveParam) live.getIntent().getSerializableExtra(LiveConst.PARAM_KEY_LIVE_PARAM)).liveId);
            assertEquals(LiveRole.ANCHOR, role(live));
            assertEquals("周末特别场", r.s("notice"));
            // The new record also stores the typed notice, visit_right "1" and status 1.
            assertEquals("1", r.s("visit_right"));
            assertEquals(1, r.i("status"));
            // a new live has no lottery: its entry stays hidden
            settle();
            assertEquals(View.GONE, view(live, "live_choujiang_frame").getVisibility());
        } finally {
            for (Rec r : st.all("lives", "status", 1)) {
                r.set("status", 2);
            }
            st.find("lives", "aly_live_id", ROOM).set("status", 1);
        }
    }

    @Test
    public void prizeHistoryAndClaim() {
        user("13900001712");
        State st = backend.state();
        // The lottery is seeded, joined and drawn directly, so the user has already won before the
        // history screen opens.
        int fudai = st.startFudai(ROOM, 4, 1, 30);
        st.add("fudai_joins", Rec.of("fudai_id", fudai, "user_id", uid("13900001712"), "add_time", "2025-01-01 20:00:00"));
        assertEquals(List.of(uid("13900001712")), st.drawFudai(fudai));
        main = startMain();
        click(main, "main_mine_lin");
        RecyclerView grid = (RecyclerView) view(main, "mine_rv");
        // The mine grid fills asynchronously, so the wait lasts until the prize-history entry can
        // be found by its label.
        await("service grid", () -> grid.getAdapter() != null && rowOf(grid, "mine_tv", "中奖记录") >= 0);
        tap(row(grid, rowOf(grid, "mine_tv", "中奖记录")).findViewById(id("mine_lin")));
        // started is used instead of next so a controller is kept for the pause and resume below.
        ActivityController<ChouJiangHistoryActivity> hc = started(main);
        ChouJiangHistoryActivity history = hc.get();
        RecyclerView prizes = (RecyclerView) view(history, "rv_goods");
        await("prizes", () -> prizes.getAdapter() != null && rowText(prizes, 0, "item_textview2").equals("智能艾灸仪"));
        assertEquals("点击领取", rowText(prizes, 0, "item_textview4"));
        tap(row(prizes, 0).findViewById(id("item_textview4")));
        LiveQuerenDingdanActivity claim = next(history);
        await("address", () -> text(claim, "goumai_name").equals("观众"));
        click(claim, "goumai_next");
        await("claimed", () -> "领取成功".equals(toast()));
        assertTrue(claim.isFinishing());
        // The claim marks the award with status 1 and creates an order with a zero price.
        assertEquals(1, st.find("fudai_awards", "fudai_id", fudai).i("status"));
        List<Rec> orders = st.all("orders", "user_id", uid("13900001712"));
        assertEquals("0.00", orders.get(0).s("price"));
        // back on the history the prize shows as claimed
        hc.pause().resume();
        await("claimed row", () -> rowText(prizes, 0, "item_textview4").equals("已领取"));
    }

    // ---- L: admin audit ----

    /** A shop application of a user of this class only (status 20 awaiting the first review, 21 the second). */
    private int applicant(String mobile, String name, int status) {
        State st = backend.state();
        synchronized (st) {
            Rec s = st.find("shops", "phone", mobile);
            if (s == null) {
                Rec u = st.user(mobile, "123456", name, 0);
                s = st.add("shops", Rec.of("user_id", u.i("id"), "real_name", name, "sex", 2, "phone", mobile, "join_time", "2025-03-01",
                        "id_card", "110105199001011234", "status", status, "cancle_status", 0, "shop_level", 1, "order_id", 0,
                        "apply_time", "2025-06-01 10:00:00", "check_username", "", "recheck_username", "", "reject_reason", "",
                        "house_owner_type", 1, "has_license", 2, "house_img", "https://shop.example/img/house9.jpg",
                        "door_img", "https://shop.example/img/door9.jpg", "license_img", ""));
            }
            return s.i("id");
        }
    }

    /**
     * Controller of the audit list, set by auditList and used by list, reload, status and filter;
     * keeping the controller is what allows new intents to be delivered to the same instance.
     */
    private ActivityController<ShenHeActivity> audit;

    /** The admin's start: MainActivity hands over to the audit list. */
    private ShenHeActivity auditList() {
        // The admin account logs in, and MainActivity is expected to start the audit list, which
        // started() builds as a controller.
        login("13800000002", "123456");
        audit = started(startMain());
        ShenHeActivity a = audit.get();
        await("audit list", () -> list(a).getAdapter() != null);
        return a;
    }

    private static RecyclerView list(ShenHeActivity a) {
        return (RecyclerView) view(a, "shenhe_rv");
    }

    private static List<String> column(RecyclerView rv, String idName) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(rowText(rv, i, idName));
        }
        return out;
    }

    /** Runs a step that reloads the audit list and waits for the new page. */
    private void reload(Runnable step) {
        // The current adapter is captured before the step, and the wait lasts until a different
        // adapter instance is set; a reload that kept the same adapter object would time out here.
        RecyclerView.Adapter<?> old = list(audit.get()).getAdapter();
        step.run();
        await("audit list reloaded", () -> list(audit.get()).getAdapter() != old);
    }

    private void status(String row) {
        // Opens the status dialog, taps the named row and waits for the reloaded page.
        click(audit.get(), "shenhe_type_lin");
        reload(() -> tap(inDialog(row)));
    }

    /** The filter screen opens the list again; the list (singleTask) takes it as a new intent. */
    private void filter(String name, String phone) {
        // The filter screen is opened from the list, filled in and confirmed. Its started intent
        // is then delivered to the existing controller through newIntent, as singleTask does,
        // rather than starting a second list.
        click(audit.get(), "shenhe_choose");
        ShaiXuanActivity f = next(audit.get());
        type(f, "shaixuan_name", name);
        type(f, "shaixuan_tel", phone);
        click(f, "shaixuan_ok");
        reload(() -> audit.newIntent(shadowOf(f).getNextStartedActivity()));
    }

    @Test
    public void adminAuditListWithStatusDialogAndFilter() throws Exception {
        applicant("13900001721", "审核甲", 20);
        applicant("13900001722", "审核乙", 21);
        ShenHeActivity a = auditList();
        assertTrue(column(list(a), "shenhe_name").containsAll(List.of("审核甲", "审核乙")));
        // Choosing status2 narrows the list to the first-review applicant and sets the header.
        // Every remaining row shows the same status label.
        status("status2");
        assertEquals("待初审", text(a, "shenhe_type_tv"));
        assertTrue(column(list(a), "shenhe_name").contains("审核甲"));
        assertFalse(column(list(a), "shenhe_name").contains("审核乙"));
        assertEquals(Set.of("待初审"), new HashSet<>(column(list(a), "shenhe_status")));
        // Checks the manifest launch mode that the filter helper's use of newIntent depends on.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).launchMode);
        // Filtering by phone keeps the status header chosen before.
        filter("", "13900001721");
        assertEquals(List.of("审核甲"), column(list(a), "shenhe_name"));
        assertEquals("待初审", text(a, "shenhe_type_tv"));
    }

    @Test
    public void auditFiltersNarrowTheList() {
        applicant("13900001721", "审核甲", 20);
        applicant("13900001722", "审核乙", 21);
        ShenHeActivity a = auditList();
        // status3 lists the second-review applicant only.
        status("status3");
        assertTrue(column(list(a), "shenhe_name").contains("审核乙"));
        assertFalse(column(list(a), "shenhe_name").contains("审核甲"));
        // A name filter for the first-review applicant within status3 leaves the list empty, so
        // the filters combine.
        filter("审核甲", "");
        assertEquals(0, list(a).getAdapter().getItemCount());
        // Switching to status1 while the name filter stays active lists that applicant alone; the
        // later phone filter with an empty name replaces it.
        status("status1");
        assertEquals(List.of("审核甲"), column(list(a), "shenhe_name"));
        filter("", "13900001722");
        assertEquals(List.of("审核乙"), column(list(a), "shenhe_name"));
    }

    @Test
    public void auditDetailDeletesAndReplacesPhotos() throws Exception {
        int shop = applicant("13900001723", "审核丙", 20);
        ShenHeActivity a = auditList();
        filter("", "13900001723");
        // The phone filter leaves a single row, so row 0 is this applicant's details button.
        tap(row(list(a), 0).findViewById(id("shenhe_xiangqing")));
        ShenHeXiangQingActivity d = next(a);
        await("detail", () -> text(d, "xiangqing_name").equals("审核丙"));
        assertEquals("13900001723", text(d, "xiangqing_mobile"));
        // Shows the label asserted here for the sex value 2 that applicant seeds.
        assertEquals("女", text(d, "xiangqing_sex"));

        // Deleting the door photo hides its delete button and clears door_img in the backend.
        click(d, "xiangqing_door_img_del");
        await("door photo deleted", () -> view(d, "xiangqing_door_img_del").getVisibility() == View.GONE);
        assertEquals("", rec("shops", "id", shop).s("door_img"));

        // Storage permission is granted before the picker opens through the house photo view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // pickPicture returns the chosen file; the upload is expected to be stored under a key
        // ending in an underscore plus the file name.
        String png = "_" + pickPicture(() -> click(d, "xiangqing_house_img")).getName();
        await("house photo uploaded", () -> backend.state().files.keySet().stream().anyMatch(k -> k.endsWith(png)));
        // The stored key is what the detail then loads, so it is reused to check the view's Glide
        // request.
        String url = backend.state().files.keySet().stream().filter(k -> k.endsWith(png)).findFirst().get();
        // the detail now loads the uploaded photo (Glide's request on the view names its model)
        await("house photo shown", () -> String.valueOf(view(d, "xiangqing_house_img").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=https://api.example" + url));
    }
}
