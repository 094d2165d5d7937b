/*
 * Exercises the order and after-sale screens under Robolectric against the backend's State. Each
 * test seeds users, addresses, orders and requests straight into State, taps through the
 * activities, and then checks both the screens and the records they changed. The helpers build in
 * layers. Record builders come first (user, order, rec). Next are view finders that stay out of
 * RecyclerView rows (own), then list helpers that lay a list out so its rows are bound (lay, at,
 * row). On top sit multi-screen flows (refund, giveBack, returned). Shop-side steps (markPaid,
 * ship, reviewAsale) run directly on State between screen steps. Screens are then reopened or
 * refreshed to see the outcome, with await covering loads that finish later.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.backend.State;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Orders (list, detail, logistics, payment proof) and after-sale requests. */
public class OrderJobsTest extends AppTest {
    private State st() {
        return backend.state();
    }

    /** A new customer with two addresses (the first the default), logged in; the mobile number. */
    private String user() {
        String m;
        // Holding the State's monitor across freeMobile and the inserts keeps the chosen number,
        // its user and its addresses together as one step for any other code that locks the same
        // object.
        synchronized (st()) {
            m = freeMobile();
            // The Rec that user returns supplies the "id" that both address rows point to through
            // user_id.
            int id = st().user(m, "123456", "钱七", 0).i("id");
            // Only this first address is the default. Tests that change an address pick the second
            // one, so the change shows up in the order record as a new buyer_name and area_name.
            st().add("addresses", Rec.of("user_id", id, "buyer_name", "钱七", "buyer_mobile", m, "province_id", 440000,
                    "city_id", 440300, "area_id", 440305, "address", "科技园路2号", "is_default", 1));
            st().add("addresses", Rec.of("user_id", id, "buyer_name", "孙八", "buyer_mobile", "13911112222",
                    "province_id", 440000, "city_id", 440100, "area_id", 440106, "address", "天河路9号", "is_default", 0));
        }
        // Logging in happens after the lock is released, through the app's own login path.
        login(m, "123456");
        return m;
    }

    /** An order of goods (id, number, …); status 1 paid, 2 shipped. */
    private String order(String m, int status, int... goods) {
        // The second argument of State.order is 0 here. cancelFromTheDetailGoesByOrderKind passes
        // 4, 1 or 2 there for gift and upgrade packs. Goods come in (product id, quantity) pairs,
        // so order(m, 2, 3, 1) is one of product 3, paid and then shipped.
        String no = st().order(m, 0, goods);
        // The steps stack: status 2 first marks the order paid and then ships it, so a shipped
        // order has always been paid.
        if (status > 0) {
            st().markPaid(no);
        }
        if (status > 1) {
            st().ship(no);
        }
        return no;
    }

    private Rec rec(String no) {
        return st().find("orders", "order_no", no);
    }

    private Intent forOrder(String no) {
        // Screens opened for an order take its database id as a string extra, not the order number
        // that the rows display.
        return new Intent().putExtra("order_id", rec(no).s("id"));
    }

    private static int id(String name) {
        // Ids are resolved from resource names at run time, so every helper below takes view ids
        // as strings.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View in(View v, String idName) {
        return v.findViewById(id(idName));
    }

    private static String text(View v, String idName) {
        return ((TextView) in(v, idName)).getText().toString();
    }

    /** The screen's own view of that id, not one in a row of its lists (rows reuse some ids). */
    private static View own(View v, int id) {
        // Depth-first search that never enters a RecyclerView. Rows reuse ids such as
        // order_xiugaidizhi and order_quxiaodingdan, and this keeps a row's copy from being
        // matched instead of the screen's own. It returns null when nothing matches.
        if (v.getId() == id) {
            return v;
        }
        // The loop runs only for ViewGroups that are not lists, so leaves and RecyclerViews end
        // the descent at once.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = own(((ViewGroup) v).getChildAt(i), id);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static View own(Activity a, String idName) {
        return own(a.getWindow().getDecorView(), id(idName));
    }

    private static String txt(Activity a, String idName) {
        return ((TextView) own(a, idName)).getText().toString();
    }

    private static boolean shown(Activity a, String idName) {
        return own(a, idName).getVisibility() == View.VISIBLE;
    }

    /** The ids of the row's views shown among the names given. */
    private static List<String> shown(View row, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            if (in(row, n).getVisibility() == View.VISIBLE) {
                out.add(n);
            }
        }
        return out;
    }

    /** The list laid out in full (all its rows bound). */
    private static RecyclerView lay(RecyclerView rv) {
        // An exact 720 by 30000 size lets the layout manager bind every row that fits in that
        // height, which covers the short lists these tests build.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 30000);
        return rv;
    }

    private static RecyclerView list(Activity a, String idName) {
        RecyclerView rv = (RecyclerView) view(a, idName);
        await(idName, () -> rv.getAdapter() != null);
        return lay(rv);
    }

    /** The list's row at position i, laid out (rows may be as tall as the list). */
    private static View at(RecyclerView rv, int i) {
        // Scrolling first makes the row at i one the next layout binds; findViewByPosition gives
        // null if it still is not laid out.
        rv.scrollToPosition(i);
        return lay(rv).getLayoutManager().findViewByPosition(i);
    }

    /** The list's row whose TextView idName reads text. */
    private static View row(RecyclerView rv, String idName, String text) {
        // Each position gets its own scroll and layout. The match is fetched again through at, so
        // the view returned is the one bound by the latest layout.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text(at(rv, i), idName).equals(text)) {
                return at(rv, i);
            }
        }
        // Failing as an assertion names the text that was looked for.
        throw new AssertionError("no row " + text);
    }

    /** A finger lifted on the view (rows open their detail on ACTION_UP). */
    private static void touch(View v) {
        // Only an ACTION_UP at (1, 1) with zero times is sent, with no preceding down event; that
        // is all the rows need to open their detail.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A click, the toasts before it forgotten. */
    private static void tap(View v) {
        // Clearing toasts first means toast() afterwards reports only what this click raised.
        // Idling the main looper then runs anything the click posted.
        ShadowToast.reset();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(Activity a, String idName) {
        tap(own(a, idName));
    }

    private static View inDialog(String idName) {
        return dialog().findViewById(id(idName));
    }

    private static void awaitToast(String text) {
        // Because tap clears toasts, a matching toast left over from an earlier step cannot end
        // this wait early.
        await("toast " + text, () -> text.equals(toast()));
    }

    /** Mine tab → an order shortcut; the order list it opens, loaded. */
    private QuanBuDingDanActivity orders(String shortcut) {
        // The Mine tab is opened before the shortcut is pressed, since the shortcut views belong
        // to that tab.
        MainActivity main = startMain();
        press(main, "main_mine_lin");
        press(main, shortcut);
        QuanBuDingDanActivity a = next(main);
        // list waits until the adapter is set, so the first page has loaded before callers search
        // rows.
        list(a, "recycleView");
        return a;
    }

    private static View orderRow(Activity a, String no) {
        // Rows are matched by the order number shown in order_id, which is what order() returns.
        return row((RecyclerView) view(a, "recycleView"), "order_id", no);
    }

    /** Runs the step and waits until the order list is built anew from page 1. */
    private static RecyclerView reloaded(Activity a, Runnable step) {
        RecyclerView rv = (RecyclerView) view(a, "recycleView");
        // This relies on the screen setting a new adapter each time it rebuilds from page 1. The
        // old one is captured before the step, and the wait ends when the adapter instance
        // changes.
        RecyclerView.Adapter<?> old = rv.getAdapter();
        step.run();
        await("reload", () -> rv.getAdapter() != old);
        return lay(rv);
    }

    /** Pull to refresh; the row of order no then. */
    private static View refreshed(Activity a, String no) {
        reloaded(a, () -> ((RefreshLayout) view(a, "refreshLayout")).autoRefresh());
        return orderRow(a, no);
    }

    /** From a screen that asked AddressListActivity for an address: the user taps the address line given. */
    private static void pickAddress(Activity from, String address) {
        // The request intent is peeked before next consumes it, because receiveResult needs that
        // same intent to route the result back to the asking screen.
        Intent asked = shadowOf(from).peekNextStartedActivity();
        AddressListActivity al = next(from);
        tap(in(row(list(al, "address_list"), "address", address), "lin"));
        // The address screen's result code and intent are handed to the asking screen, which then
        // sends the change and toasts its outcome.
        shadowOf(from).receiveResult(asked, shadowOf(al).getResultCode(), shadowOf(al).getResultIntent());
    }

    /** The user picks one photo with PictureSelector from the add tile of the grid rv_pictures. */
    private static void pickPhoto(Activity a) {
        // Position 0 of rv_pictures is the tile tapped to add a picture; pickPicture supplies the
        // selection that the tap asks for.
        pickPicture(() -> tap(in(at(list(a, "rv_pictures"), 0), "picture_item")));
    }

    /** In a goods chooser (TuiKuanChoose / ShouHouChoose): ticks the goods named (all shown when none). */
    private static void tick(Activity c, String... goods) {
        RecyclerView rv = list(c, "libao_list");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = at(rv, i);
            // Only rows whose tuikuan_lin is visible are tapped, and they must also match a given
            // name when names are passed.
            if (in(r, "tuikuan_lin").getVisibility() == View.VISIBLE
                    && (goods.length == 0 || Arrays.asList(goods).contains(text(r, "tuikuan_name")))) {
                tap(in(r, "tuikuan_weixuan"));
            }
        }
    }

    /** In a request form: the reason dialog, the reason picked, confirmed. */
    private static void reason(Activity s, String reason) {
        press(s, "tuikuan_reason_lin");
        // The dialog is waited on until it is showing and its dialog_rv has been inflated, since
        // the list of reasons fills after the press.
        await("reasons", () -> dialog() != null && dialog().isShowing() && inDialog("dialog_rv") != null);
        RecyclerView rv = lay((RecyclerView) inDialog("dialog_rv"));
        // The reason's row is found by its text, and its tuikuan_reason_no view is tapped to
        // select it before the dialog's ok confirms.
        tap(in(row(rv, "tuikuan_reason_tv", reason), "tuikuan_reason_no"));
        tap(inDialog("tuikuan_reason_ok"));
    }

    /** Submits the form; the request's detail screen it opens. */
    private static TuiKuanXiangQingActivity submit(Activity s) {
        press(s, "tuikuan_ok");
        // The submit goes to the backend first, so the detail screen is started only later; the
        // wait is for that start.
        await("submitted", () -> shadowOf(s).peekNextStartedActivity() != null);
        return next(s);
    }

    /** A refund-only request for the goods named (all when none), entered as the order row's 申请退款 does. */
    private TuiKuanXiangQingActivity refund(String no, String... goods) {
        // The chooser is launched straight from the order's intent rather than through the order
        // list.
        TuiKuanChooseActivity c = launch(TuiKuanChooseActivity.class, forOrder(no));
        tick(c, goods);
        press(c, "erci_tijiao");
        TuiKuanShenQingActivity s = next(c);
        reason(s, "不想要了");
        return submit(s);
    }

    /** A return + refund request for all goods, entered as the order row's 申请售后 does. */
    private TuiKuanXiangQingActivity giveBack(String no, boolean received) {
        ShouHouChooseActivity c = launch(ShouHouChooseActivity.class, forOrder(no));
        tick(c);
        press(c, "erci_tijiao");
        TuiKuanChooseTypeActivity t = next(c);
        press(t, "tuihuotuikuan_lin");
        TuiKuanTuiHuoShenQingActivity s = next(t);
        press(s, "tuikuan_status_lin");
        // tuikuan_reason_2 means goods received and gives goods_status 1; tuikuan_reason_1 gives
        // 0, as afterSaleReturnAndRefundRequest asserts. Choosing a status first is required,
        // because the reason dialog refuses to open without one.
        tap(inDialog(received ? "tuikuan_reason_2" : "tuikuan_reason_1"));
        tap(inDialog("tuikuan_ok"));
        reason(s, received ? "商品破损" : "不想要了");
        return submit(s);
    }

    /** In TuiKuanTianXieWuLiu: the company picked in its dialog (顺丰), number and phone typed. */
    private static void parcel(TuiKuanTianXieWuLiuActivity w) {
        press(w, "wuliu_company_lin");
        // tuikuan_reason_5 is the company whose name returnLogisticsFilledWithCompanyAndPhoto
        // reads back from wuliu_company_tv and refund_company.
        tap(inDialog("tuikuan_reason_5"));
        tap(inDialog("tuikuan_reason_ok"));
        type(w, "wuliu_num", "SF123456789");
        type(w, "wuliu_tel", "13911112222");
    }

    /** A return of all goods of a shipped order, agreed by the shop, its parcel filed; its detail screen as first loaded. */
    private TuiKuanXiangQingActivity returned(String m) {
        // The order is one of product 1, shipped, and the goods are marked received.
        TuiKuanXiangQingActivity d = loaded(giveBack(order(m, 2, 1, 1), true));
        // The shop's agreement is made on State, so the screen d loaded earlier does not show it.
        st().reviewAsale(asale(d).i("id"), true);
        // A fresh screen is opened because only a screen loaded after agreement shows the
        // logistics button.
        TuiKuanXiangQingActivity agreed = reopen(d);
        press(agreed, "tuikuan_tianxiewuliu");
        TuiKuanTianXieWuLiuActivity w = next(agreed);
        parcel(w);
        press(w, "tuikuan_ok");
        awaitToast("提交成功");
        // The screen returned is the one loaded before agreement and filing.
        // cancelledRequestFreesTheGoods... presses withdraw on it to check that the server
        // refuses.
        return d;
    }

    private String balance(String m) {
        // The balance is read as the user record's string, so tests compare it with values such as
        // "167.00".
        return st().find("users", "mobile", m).s("balance");
    }

    private Rec asale(Activity detail) {
        // The detail screen's asale_id string extra is parsed to the integer key of its "asales"
        // record.
        return st().get("asales", Integer.parseInt(detail.getIntent().getStringExtra("asale_id")));
    }

    /** The request's detail screen opened again (as from the after-sale list), loaded. */
    private static TuiKuanXiangQingActivity reopen(Activity detail) {
        // The same intent opens a new instance, and the old screen keeps what it showed when it
        // loaded.
        TuiKuanXiangQingActivity d = launch(TuiKuanXiangQingActivity.class, detail.getIntent());
        // tuikuan_xiangqing_id stays empty until the request has loaded, so its text marks the end
        // of loading.
        await("detail", () -> !txt(d, "tuikuan_xiangqing_id").isEmpty());
        return d;
    }

    private static TuiKuanXiangQingActivity loaded(TuiKuanXiangQingActivity d) {
        await("detail", () -> !txt(d, "tuikuan_xiangqing_id").isEmpty());
        return d;
    }

    // ---- C. Orders ----

    @Test
    public void orderListByStatusWithRowActions() {
        String m = user();
        // Three orders are made: two unpaid (products 1 and 2) and one shipped (product 3). The
        // 待付款 shortcut therefore lists exactly two.
        String unpaid = order(m, 0, 1, 1);
        String other = order(m, 0, 2, 1);
        String shipped = order(m, 2, 3, 1);
        QuanBuDingDanActivity a = orders("mine_daifukuan");
        RecyclerView rv = (RecyclerView) view(a, "recycleView");
        assertEquals(2, rv.getAdapter().getItemCount());
        View r = orderRow(a, unpaid);
        assertEquals("待付款", text(r, "order_status"));
        assertEquals("实付款：￥99.00", text(r, "order_price"));
        assertEquals("臻元气艾灸贴", text(at((RecyclerView) in(r, "order_list"), 0), "item_item_name"));
        // change the address: the address list answers with the picked one
        tap(in(r, "order_xiugaidizhi"));
        pickAddress(a, "天河路9号");
        awaitToast("修改成功");
        assertEquals("天河路9号", rec(unpaid).s("address"));
        // cancel: the list reloads without it
        assertEquals(1, reloaded(a, () -> tap(in(orderRow(a, other), "order_quxiaodingdan"))).getAdapter().getItemCount());
        assertEquals("取消成功", toast());
        assertEquals(5, rec(other).i("status"));
        // the 待收货 tab: confirm receipt
        assertEquals(1, reloaded(a, () -> press(a, "daishouhuo_lin")).getAdapter().getItemCount());
        tap(in(orderRow(a, shipped), "order_querenshouhuo"));
        awaitToast("已确认收货");
        assertEquals(3, rec(shipped).i("status"));
        // After receipt the order is status 3, so refreshing the 待收货 tab leaves it empty.
        assertEquals(0, reloaded(a, () -> ((RefreshLayout) view(a, "refreshLayout")).autoRefresh()).getAdapter().getItemCount());
        reloaded(a, () -> press(a, "yishouhuo_lin"));
        assertEquals("已确认收货", text(orderRow(a, shipped), "order_status"));
        // pay: FuKuan for the order
        reloaded(a, () -> press(a, "daifukuan_lin"));
        tap(in(orderRow(a, unpaid), "order_quzhifu"));
        // getNextStartedActivity consumes the intent, so the payment screen's class and order id
        // are checked from the intent itself.
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(FuKuanActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(rec(unpaid).s("id"), pay.getStringExtra("order_id"));
    }

    @Test
    public void orderDetailShowsTheOrderAndChangesItsAddress() {
        String m = user();
        String no = order(m, 0, 2, 1);
        QuanBuDingDanActivity a = orders("mine_all");
        touch(in(orderRow(a, no), "order_list"));
        DingDanXiangQingActivity d = next(a);
        await("detail", () -> !txt(d, "dingdanxiangqing_num").isEmpty());
        assertEquals(no, txt(d, "dingdanxiangqing_num"));
        assertEquals("钱七", txt(d, "dingdanxiangqing_name"));
        assertEquals("广东省 深圳市 南山区", txt(d, "dingdanxiangqing_address"));
        // The goods line is the name, "*", the quantity and a trailing space.
        assertEquals("暖艾足浴包*1 ", txt(d, "dingdanxiangqing_miaoshu"));
        assertEquals("￥10.00", txt(d, "yunfei"));
        assertEquals("￥78.00", txt(d, "dingdanxiangqing_all_price"));
        press(d, "order_xiugaidizhi");
        pickAddress(d, "天河路9号");
        awaitToast("修改成功");
        // Picking the second address copies its buyer and area into the order record, not only its
        // address line.
        assertEquals("孙八", rec(no).s("buyer_name"));
        assertEquals("天河区", rec(no).s("area_name"));
        // once shipped: confirm receipt from the detail
        st().markPaid(no);
        st().ship(no);
        // A new detail is launched because the first one was loaded while the order was unpaid and
        // does not show the receipt button.
        DingDanXiangQingActivity d2 = launch(DingDanXiangQingActivity.class, forOrder(no));
        await("shipped detail", () -> shown(d2, "order_querenshouhuo"));
        press(d2, "order_querenshouhuo");
        awaitToast("已确认收货");
        assertEquals(3, rec(no).i("status"));
    }

    @Test
    public void logisticsTrackingFromTheOrderDetail() {
        String m = user();
        String no = order(m, 2, 4, 1);
        DingDanXiangQingActivity d = launch(DingDanXiangQingActivity.class, forOrder(no));
        // Row 0 of wuliu_list is the order's parcel, created by State.ship.
        View parcel = at(list(d, "wuliu_list"), 0);
        assertEquals("顺丰速运:", text(parcel, "wuliu_name"));
        tap(in(parcel, "wuliu_lin"));
        WuLiuGenZongActivity w = next(d);
        // The adapter is set only once the traces have loaded, so its presence ends the wait. The
        // two traces come from the shipped order's data.
        await("traces", () -> ((RecyclerView) view(w, "wuliugenzong_list")).getAdapter() != null);
        assertEquals("顺丰速运", txt(w, "wuliugenzong_name"));
        assertEquals("运输中", txt(w, "wuliugenzong_status"));
        assertEquals(2, ((RecyclerView) view(w, "wuliugenzong_list")).getAdapter().getItemCount());
    }

    @Test
    public void paymentProofIsReplacedUntilTheShopConfirmsIt() throws Exception {
        String m = user();
        String no = order(m, 0, 5, 1);
        // offline transfer (FuKuan option 7): the proof is uploaded, the order waits for the shop's check
        ShangChuanPingZhengActivity up = launch(ShangChuanPingZhengActivity.class, forOrder(no).putExtra("is_re", 0));
        pickPhoto(up);
        press(up, "goumai_next");
        awaitToast("提交成功");
        assertEquals(0, rec(no).i("status"));
        assertEquals(7, rec(no).i("pay_method"));
        QuanBuDingDanActivity a = next(up);
        list(a, "recycleView");
        View r = orderRow(a, no);
        // With a proof on file, the row offers 修改凭证 instead of 去支付.
        assertEquals(Arrays.asList("order_quxiaodingdan", "order_xiugaidizhi", "order_xiugaipingzheng"),
                shown(r, "order_quxiaodingdan", "order_xiugaidizhi", "order_quzhifu", "order_xiugaipingzheng"));
        tap(in(r, "order_xiugaipingzheng"));
        XiuGaiPingZhengActivity x = next(a);
        RecyclerView pics = (RecyclerView) view(x, "rv_pictures");
        await("old proof", () -> pics.getAdapter().getItemCount() == 2);
        pickPhoto(x);
        press(x, "goumai_next");
        awaitToast("修改成功");
        assertEquals(2, ((List<?>) rec(no).get("fukuan_imgs")).size());
        assertTrue(x.isFinishing());
        // the shop confirms: paid, no more proof changes
        assertTrue(st().markPaid(no));
        assertEquals(7, rec(no).i("pay_method"));
        assertEquals("待发货", text(refreshed(a, no), "order_status"));
        XiuGaiPingZhengActivity late = launch(XiuGaiPingZhengActivity.class, forOrder(no));
        await("proof", () -> ((RecyclerView) view(late, "rv_pictures")).getAdapter().getItemCount() == 3);
        press(late, "goumai_next");
        awaitToast("该订单不能修改凭证");
    }

    // ---- D. After-sale ----

    @Test
    public void refundOnlyRequestWithReasonAndPhoto() throws Exception {
        String m = user();
        // The paid order holds products 1 and 4, one each. Only product 4 is ticked, so 399.00 is
        // that product's price alone.
        String no = order(m, 1, 1, 1, 4, 1);
        QuanBuDingDanActivity a = orders("mine_daifahuo");
        tap(in(orderRow(a, no), "order_shenqingtuikuan"));
        TuiKuanChooseActivity c = next(a);
        tick(c, "智能艾灸仪");
        assertEquals("399.00", txt(c, "erci_money"));
        tap(in(row((RecyclerView) view(c, "libao_list"), "tuikuan_name", "智能艾灸仪"), "tuikuan_img"));
        // Tapping the goods image starts a screen with the product id 4; the intent is consumed
        // here, so the next steps see only the chooser.
        assertEquals(4, shadowOf(c).getNextStartedActivity().getIntExtra("id", 0));
        press(c, "erci_tijiao");
        TuiKuanShenQingActivity s = next(c);
        assertEquals("￥399.00", txt(s, "tuikuan_money"));
        reason(s, "拍错/多拍");
        assertEquals("拍错/多拍", txt(s, "tuikuan_reason_tv"));
        type(s, "tuikuan_miaoshu", "买重了");
        pickPhoto(s);
        TuiKuanXiangQingActivity d = loaded(submit(s));
        assertEquals("提交成功", toast());
        Rec r = asale(d);
        // asale_type 1 is a refund-only request, while the return flow below records 2.
        assertEquals(1, r.i("asale_type"));
        assertEquals("399.00", r.s("real_money"));
        assertEquals("拍错/多拍", r.s("reason"));
        assertEquals(1, ((List<?>) r.get("images")).size());
        assertEquals("退款详情", txt(d, "tuikuan_title"));
        assertEquals("￥399.00", txt(d, "tuikuan_xiangqing_price"));
        assertEquals("买重了", txt(d, "tuikuan_xiangqing_miaoshu"));
    }

    @Test
    public void afterSaleReturnAndRefundRequest() {
        String m = user();
        // The order has two of product 2, so all goods ticked come to 2 × 68.00 = 136.00.
        String no = order(m, 2, 2, 2);
        QuanBuDingDanActivity a = orders("mine_daishouhuo");
        tap(in(orderRow(a, no), "order_shenqingshouhou"));
        ShouHouChooseActivity c = next(a);
        tick(c);
        assertEquals("136.00", txt(c, "erci_money"));
        press(c, "erci_tijiao");
        TuiKuanChooseTypeActivity t = next(c);
        assertEquals("￥136.00", txt(t, "tuikuan_shifukuan"));
        press(t, "tuihuotuikuan_lin");
        TuiKuanTuiHuoShenQingActivity s = next(t);
        // Pressing the reason row before a goods status is chosen is refused with a toast, and no
        // dialog opens.
        press(s, "tuikuan_reason_lin");
        assertEquals("请先选择货物状态", toast());
        press(s, "tuikuan_status_lin");
        tap(inDialog("tuikuan_reason_2"));
        tap(inDialog("tuikuan_ok"));
        assertEquals("已收到货", txt(s, "tuikuan_status_tv"));
        reason(s, "质量问题");
        TuiKuanXiangQingActivity d = loaded(submit(s));
        Rec r = asale(d);
        assertEquals(2, r.i("asale_type"));
        assertEquals(1, r.i("goods_status"));
        assertEquals("136.00", r.s("real_money"));
        assertEquals("退货退款详情", txt(d, "tuikuan_title"));
        assertEquals("已收到货物", txt(d, "tuikuan_xiangqing_status"));
        // A second shipped order runs the not-received path, which records goods_status 0 and its
        // own status text.
        TuiKuanXiangQingActivity notReceived = loaded(giveBack(order(m, 2, 2, 2), false));
        assertEquals(0, asale(notReceived).i("goods_status"));
        assertEquals("未收到货物", txt(notReceived, "tuikuan_xiangqing_status"));
    }

    @Test
    public void afterSaleListOpensARequest() {
        String m = user();
        String no = order(m, 1, 3, 1);
        // The request's serial number is what the after-sale list shows in tuikuan_item_id, so the
        // row is found by it.
        String serial = asale(refund(no)).s("serial_number");
        MainActivity main = startMain();
        press(main, "main_mine_lin");
        press(main, "mine_tuikuanshouhou");
        TuiKuanShouHouActivity l = next(main);
        View r = row(list(l, "recycleView"), "tuikuan_item_id", serial);
        assertEquals("退款", text(r, "tuikuan_item_type"));
        assertEquals("退款中", text(r, "tuikuan_item_status"));
        touch(in(r, "order_list"));
        TuiKuanXiangQingActivity d = loaded(next(l));
        assertEquals(no, txt(d, "tuikuan_xiangqing_id"));
    }

    @Test
    public void afterSaleDetailCancelsTheRequest() {
        String m = user();
        String no = order(m, 1, 3, 1);
        TuiKuanXiangQingActivity d = loaded(refund(no));
        assertTrue(shown(d, "tuikuan_liucheng_lin"));
        press(d, "tuikuan_chexiaoshenqing");
        awaitToast("撤销成功");
        // Withdrawing sets asale_status to 2. A reopened detail then shows the closed text and no
        // withdraw button.
        assertEquals(2, asale(d).i("asale_status"));
        TuiKuanXiangQingActivity again = reopen(d);
        assertEquals("退款关闭", txt(again, "tuikuan_success_tv"));
        assertFalse(shown(again, "tuikuan_chexiaoshenqing"));
    }

    @Test
    public void returnLogisticsFilledWithCompanyAndPhoto() throws Exception {
        String m = user();
        String no = order(m, 2, 1, 1);
        TuiKuanXiangQingActivity d = loaded(giveBack(no, true));
        st().reviewAsale(asale(d).i("id"), true);
        TuiKuanXiangQingActivity agreed = reopen(d);
        assertEquals("填写物流信息", txt(agreed, "tuikuan_tianxiewuliu"));
        LayoutsTest.assertShows("填写物流信息", (TextView) view(agreed, "tuikuan_tianxiewuliu"));
        // Both buttons must share a top edge, which holds only if they sit on the same row.
        assertEquals("level with 撤销申请", view(agreed, "tuikuan_chexiaoshenqing").getTop(), view(agreed, "tuikuan_tianxiewuliu").getTop());
        press(agreed, "tuikuan_tianxiewuliu");
        TuiKuanTianXieWuLiuActivity w = next(agreed);
        list(w, "tuikuan_order_list");
        parcel(w);
        assertEquals("顺丰快递", txt(w, "wuliu_company_tv"));
        type(w, "wuliu_miaoshu", "已寄回");
        pickPhoto(w);
        press(w, "tuikuan_ok");
        awaitToast("提交成功");
        Rec r = asale(d);
        assertEquals(1, r.i("has_wuliu"));
        assertEquals("顺丰快递", r.s("refund_company"));
        assertEquals("SF123456789", r.s("refund_logistics_no"));
        assertEquals(1, ((List<?>) r.get("refund_images")).size());
    }

    @Test
    public void returnLogisticsViewed() {
        String m = user();
        TuiKuanXiangQingActivity d = reopen(returned(m));
        assertEquals("查看物流信息", txt(d, "tuikuan_tianxiewuliu"));
        LayoutsTest.assertShows("查看物流信息", (TextView) view(d, "tuikuan_tianxiewuliu"));
        press(d, "tuikuan_tianxiewuliu");
        TuiKuanChaKanWuLiuActivity v = next(d);
        await("logistics", () -> !txt(v, "wuliu_num").isEmpty());
        assertEquals("SF123456789", txt(v, "wuliu_num"));
        assertEquals("顺丰快递", txt(v, "wuliu_company"));
        assertEquals("13911112222", txt(v, "wuliu_tel"));
        assertEquals("臻元气艾灸贴", text(at(list(v, "order_list"), 0), "item_item_name"));
    }

    // ---- rules ----

    @Test
    public void statusesMoveOnAndEachShowsItsRowActions() {
        String m = user();
        String[] acts = {"order_quxiaodingdan", "order_xiugaidizhi", "order_quzhifu", "order_xiugaipingzheng",
                "order_tixingfahuo", "order_shenqingtuikuan", "order_querenshouhuo", "order_shenqingshouhou"};
        String no = order(m, 0, 1, 1);
        String proof = order(m, 0, 2, 1);
        // The Rec from find is changed in place, and the rows read back show the change, so the
        // stored record is what is set. pay_method 7 marks a proof order without uploading one.
        rec(proof).set("pay_method", 7);
        String done = order(m, 2, 3, 1);
        rec(done).set("status", 3);
        String off = order(m, 0, 4, 1);
        rec(off).set("status", 5);
        String closed = order(m, 1, 5, 1);
        rec(closed).set("status", 6);
        String all = order(m, 1, 1, 1);
        // Every goods line of this paid order is put under a refund in progress, so the row shows
        // 待发货 but offers no actions at all.
        st().all("order_goods", "order_id", rec(all).i("id")).forEach(l -> l.set("asale_type", 1).set("asale_status", 1));
        QuanBuDingDanActivity a = orders("mine_all");
        View r = orderRow(a, no);
        assertEquals("待付款", text(r, "order_status"));
        assertEquals(Arrays.asList("order_quxiaodingdan", "order_xiugaidizhi", "order_quzhifu"), shown(r, acts));
        assertEquals(Arrays.asList("order_quxiaodingdan", "order_xiugaidizhi", "order_xiugaipingzheng"), shown(orderRow(a, proof), acts));
        // Status moves are made on State, and refreshed rebuilds the list from page 1 so the row
        // reflects each move.
        st().markPaid(no);
        r = refreshed(a, no);
        assertEquals("待发货", text(r, "order_status"));
        assertEquals(Arrays.asList("order_tixingfahuo", "order_shenqingtuikuan"), shown(r, acts));
        tap(in(r, "order_tixingfahuo"));
        assertEquals("已提醒发货", toast());
        st().ship(no);
        r = refreshed(a, no);
        assertEquals("已发货", text(r, "order_status"));
        assertEquals(Arrays.asList("order_querenshouhuo", "order_shenqingshouhou"), shown(r, acts));
        assertEquals("已确认收货", text(orderRow(a, done), "order_status"));
        assertEquals(Arrays.asList("order_shenqingshouhou"), shown(orderRow(a, done), acts));
        assertEquals("交易取消", text(orderRow(a, off), "order_status"));
        assertEquals("交易关闭", text(orderRow(a, closed), "order_status"));
        assertEquals("待发货", text(orderRow(a, all), "order_status"));
        for (String x : new String[]{off, closed, all}) {
            // The order number is the assertion message, naming which order showed actions.
            assertEquals(x, new ArrayList<String>(), shown(orderRow(a, x), acts));
        }
    }

    @Test
    public void cancelFromTheDetailGoesByOrderKind() {
        String m = user();
        int uid = st().find("users", "mobile", m).i("id");
        // a goods order: deleted, back to the home screen, stock returned
        String no = order(m, 0, 3, 2);
        // The stock is read after 2 of product 3 were ordered, so cancelling must return exactly
        // those 2.
        int stock = st().get("products", 3).i("stock");
        DingDanXiangQingActivity d = launch(DingDanXiangQingActivity.class, forOrder(no));
        await("detail", () -> shown(d, "order_quxiaodingdan"));
        press(d, "order_quxiaodingdan");
        awaitToast("取消成功");
        assertTrue(d.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, rec(no).i("status"));
        assertEquals(stock + 2, st().get("products", 3).i("stock"));
        // a paid order from a screen loaded before the payment: refused, the screen stays
        String paid = order(m, 0, 1, 1);
        // This screen loads while the order is unpaid. Payment then happens behind it, and the
        // server refuses the cancel while the screen stays open.
        DingDanXiangQingActivity stale = launch(DingDanXiangQingActivity.class, forOrder(paid));
        await("detail", () -> shown(stale, "order_quxiaodingdan"));
        st().markPaid(paid);
        press(stale, "order_quxiaodingdan");
        awaitToast("只能取消待付款订单");
        assertFalse(stale.isFinishing());
        // a new gift pack (is_register 4): refunded and closed; it is paid as is_re 3
        String pack = st().order(m, 4, 2, 1);
        DingDanXiangQingActivity p = launch(DingDanXiangQingActivity.class, forOrder(pack));
        await("detail", () -> shown(p, "order_quzhifu"));
        press(p, "order_quzhifu");
        assertEquals(3, shadowOf(p).getNextStartedActivity().getIntExtra("is_re", 0));
        press(p, "order_quxiaodingdan");
        awaitToast("取消成功");
        assertTrue(p.isFinishing());
        assertEquals(5, rec(pack).i("status"));
        // a shop application's gift pack (is_register 1): the application (shop_id kept by the shop screen) is cancelled
        String gift = st().order(m, 1, st().find("products", "good_name", "店中店开店礼包").i("id"), 1);
        // A shop application linked to the gift order. Its id is stored under shop_id in userInfo,
        // which the cancel sends so that the shop's cancle_status becomes 5.
        Rec shop = st().add("shops", Rec.of("user_id", uid, "status", 50, "cancle_status", 0, "order_id", rec(gift).i("id")));
        userInfo().edit().putString("shop_id", shop.s("id")).commit();
        DingDanXiangQingActivity g = launch(DingDanXiangQingActivity.class, forOrder(gift));
        await("detail", () -> shown(g, "order_quxiaodingdan"));
        press(g, "order_quxiaodingdan");
        awaitToast("取消成功");
        assertTrue(g.isFinishing());
        assertEquals(5, shop.i("cancle_status"));
        assertEquals(5, rec(gift).i("status"));
        // an upgrade pack (is_register 2): asked first, then the upgrade is cancelled
        String up = st().order(m, 2, st().find("products", "good_name", "品牌店升级礼包").i("id"), 1);
        // The upgrade shop has status 6 and points at the upgrade order through up_order_id. The
        // cancel asks first, so the status stays 6 until ask_yes and becomes 3 after.
        shop = st().add("shops", Rec.of("user_id", uid, "status", 6, "cancle_status", 0, "order_id", rec(gift).i("id"),
                "up_order_id", rec(up).i("id")));
        userInfo().edit().putString("shop_id", shop.s("id")).commit();
        DingDanXiangQingActivity u = launch(DingDanXiangQingActivity.class, forOrder(up));
        await("detail", () -> shown(u, "order_quxiaodingdan"));
        assertEquals("取消升级", txt(u, "order_quxiaodingdan"));
        press(u, "order_quxiaodingdan");
        assertEquals(6, shop.i("status"));
        tap(inDialog("ask_yes"));
        awaitToast("取消成功");
        assertTrue(u.isFinishing());
        assertEquals(3, shop.i("status"));
        assertEquals(5, rec(up).i("status"));
    }

    @Test
    public void refundAmountIsTheChosenGoodsAndFreightOnlyForTheWholeOrder() {
        String m = user();
        // Raising free_over to 999.00 makes both orders pay 10.00 freight: product 1 (99.00) plus
        // product 2 (68.00) is 167.00, which the default 99.00 would ship free. The finally block
        // restores the default for other tests.
        st().config.put("free_over", "999.00");
        String part, whole;
        try {
            part = order(m, 1, 1, 1, 2, 1);
            whole = order(m, 1, 1, 1, 2, 1);
        } finally {
            st().config.put("free_over", "99.00");
        }
        TuiKuanChooseActivity c = launch(TuiKuanChooseActivity.class, forOrder(part));
        list(c, "libao_list");
        press(c, "erci_tijiao");
        // Submitting with nothing ticked is refused with a toast and opens no form.
        assertEquals("未选择商品", toast());
        tick(c, "暖艾足浴包");
        press(c, "erci_tijiao");
        TuiKuanShenQingActivity s = next(c);
        assertEquals("￥68.00", txt(s, "tuikuan_money"));
        assertEquals("￥10.00", txt(s, "yunfei"));
        press(s, "tuikuan_ok");
        assertEquals("请选择退款原因", toast());
        reason(s, "不想要了");
        Rec r = asale(submit(s));
        assertEquals("68.00", r.s("real_money"));
        // A partial refund carries no freight: 68.00 goods and 0.00 freight.
        assertEquals("0.00", r.s("real_refund_fee"));
        // the whole order: freight too; a second form for the same goods is refused
        TuiKuanChooseActivity c2 = launch(TuiKuanChooseActivity.class, forOrder(whole));
        tick(c2);
        press(c2, "erci_tijiao");
        TuiKuanShenQingActivity s2 = next(c2);
        // A second form for the same whole order is opened before the first is submitted. Both
        // pass the chooser, and only the server refuses the later one.
        TuiKuanChooseActivity c3 = launch(TuiKuanChooseActivity.class, forOrder(whole));
        tick(c3);
        press(c3, "erci_tijiao");
        TuiKuanShenQingActivity s3 = next(c3);
        // 177.00 is the whole payment, and the request splits it as 167.00 goods plus 10.00
        // freight.
        assertEquals("￥177.00", txt(s2, "tuikuan_shifukuan"));
        reason(s2, "不想要了");
        r = asale(submit(s2));
        assertEquals("167.00", r.s("real_money"));
        assertEquals("10.00", r.s("real_refund_fee"));
        reason(s3, "不想要了");
        press(s3, "tuikuan_ok");
        awaitToast("所选商品不能申请售后");
        assertEquals(1, st().all("asales", "order_id", rec(whole).i("id")).size());
    }

    @Test
    public void afterSaleOutcomeChangesTheOrder() {
        String m = user();
        String no = order(m, 1, 1, 1, 2, 1);
        TuiKuanXiangQingActivity d = loaded(refund(no, "暖艾足浴包"));
        QuanBuDingDanActivity a = orders("mine_daifahuo");
        View r = orderRow(a, no);
        RecyclerView goods = (RecyclerView) in(r, "order_list");
        assertEquals("退款中", text(row(goods, "item_item_name", "暖艾足浴包"), "item_item_status"));
        // Product 1 is still free, so the row keeps 申请退款 while product 2 shows 退款中.
        assertEquals(Arrays.asList("order_shenqingtuikuan"), shown(r, "order_shenqingtuikuan"));
        // refused: the goods are free again, the detail tells why
        st().reviewAsale(asale(d).i("id"), false);
        assertEquals("退款申请驳回", txt(reopen(d), "tuikuan_success_tv"));
        r = refreshed(a, no);
        // After rejection product 2's status label is hidden again, so a later refund of all goods
        // can tick it.
        assertFalse(in(row((RecyclerView) in(r, "order_list"), "item_item_name", "暖艾足浴包"), "item_item_status").getVisibility() == View.VISIBLE);
        // all goods refunded: the order closes, the money goes to the balance
        TuiKuanXiangQingActivity all = refund(no);
        r = refreshed(a, no);
        assertEquals(new ArrayList<String>(), shown(r, "order_tixingfahuo", "order_shenqingtuikuan"));
        st().reviewAsale(asale(all).i("id"), true);
        TuiKuanXiangQingActivity ok = reopen(all);
        assertEquals("退款成功", txt(ok, "tuikuan_success_tv"));
        assertEquals("￥167.00", txt(ok, "tuikuan_all_money"));
        // The order was made at the default free_over, so 167.00 carried no freight. Agreeing
        // credits all of it to the balance and closes the order.
        assertEquals("167.00", balance(m));
        // A closed order leaves the 待发货 tab empty, and the 全部 tab still lists it as 交易关闭.
        assertEquals(0, reloaded(a, () -> ((RefreshLayout) view(a, "refreshLayout")).autoRefresh()).getAdapter().getItemCount());
        reloaded(a, () -> press(a, "all_lin"));
        r = orderRow(a, no);
        assertEquals("交易关闭", text(r, "order_status"));
        assertEquals("已退款", text(at((RecyclerView) in(r, "order_list"), 0), "item_item_status"));
    }

    @Test
    public void cancelledRequestFreesTheGoodsAndAFiledReturnCannotBeCancelled() {
        String m = user();
        String no = order(m, 1, 1, 1);
        TuiKuanXiangQingActivity d = loaded(refund(no));
        QuanBuDingDanActivity a = orders("mine_daifahuo");
        // While the refund is open, the row offers no new refund for its only good.
        assertEquals(new ArrayList<String>(), shown(orderRow(a, no), "order_shenqingtuikuan"));
        press(d, "tuikuan_chexiaoshenqing");
        awaitToast("撤销成功");
        View r = refreshed(a, no);
        assertEquals(Arrays.asList("order_shenqingtuikuan"), shown(r, "order_shenqingtuikuan"));
        assertFalse(in(at((RecyclerView) in(r, "order_list"), 0), "item_item_status").getVisibility() == View.VISIBLE);
        // a return whose parcel is on its way: no withdraw button, and a screen from before is refused
        TuiKuanXiangQingActivity back = returned(m);
        // back was loaded before agreement and filing, so it still shows withdraw; a reopened
        // screen does not.
        assertTrue(shown(back, "tuikuan_chexiaoshenqing"));
        assertFalse(shown(reopen(back), "tuikuan_chexiaoshenqing"));
        press(back, "tuikuan_chexiaoshenqing");
        // The stale screen's withdraw is refused by the server, and asale_status stays 0.
        awaitToast("该申请不能撤销");
        assertEquals(0, asale(back).i("asale_status"));
    }

    @Test
    public void returnLogisticsOnlyAfterTheShopAgrees() {
        String m = user();
        TuiKuanXiangQingActivity d = loaded(giveBack(order(m, 2, 3, 1), true));
        assertFalse(shown(d, "tuikuan_tianxiewuliu"));
        assertTrue(shown(d, "tuikuan_liucheng_lin"));
        // a logistics form opened anyway is refused
        TuiKuanTianXieWuLiuActivity early = launch(TuiKuanTianXieWuLiuActivity.class, d.getIntent());
        parcel(early);
        press(early, "tuikuan_ok");
        awaitToast("当前不能填写退货物流");
        assertEquals(0, asale(d).i("has_wuliu"));
        // agreed, filed, agreed again: refunded to the balance
        d = returned(m);
        st().reviewAsale(asale(d).i("id"), true);
        TuiKuanXiangQingActivity done = reopen(d);
        assertEquals("退货退款成功", txt(done, "tuikuan_success_tv"));
        assertFalse(shown(done, "tuikuan_tianxiewuliu"));
        // Product 1 costs 99.00, which is not under free_over 99.00, so the order had no freight
        // and the balance gains exactly 99.00.
        assertEquals("99.00", balance(m));
    }
}
