/*
 * Drives the app's address, wallet and points screens under Robolectric and checks both what the
 * screens show and the records left in the in-process backend state. Helpers seed users, addresses
 * and logs straight into the shared State, holding its lock while they write. They then launch or
 * click through to a screen and wait for its asynchronous load before reading any rows.
 * RecyclerViews are laid out by hand so their rows exist, and back() carries an activity's result
 * to its caller. Most tests run the same way: seed, open the screen, act, await the reload, then
 * assert on view text and on the same Rec objects, which the app's actions update.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.evvodor.backend.Rec;
import com.evvodor.backend.State;
import com.evvodor.zhenyuanqi.app.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Addresses, and the wallet and points. */
public class WalletAddressJobsTest extends AppTest {

    // ---- helpers ----

    /** A new customer with that balance. */
    private Rec user(String balance) {
        // The State is locked so that picking a free mobile number and creating the user happen as
        // one step. The password "123456" is the one newUser() logs in with. substring(7) keeps
        // the characters from index 7 on, which is the last four digits of an 11-digit number.
        State st = backend.state();
        synchronized (st) {
            String m = freeMobile();
            return st.user(m, "123456", "客户" + m.substring(7), 0).set("balance", balance);
        }
    }

    /**
     * Only users made here are logged in, so the screens act for them. user() alone is used for a
     * transfer payee, who never opens a screen.
     */
    private Rec newUser(String balance) {
        Rec u = user(balance);
        login(u.s("mobile"), "123456");
        return u;
    }

    /**
     * Every seeded address carries the same Beijing region ids, which the list shows as "北京市  北京市
     * 朝阳区". Its street is the name plus "家", so "乙" gives "乙家". The helper does not clear other
     * defaults, so tests seed at most one address with isDefault 1.
     */
    private Rec address(Rec u, String name, int isDefault) {
        synchronized (backend.state()) {
            return backend.state().add("addresses", Rec.of("user_id", u.i("id"), "buyer_name", name, "buyer_mobile",
                    "13911112222", "province_id", 110000, "city_id", 110100, "area_id", 110105, "address", name + "家",
                    "is_default", isDefault));
        }
    }

    private List<Rec> addresses(Rec u) {
        return backend.state().all("addresses", "user_id", u.i("id"));
    }

    /** Buy-now confirm screen with the extras ProductXiangQingActivity puts (product 1, one piece). */
    private static QuerenDingdanActivity buyNow() {
        // goods_info is a JSON array string holding product 1 with quantity 1, matching the
        // single-piece price extras.
        Intent i = new Intent().putExtra("price", "99.00").putExtra("goods_info", "[{\"good_id\":1,\"num\":1}]")
                .putExtra("name", "臻元气艾灸贴").putExtra("money", "99.00").putExtra("old_money", "129.00")
                .putExtra("img", "").putExtra("id", 1).putExtra("is_re", 0);
        return launch(QuerenDingdanActivity.class, i);
    }

    /** The confirm screen's address row opens the address list, loaded with n rows. */
    private static AddressListActivity openList(Activity from, int n) {
        click(from, "goumai_address_lin");
        // next() picks up the activity that the click started from `from`.
        AddressListActivity list = next(from);
        RecyclerView rv = (RecyclerView) view(list, "address_list");
        // Waits until the adapter holds exactly n rows, so callers pass the number of addresses
        // the user has at that moment.
        await("address list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return list;
    }

    private static View row(Activity a, String listId, int pos) {
        return row((RecyclerView) view(a, listId), pos);
    }

    /** Item view at that position, the window laid out at screen size. */
    private static View row(RecyclerView rv, int pos) {
        View root = rv.getRootView();
        // Without a measure and layout pass the RecyclerView binds no item views, and
        // findViewHolderForAdapterPosition gives null. 720x1280 stands in for a phone screen, so
        // only positions that fit on it get a holder. Any other position makes the line after this
        // one throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View in(View parent, String idName) {
        // Ids are looked up by name in the app package at run time. An unknown name resolves to 0,
        // so findViewById finds nothing and the caller's cast or click fails.
        return parent.findViewById(parent.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    private static String textIn(View parent, String idName) {
        return ((TextView) in(parent, idName)).getText().toString();
    }

    private static View in(Dialog d, String idName) {
        // A dialog's views hang under its window's decor view, not under the activity.
        return in(d.getWindow().getDecorView(), idName);
    }

    /** Hands the result `from` finished with back to `to`, as Android does. */
    private static void back(Activity from, Activity to) {
        // Call this only after the screen has finished itself. The assert stops a test from
        // passing a result that was never set.
        assertTrue(from.isFinishing());
        // from's own start intent is used as the request intent, so `to` receives the result code
        // and data exactly as `from` set them.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Lets the receiver's onActivityResult work, such as refreshing the chosen address, run
        // before the test reads its views.
        settle();
    }

    /**
     * Depth-first with parents before children, so `out` follows the on-screen tree order that
     * pick() relies on.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Picks a row on each wheel of the picker shown last, then presses "确定". */
    private static void pick(int... rows) {
        List<View> all = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), all);
        // Wheels are matched to rows[] in tree order, which is province, city and area for the
        // region picker. A picker with more wheels than there are rows throws
        // ArrayIndexOutOfBoundsException.
        int w = 0;
        for (View v : all) {
            if (v instanceof WheelView) {
                ((WheelView) v).performItemClick(null, rows[w++], 0);
            }
        }
        // Clicks every TextView whose text is "确定" anywhere in the dialog, not just the first one
        // found.
        for (View v : all) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /** Fills AddAddressActivity: 广东省 深圳市 福田区 from the picker; saves. */
    private static void fillAddress(AddAddressActivity add, String name, boolean isDefault) {
        // Settles first so the screen has finished loading before anything is typed.
        settle();
        type(add, "address_name", name);
        // This is an 11-digit number. The 10-digit "1397777888" in addAddressWithTheRegionPicker
        // is refused with "手机号码有误".
        type(add, "address_tel", "13977778888");
        click(add, "address_city");
        // Row 1 on the province wheel, row 1 on the city wheel and row 0 on the area wheel give
        // 广东省 深圳市 福田区. Those are stored as ids 440000, 440300 and 440304.
        pick(1, 1, 0);
        assertEquals("广东省 深圳市 福田区", text(add, "address_city"));
        type(add, "address_address", "福华路8号");
        if (isDefault) {
            click(add, "weixuan");
        }
        click(add, "address_save");
        // Returns once the screen is finishing, so the caller can pass its result on with back().
        await("address saved", add::isFinishing);
    }

    private static MainActivity mineTab() {
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        RecyclerView rv = (RecyclerView) view(main, "mine_rv");
        // grid() walks the grid's rows, so the grid must be filled before grid() is called.
        await("service grid", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Taps the Mine grid item with that label and enters the screen it opens. */
    private static <T extends Activity> T grid(MainActivity main, String label) {
        // The loop ends only when the label is found. A position past the laid-out items has no
        // holder, so row() throws.
        for (int i = 0; ; i++) {
            View item = row(main, "mine_rv", i);
            if (label.equals(textIn(item, "mine_tv"))) {
                in(item, "mine_lin").performClick();
                return next(main);
            }
        }
    }

    private MyBalanceActivity balance(String balance) {
        MyBalanceActivity b = launch(MyBalanceActivity.class, new Intent());
        // The balance text is "￥" plus the stored string, e.g. "100.00" shows as "￥100.00".
        // Waiting for it means the screen's load has completed.
        await("balance", () -> text(b, "tv_balance").equals("￥" + balance));
        return b;
    }

    /** Types the amount into the dialog shown last and submits; returns that dialog. */
    private static Dialog submitAmount(String amount, String toast) {
        Dialog d = dialog();
        // The test resets toasts before submitting, so the await can only match a toast raised by
        // this submit. Several tests expect the same text, such as "余额不足", twice in a row.
        ShadowToast.reset();
        ((TextView) in(d, "et_amount")).setText(amount);
        in(d, "btn_submit").performClick();
        await(toast, () -> toast.equals(toast()));
        return d;
    }

    private static Dialog transfer(String account, String name, String amount, String toast) {
        Dialog d = dialog();
        ((TextView) in(d, "et_account")).setText(account);
        ((TextView) in(d, "et_name")).setText(name);
        // Both payee fields are filled before the click, and the amount is entered and submitted
        // afterwards through submitAmount().
        in(d, "withdraw_lin").performClick();
        return submitAmount(amount, toast);
    }

    // ---- E. addresses ----

    @Test
    public void addressListDeletesAndPicksTheOrderAddress() {
        Rec u = newUser("0.00");
        // 甲 is the only default, so the confirm screen should fill in 甲 by itself.
        address(u, "甲", 1);
        Rec b = address(u, "乙", 0);
        Rec c = address(u, "丙", 0);
        QuerenDingdanActivity q = buyNow();
        await("default address", () -> text(q, "goumai_name").equals("甲"));
        AddressListActivity list = openList(q, 3);
        // Rows follow insertion order, so 乙 sits at position 1 and 丙 at position 2.
        assertEquals("乙", textIn(row(list, "address_list", 1), "name"));
        // The list joins region names with two spaces, while the picker text uses one.
        assertEquals("北京市  北京市  朝阳区", textIn(row(list, "address_list", 1), "city"));
        // Deletes 丙. The list reloads from the backend, and 乙 stays at position 1.
        in(row(list, "address_list", 2), "del").performClick();
        RecyclerView rv = (RecyclerView) view(list, "address_list");
        await("reload", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", toast());
        assertFalse(addresses(u).contains(c));
        // Tapping a row chooses it for the order and finishes the list, which back() then returns
        // to the confirm screen.
        in(row(list, "address_list", 1), "lin").performClick();
        back(list, q);
        assertEquals("乙", text(q, "goumai_name"));
        assertEquals("乙家", text(q, "goumai_address_xiangxi"));
        click(q, "goumai_next");
        // The order is created asynchronously, so the test waits for it before checking that it
        // used the chosen address.
        await("order", () -> backend.state().find("orders", "user_id", u.i("id")) != null);
        assertEquals("乙", backend.state().find("orders", "user_id", u.i("id")).s("buyer_name"));
    }

    @Test
    public void addAddressWithTheRegionPicker() {
        Rec u = newUser("0.00");
        Rec old = address(u, "甲", 1);
        QuerenDingdanActivity q = buyNow();
        AddressListActivity list = openList(q, 1);
        click(list, "add_address");
        AddAddressActivity add = next(list);
        type(add, "address_name", "丁");
        // Ten digits, so the save is refused with a toast and nothing is written before
        // fillAddress() retries.
        type(add, "address_tel", "1397777888");
        click(add, "address_save");
        assertEquals("手机号码有误", toast());
        fillAddress(add, "丁", true);
        // Two results are passed back in turn: the new address goes to the list, and the list then
        // hands it on to the confirm screen.
        back(add, list);
        back(list, q);
        assertEquals("丁", text(q, "goumai_name"));
        assertEquals("广东省 深圳市 福田区", text(q, "goumai_address_city"));
        Rec a = backend.state().find("addresses", "buyer_name", "丁");
        assertEquals(u.i("id"), a.i("user_id"));
        assertEquals("440000 440300 440304 1", a.s("province_id") + " " + a.s("city_id") + " " + a.s("area_id") + " " + a.s("is_default"));
        // Saving a new default clears the old one, so the user keeps exactly one default.
        assertEquals(0, old.i("is_default"));
    }

    @Test
    public void editAnAddressAndMakeItTheDefault() {
        Rec u = newUser("0.00");
        Rec a = address(u, "甲", 1);
        Rec b = address(u, "乙", 0);
        AddressListActivity list = openList(buyNow(), 2);
        // Opens the edit screen preloaded with 乙.
        in(row(list, "address_list", 1), "edit").performClick();
        EditAddressActivity edit = next(list);
        assertEquals("乙", text(edit, "address_name"));
        assertEquals("乙家", text(edit, "address_address"));
        type(edit, "address_name", "乙二");
        click(edit, "weixuan");
        click(edit, "address_save");
        await("saved", edit::isFinishing);
        // Ticking weixuan makes 乙 the default and clears 甲. The region was never changed, so it
        // keeps the Beijing ids.
        assertEquals("乙二 1 0", b.s("buyer_name") + " " + b.s("is_default") + " " + a.s("is_default"));
        assertEquals("110105", b.s("area_id"));
    }

    @Test
    public void exactlyOneDefaultAddressThroughEditAndDelete() {
        Rec u = newUser("0.00");
        Rec a = address(u, "甲", 1);
        Rec b = address(u, "乙", 0);
        QuerenDingdanActivity q = buyNow();
        AddressListActivity list = openList(q, 2);
        // The moren badge shows only on the default row.
        assertEquals(View.VISIBLE, in(row(list, "address_list", 0), "moren").getVisibility());
        assertEquals(View.GONE, in(row(list, "address_list", 1), "moren").getVisibility());
        // editing the default without ticking it keeps it the default
        in(row(list, "address_list", 0), "edit").performClick();
        EditAddressActivity edit = next(list);
        type(edit, "address_address", "甲新家");
        click(edit, "address_save");
        await("saved", edit::isFinishing);
        assertEquals("甲新家 1 0", a.s("address") + " " + a.s("is_default") + " " + b.s("is_default"));
        // deleting the default passes it on
        list = openList(q, 2);
        in(row(list, "address_list", 0), "del").performClick();
        // list is reassigned above, so the lambda needs this effectively final copy.
        AddressListActivity l = list;
        await("reload", () -> ((RecyclerView) view(l, "address_list")).getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, in(row(list, "address_list", 0), "moren").getVisibility());
        // Deleting the default hands the default to the one address left.
        assertEquals(1, b.i("is_default"));
        assertEquals(1, addresses(u).size());
    }

    // ---- G. wallet ----

    @Test
    public void balanceAndLogFromTheMineTab() {
        Rec u = newUser("100.00");
        backend.state().add("balance_logs", Rec.of("user_id", u.i("id"), "type", 1, "oper_type_text", "充值", "money", "50.00",
                "add_time", "2025-01-01 10:00:00", "transfer_username", "", "type_text", "银行卡充值"));
        backend.state().add("balance_logs", Rec.of("user_id", u.i("id"), "type", 1, "oper_type_text", "充值", "money", "100.00",
                "add_time", "2025-02-01 10:00:00", "transfer_username", "", "type_text", "银行卡充值"));
        MainActivity main = mineTab();
        click(main, "mine_asset");
        MyBalanceActivity b = next(main);
        await("balance", () -> text(b, "tv_balance").equals("￥100.00"));
        RecyclerView rv = (RecyclerView) view(b, "rv_balance_detail");
        await("log", () -> rv.getAdapter().getItemCount() == 2);
        View r = row(b, "rv_balance_detail", 0);
        // Row 0 shows the log added last, with the amount signed "+" and suffixed "元".
        assertEquals("充值 +100.00元 银行卡充值", textIn(r, "tv_detail_title") + " " + textIn(r, "tv_detail_amount") + " " + textIn(r, "tv_detail_remark"));
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        // Checks that the rows do not overlap and that the second fits inside the list's height,
        // so both rows can be seen.
        assertTrue("second row on screen", second != null && second.itemView.getTop() >= r.getBottom() && second.itemView.getBottom() <= rv.getHeight());
    }

    @Test
    public void withdrawToTheZhsyAccount() {
        Rec u = newUser("100.00").set("zhsy_balance", "0.00");
        MyBalanceActivity b = balance("100.00");
        click(b, "btn_withdraw_balance");
        assertEquals("提现", textIn(dialog().getWindow().getDecorView(), "title"));
        // 30.5 moves from the balance to the zhsy account as 30.50: 100.00 − 30.50 = 69.50. A
        // successful submit closes the dialog.
        Dialog d = submitAmount("30.5", "提现成功");
        assertFalse(d.isShowing());
        await("new balance", () -> text(b, "tv_balance").equals("￥69.50"));
        assertEquals("69.50 30.50", u.s("balance") + " " + u.s("zhsy_balance"));
    }

    @Test
    public void rechargeByBankTransferAwaitsReviewWhileZhsyPaysAtOnce() throws Exception {
        Rec u = newUser("10.00").set("zhsy_balance", "50.00");
        // The picture picker needs the camera permission, so it is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Config.permission_camera);
        MyBalanceActivity b = balance("10.00");
        // bank transfer (the preselected channel) with a proof picture
        click(b, "btn_recharge");
        // The first dialog chooses the channel, and bank transfer is already selected.
        // tv_dialog_next opens that channel's amount dialog.
        in(dialog(), "tv_dialog_next").performClick();
        Dialog bank = dialog();
        assertEquals("银行卡充值", textIn(bank.getWindow().getDecorView(), "title"));
        pickPicture(() -> in(row((RecyclerView) in(bank, "rv_pictures"), 0), "picture_item").performClick());
        submitAmount("20", "充值申请已提交，等待审核");
        // The bank dialog stays open and shows its second view once the request is submitted.
        assertEquals(View.VISIBLE, in(bank, "second").getVisibility());
        Rec r = backend.state().all("recharges", "user_id", u.i("id")).get(0);
        // The bank request is stored as 20.00 with status 0 and one proof picture, and the balance
        // is left at 10.00 until review.
        assertEquals("20.00 0 1", r.s("money") + " " + r.s("status") + " " + ((List<?>) r.get("fukuan_imgs")).size());
        assertEquals("10.00", u.s("balance"));
        // the 智慧圣盈 channel moves the money at once
        click(b, "btn_recharge");
        // This selects the 智慧圣盈 channel before moving on.
        in(dialog(), "iv_product_icon").performClick();
        in(dialog(), "tv_dialog_next").performClick();
        assertEquals("智慧圣盈充值", textIn(dialog().getWindow().getDecorView(), "title"));
        submitAmount("20", "充值成功");
        await("new balance", () -> text(b, "tv_balance").equals("￥30.00"));
        // The zhsy channel moves the money at once: the balance goes from 10.00 to 30.00 and zhsy
        // from 50.00 to 30.00.
        assertEquals("30.00 30.00", u.s("balance") + " " + u.s("zhsy_balance"));
    }

    @Test
    public void transferToAnotherUser() {
        Rec payee = user("0.00");
        Rec u = newUser("100.00");
        MyBalanceActivity b = balance("100.00");
        click(b, "btn_withdraw");
        // The payee's user_name and nick_name are the account and name the check expects.
        transfer(payee.s("user_name"), payee.s("nick_name"), "40", "转账成功");
        await("new balance", () -> text(b, "tv_balance").equals("￥60.00"));
        // 100 − 40 leaves 60.00 with the sender and puts 40.00 with the payee. The payee's log
        // names the sender.
        assertEquals("60.00 40.00", u.s("balance") + " " + payee.s("balance"));
        assertEquals(u.s("user_name"), backend.state().find("balance_logs", "user_id", payee.i("id")).s("transfer_username"));
    }

    @Test
    public void withdrawAndTransferAreRefusedOverTheBalanceOrForAWrongPayeeName() {
        Rec payee = user("0.00");
        Rec u = newUser("10.00").set("zhsy_balance", "5.00");
        MyBalanceActivity b = balance("10.00");
        click(b, "btn_withdraw_balance");
        // 10.01 is one cent over the 10.00 balance. The refusal leaves the dialog open.
        assertTrue(submitAmount("10.01", "余额不足").isShowing());
        click(b, "btn_withdraw");
        Dialog d = transfer(payee.s("user_name"), payee.s("nick_name"), "11", "余额不足");
        // transfer() reuses the transfer dialog still on screen. The amount of 1 is within the
        // balance, so only the wrong name can cause the refusal.
        transfer(payee.s("user_name"), "别人", "1", "收款人姓名与账号不符");
        assertTrue(d.isShowing());
        click(b, "btn_recharge");
        in(dialog(), "iv_product_icon").performClick();
        in(dialog(), "tv_dialog_next").performClick();
        // 6 is over the 5.00 zhsy balance.
        submitAmount("6", "智慧圣盈账户余额不足");
        // None of the refused requests changed any balance.
        assertEquals("10.00 0.00 5.00", u.s("balance") + " " + payee.s("balance") + " " + u.s("zhsy_balance"));
    }

    @Test
    public void rechargeHistoryAndDetail() {
        Rec u = newUser("0.00");
        backend.state().add("recharges", Rec.of("user_id", u.i("id"), "money", "20.00", "status", 0, "status_text", "待审核",
                "add_time", "2025-03-01 09:00:00", "reject_reason", "", "fukuan_imgs", List.of("https://shop.example/img/pz2.jpg")));
        backend.state().add("recharges", Rec.of("user_id", u.i("id"), "money", "5.00", "status", 1, "status_text", "已到账",
                "add_time", "2025-03-02 09:00:00", "reject_reason", "", "fukuan_imgs", List.of()));
        MyBalanceActivity b = balance("0.00");
        click(b, "tv_recharge_record");
        RechargeRecordActivity rr = next(b);
        RecyclerView rv = (RecyclerView) view(rr, "rv_recharge_record");
        await("records", () -> rv.getAdapter().getItemCount() == 2);
        // The list shows the record added last first, so position 1 holds the 20.00 pending record
        // with one image.
        row(rr, "rv_recharge_record", 1).performClick();
        // The detail dialog fills in asynchronously, so the test waits until its status view
        // exists.
        await("detail", () -> dialog() != null && dialog().isShowing() && in(dialog(), "tv_status_text") != null);
        Dialog d = dialog();
        assertEquals("待审核 2025-03-01 09:00:00", textIn(d.getWindow().getDecorView(), "tv_status_text") + " "
                + textIn(d.getWindow().getDecorView(), "tv_time"));
        // The reject-reason row is hidden for a record with no rejection.
        assertEquals(View.GONE, in(d, "ll_reject_reason").getVisibility());
        assertEquals(1, ((RecyclerView) in(d, "rv_payment_images")).getAdapter().getItemCount());
    }

    // ---- G. points ----

    @Test
    public void myPointsLogAndRules() {
        Rec u = newUser("0.00").set("jf", 300);
        // Type 1 logs are shown with "+" and type 2 logs with "-".
        backend.state().add("jf_logs", Rec.of("user_id", u.i("id"), "type", 1, "jf", 500, "remark", "赠送", "add_time", "2025-01-01 10:00:00"));
        backend.state().add("jf_logs", Rec.of("user_id", u.i("id"), "type", 2, "jf", 200, "remark", "换购", "add_time", "2025-01-02 10:00:00"));
        MainActivity main = mineTab();
        JiFenActivity jf = grid(main, "我的积分");
        RecyclerView rv = (RecyclerView) view(jf, "jifen_rv");
        await("points", () -> text(jf, "jifen_keyong").equals("300") && rv.getAdapter() != null);
        // Newest first again, so the first-added gift log sits at position 1.
        assertEquals("赠送 +500", textIn(row(jf, "jifen_rv", 1), "jifen_name") + " " + textIn(row(jf, "jifen_rv", 1), "jifen_num"));
        click(jf, "jifen_out");
        // jifen_out filters the list to spends only, leaving just the type 2 log.
        await("spent only", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("换购 -200", textIn(row(jf, "jifen_rv", 0), "jifen_name") + " " + textIn(row(jf, "jifen_rv", 0), "jifen_num"));
        click(jf, "jifen_guize");
        assertTrue(next(jf) instanceof JiFenGuiZeActivity);
    }

    @Test
    public void redeemPointsForGoods() {
        Rec u = newUser("0.00").set("jf", 500);
        Rec g = backend.state().find("jf_products", "good_name", "艾草香囊");
        int stock = g.i("stock");
        MainActivity main = mineTab();
        HuanGouActivity hg = grid(main, "换购专区");
        RecyclerView rv = (RecyclerView) view(hg, "libao_list");
        // The points shop lists 3 goods, and 艾草香囊 is at position 0.
        await("points goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("100积分", textIn(row(hg, "libao_list", 0), "huangou_jifen"));
        in(row(hg, "libao_list", 0), "huangou_ok").performClick();
        HuanGouQuerenDingdanActivity q = next(hg);
        assertEquals("艾草香囊", text(q, "erci_name"));
        click(q, "goumai_next");
        // Ordering with no address is refused.
        assertEquals("请填写收货地址", toast());
        // On this screen the address row opens the add screen directly, not the list.
        click(q, "goumai_address_lin");
        AddAddressActivity add = next(q);
        fillAddress(add, "戊", false);
        back(add, q);
        assertEquals("戊", text(q, "goumai_name"));
        click(q, "goumai_next");
        // The order is placed only after the yes button in the confirm dialog is pressed.
        in(dialog(), "ask_yes").performClick();
        assertFalse(dialog().isShowing());
        await("ordered", () -> "下单成功".equals(toast()));
        // 500 − 100 points leaves 400, and one piece comes off the stock.
        assertEquals(400, u.i("jf"));
        assertEquals(stock - 1, g.i("stock"));
        Rec o = backend.state().find("orders", "user_id", u.i("id"));
        // The order is flagged is_jfhg 1, with the points price as pv and the picked region's area
        // name.
        assertEquals("1 100 戊 福田区", o.s("is_jfhg") + " " + o.s("pv") + " " + o.s("buyer_name") + " " + o.s("area_name"));
    }

    @Test
    public void redeemingIsRefusedWhenPointsAreShort() {
        Rec u = newUser("0.00").set("jf", 50);
        Rec g = backend.state().find("jf_products", "good_name", "艾草香囊");
        // The screen is launched directly with the extras a 100-point item would carry, skipping
        // the shop.
        HuanGouQuerenDingdanActivity q = launch(HuanGouQuerenDingdanActivity.class, new Intent().putExtra("jifen", "100")
                .putExtra("money", "29.00").putExtra("name", "艾草香囊").putExtra("img", "")
                .putExtra("goods_info", "[{\"good_id\":" + g.i("id") + ",\"num\":1}]"));
        click(q, "goumai_address_lin");
        AddAddressActivity add = next(q);
        fillAddress(add, "己", false);
        back(add, q);
        click(q, "goumai_next");
        in(dialog(), "ask_yes").performClick();
        // 50 points is below the item's 100, so the order is refused.
        await("refusal", () -> "积分不足".equals(toast()));
        assertEquals(50, u.i("jf"));
        // The refusal changes no points and creates no order.
        assertNull(backend.state().find("orders", "user_id", u.i("id")));
    }
}
