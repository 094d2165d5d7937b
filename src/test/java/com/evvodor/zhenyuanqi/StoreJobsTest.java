/*
 * Drives the store-side screens under Robolectric. Each test logs in and reaches a screen, either
 * through the store home's work grid or by launching it directly. It then acts through views and
 * dialogs and checks both what the screens show and the rows the backend state holds afterwards.
 * The static helpers find views by resource id name or by the text they show. They read
 * RecyclerView and AdapterView rows by binding fresh item views from the adapters, and they idle
 * the main looper after a click so the work it posts has run. Tests that need a particular
 * starting point add rows straight into the backend state, under its lock, before any screen reads
 * them.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.evvodor.backend.Rec;
import com.evvodor.backend.State;
import com.evvodor.zhenyuanqi.store.AddCardActivity;
import com.evvodor.zhenyuanqi.store.CardManageActivity;
import com.evvodor.zhenyuanqi.store.CardRepurchaseManageActivity;
import com.evvodor.zhenyuanqi.store.CustomerManageActivity;
import com.evvodor.zhenyuanqi.store.HomeActivity;
import com.evvodor.zhenyuanqi.store.OperationActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Store home, statistics, customers, count cards, card sales, repurchases, card templates, staff. */
public class StoreJobsTest extends AppTest {
    /**
     * Mobile of the manager account; every login in this class pairs it or a staff mobile with the
     * password "123456".
     */
    private static final String MANAGER = "13800000003";

    /** Logs in, opens the Mine tab and its "门店系统" item: the store home. */
    private static HomeActivity storeHome(String mobile) {
        login(mobile, "123456");
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        RecyclerView grid = (RecyclerView) view(main, "mine_rv");
        // The Mine grid is filled asynchronously, so the item is waited for before it is tapped.
        await("mine grid", () -> row(grid, "门店系统") != null);
        tap(row(grid, "门店系统"), "门店系统");
        HomeActivity home = next(main);
        // The work area becomes visible only once the user's permissions have arrived, so waiting
        // on it guarantees the grid below it reflects the role.
        await("permissions", () -> view(home, "work_lin").getVisibility() == View.VISIBLE);
        return home;
    }

    /** The screen a work-grid item of the manager's store home opens. */
    private static <T extends Activity> T work(String item) {
        // Always logs in as the manager, so only the manager's grid items can be reached this way.
        HomeActivity home = storeHome(MANAGER);
        tap(row((RecyclerView) view(home, "work_rv"), item), item);
        return next(home);
    }

    private static CustomerManageActivity customers() {
        CustomerManageActivity a = work("客户管理");
        // A non-empty adapter is the sign that the first customer load has answered.
        await("customers", () -> rv(a, "rv_customer_list").getAdapter().getItemCount() > 0);
        awaitCalls(); // onResume's repeat of the load answers too, as it has before a user types
        return a;
    }

    /** From the customer list, a customer's row link ("卡项记录", "复购记录" or the header's name). */
    private static <T extends Activity> T customer(String name, String link) {
        // The link text must be shown somewhere in the customer's row; tap then climbs from that
        // text to the nearest clickable view.
        CustomerManageActivity list = customers();
        tap(row(rv(list, "rv_customer_list"), name), link);
        return next(list);
    }

    private static RecyclerView rv(Activity a, String idName) {
        return (RecyclerView) view(a, idName);
    }

    /** The rows of a list, each a fresh view bound by its adapter (whether laid out or not). */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView rv) {
        // The unchecked cast lets createViewHolder and bindViewHolder be called with the adapter's
        // own holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        List<View> out = new ArrayList<>();
        // A null adapter yields an empty list instead of failing, so waits can poll a list that
        // has not been set up yet.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Building and binding a holder per position avoids relying on layout, which may not
            // have happened in the test; each call makes new views, so a row is a snapshot that
            // must be fetched again after the data changes, as the await lambdas do.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            // The bound itemView carries the click listeners set during binding, so tapping it
            // behaves like tapping the real row.
            out.add(h.itemView);
        }
        return out;
    }

    /** The row of rv showing text (anywhere in it), or null. */
    private static View row(RecyclerView rv, String text) {
        for (View r : rows(rv)) {
            // Matches a whole text from texts, not a substring, so the search term must equal one
            // TextView's content exactly.
            if (texts(r).contains(text)) {
                return r;
            }
        }
        return null;
    }

    /** The first text of each row. */
    private static List<String> firsts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View r : rows(rv)) {
            // Assumes each row has at least one visible TextView; for a customer row that first
            // text is the name that the list assertions compare.
            out.add(texts(r).get(0));
        }
        return out;
    }

    /** Texts of the visible TextViews under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // GONE and INVISIBLE subtrees are skipped whole, so hidden buttons such as a consume
        // action on a used-up card do not show up in a row's texts.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            // EditText is a TextView too, so typed and prefilled field values are included.
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first, so texts come out in child order, which the row assertions compare
                // as exact lists.
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The visible TextView under root whose text is exactly text, or null. */
    private static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Returns the first exact match in depth-first order; a text appearing twice in a row is
        // always resolved to the earlier one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    private static void tap(View root, String text) {
        assertNotNull("no row", root);
        View v = find(root, text);
        assertNotNull(text, v);
        // Text labels often have no listener of their own, so the walk goes up to the first
        // ancestor that does, for example the row layout around a "编辑" label.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Running the queued main-looper work makes the click's effects, such as a started
        // activity or a shown dialog, visible before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View in(Dialog d, String idName) {
        // The id is resolved by name at run time within the dialog's own package, so a renamed
        // layout id fails here with the id name as the message.
        View v = d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    /** Picks the row showing text in the dialog's list (ListView or GridView, filled now or by a reply). */
    private static void choose(Dialog d, String listId, String text) {
        AdapterView<?> list = (AdapterView<?>) in(d, listId);
        // The list may be filled later by a backend reply, so its position is polled until the
        // text appears.
        await(text + " in list", () -> pos(list, text) >= 0);
        int p = pos(list, text);
        // A freshly made item view is passed with position p used as both position and id; the
        // listener therefore sees the same index it would get from a real tap.
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int pos(AdapterView<?> list, String text) {
        // Each position's view is built through the adapter and searched with texts, so a match
        // needs the text to be a whole, visible TextView value.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        // -1 covers both no adapter and no matching row; callers compare against it to assert that
        // an entry is absent.
        return -1;
    }

    /** Confirms the date picker just opened with the date it offers (today). */
    private static void today() {
        ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dispatches the picker's current date, which is today because no date
        // was changed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers PictureSelector's gallery, just opened, with a small image file. */
    /** Taps a view that opens PictureSelector (whose double-click guard runs on the test clock) and picks a photo. */
    private static void photo(Activity a, String idName) {
        // The click runs inside pickPicture so the gallery it opens can be answered with an image.
        pickPicture(() -> click(a, idName));
    }

    private static String day(int offset) {
        // LocalDate.toString gives ISO form, for example day(-10) is the date ten days before
        // today as yyyy-MM-dd, the same form the records and screens compare against.
        return LocalDate.now().plusDays(offset).toString();
    }

    private Rec rec(String table, String key, Object value) {
        // Reads the state under its own monitor, the same lock every write to it in this class
        // takes.
        synchronized (backend.state()) {
            return backend.state().find(table, key, value);
        }
    }

    private int count(String table, String key, Object value) {
        synchronized (backend.state()) {
            // Returns the number of rows whose key equals value; zero when none match.
            return backend.state().all(table, key, value).size();
        }
    }

    /** A customer card sold earlier (test setup: the sale itself is another job). */
    private Rec soldCard(int customerId, String name, String expire, int left) {
        // Used before the screen is opened, so the card is already there on the first load.
        State st = backend.state();
        synchronized (st) {
            // Total and remaining sessions both start at left, and the purchase date is ten days
            // back; an expire value of "0" is shown on screen as "永久", as the consumption test
            // checks.
            return st.add("store_customer_cards", Rec.of("store_id", 1, "customer_id", customerId, "card_id", 2,
                    "card_name", name, "card_type_id", 1, "purchase_date", day(-10), "purchase_amount", "100.00",
                    "expire_date", expire, "total_sessions", left, "remaining_sessions", left, "sales_staff_id", 1));
        }
    }

    /** A store app user with the given role (test setup: a linked staff record). */
    private void staffUser(String mobile, int role) {
        State st = backend.state();
        synchronized (st) {
            // Creates the staff row and user only once per mobile, so calling it again for the
            // same mobile leaves the state unchanged.
            if (st.find("users", "mobile", mobile) == null) {
                Rec s = st.add("store_staff", Rec.of("store_id", 1, "real_name", "员工" + role, "mobile", mobile,
                        "role_id", role, "gender", 2, "status", 1));
                // The staff id generated for the new staff row goes into the user's store info,
                // linking the login to that staff record and its role.
                st.user(mobile, "123456", "员工" + role, 0).set("store_info", Rec.of("staff_id", s.i("id"), "store_id", 1,
                        "store_name", "臻元气体验店", "role_id", role, "position", "", "real_name", "员工" + role));
            }
        }
    }

    @Test
    public void storeHomeShowsTheStoreAndTheManagersWorkGrid() {
        HomeActivity home = storeHome(MANAGER);
        assertEquals("臻元气（臻元气体验店）", text(home, "store_name"));
        assertEquals("广东省深圳市南山区科技园路1号", text(home, "store_address"));
        RecyclerView grid = rv(home, "work_rv");
        // The manager sees six work items in this exact order.
        assertEquals(List.of("门店运营", "客户管理", "卡项管理", "员工管理", "督导管理", "消息提醒"), firsts(grid));
        tap(row(grid, "督导管理"), "督导管理");
        // This grid item opens no screen and only answers with a toast.
        assertEquals("督导管理开发中", toast());
    }

    @Test
    public void workGridShowsOnlyTheRolesModules() {
        // Staff with role 2 and role 3 are created before either logs in.
        staffUser("13900000012", 2);
        staffUser("13900000013", 3);
        HomeActivity desk = storeHome("13900000012");
        RecyclerView grid = rv(desk, "work_rv");
        // Role 2 gets three of the manager's six items, in the same relative order.
        assertEquals(List.of("客户管理", "卡项管理", "消息提醒"), firsts(grid));
        tap(row(grid, "卡项管理"), "卡项管理");
        // The started activity is read from the shadow without being run, so only its target class
        // is checked.
        assertEquals(CardManageActivity.class.getName(), shadowOf(desk).getNextStartedActivity().getComponent().getClassName());
        // Role 3 sees only two items.
        assertEquals(List.of("客户管理", "消息提醒"), firsts(rv(storeHome("13900000013"), "work_rv")));
    }

    @Test
    public void operationStatisticsShowTrafficRevenueAndCardSales() {
        OperationActivity op = work("门店运营");
        // Both figures are filled by the same load; waiting on the percent sign avoids checking a
        // half-filled screen.
        await("store data", () -> !text(op, "tv_total_revenue").isEmpty() && text(op, "tv_purchase_rate").endsWith("%"));
        assertTrue(text(op, "tv_total_revenue").startsWith("¥"));
        click(op, "tv_tab_sales");
        await("card sales", () -> row(rv(op, "rv_card_sales"), "艾灸调理次卡") != null);
        assertNotNull(row(rv(op, "rv_card_sales"), "足浴养生卡"));
    }

    @Test
    public void statisticsFollowTheChosenRange() {
        login(MANAGER, "123456");
        // Launched directly rather than from the home grid, so only the login state is shared with
        // the other tests.
        OperationActivity op = launch(OperationActivity.class, new Intent());
        click(op, "tv_tab_sales");
        await("card sales", () -> row(rv(op, "rv_card_sales"), "艾灸调理次卡") != null);
        click(op, "tv_time_custom");
        Dialog d = dialog();
        // The dialog starts on the start date; ll_end_date switches the wheels to the end date
        // before it is set.
        wheelDate(d, LocalDate.now().minusDays(45));
        click(d, "ll_end_date");
        wheelDate(d, LocalDate.now().minusDays(25));
        in(d, "btn_confirm").performClick();
        // The range shows as the two ISO dates joined by an em dash, here 45 and 25 days back.
        assertEquals(day(-45) + "—" + day(-25), text(op, "tv_date_range"));
        // in the range: the card sale of day -30 (1980) and the product sale of day -40 (158), both 陈静's
        await("range data", () -> text(op, "tv_total_revenue").equals("¥2138"));
        // The expected total follows from the two sales: the card revenue 1980 plus the product
        // revenue 158 gives 2138.
        assertEquals(List.of("2", "0", "1", "¥1980", "¥158", "100.0%"), List.of(text(op, "tv_customer_traffic"),
                text(op, "tv_new_customers"), text(op, "tv_old_customers"), text(op, "tv_card_revenue"),
                text(op, "tv_product_revenue"), text(op, "tv_purchase_rate")));
        await("range card sales", () -> texts(row(rv(op, "rv_card_sales"), "艾灸调理次卡")).equals(
                List.of("艾灸调理次卡", "1", "¥1980", "20.0%")));
        // A card with no sale in the range still gets a row, with zero count, zero revenue and
        // 0.0%.
        assertEquals(List.of("足浴养生卡", "0", "¥0", "0.0%"), texts(row(rv(op, "rv_card_sales"), "足浴养生卡")));
    }

    private static void click(Dialog d, String idName) {
        // Unlike the Activity click, it looks the view up inside the dialog and asserts it exists.
        in(d, idName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the year, month and day wheels of the range picker. */
    private static void wheelDate(Dialog d, LocalDate date) {
        // The year wheel is indexed 1 for the current year and 0 for any other, so a date 45 days
        // back that falls in the previous year, such as one taken in early January, picks position
        // 0.
        wheel(d, "wheelview_year", date.getYear() == LocalDate.now().getYear() ? 1 : 0);
        // Wheel positions are zero-based: March, month value 3, is position 2, and the 15th of a
        // month is day position 14.
        wheel(d, "wheelview_month", date.getMonthValue() - 1);
        wheel(d, "wheelview_day", date.getDayOfMonth() - 1);
    }

    /**
     * Selects the item at pos as a user's item click on the wheel would.
     */
    private static void wheel(Dialog d, String idName, int pos) {
        ((WheelView) in(d, idName)).performItemClick(null, pos, 0);
    }

    @Test
    public void customerListAndSearch() {
        CustomerManageActivity list = customers();
        RecyclerView rv = rv(list, "rv_customer_list");
        assertTrue(firsts(rv).containsAll(List.of("陈静", "刘洋", "周敏")));
        View chen = row(rv, "陈静");
        // A row shows the customer's tags, gender and age joined as "女 | 35岁", and mobile as
        // separate texts.
        assertTrue(texts(chen).containsAll(List.of("老客户", "高意向", "女 | 35岁", "13700000001")));
        type(list, "et_customer_search", "刘");
        // A single character matches part of a name.
        await("by name", () -> firsts(rv).equals(List.of("刘洋")));
        type(list, "et_customer_search", "13700000003");
        // A full mobile number matches too, leaving only its customer.
        await("by mobile", () -> firsts(rv).equals(List.of("周敏")));
    }

    @Test
    public void tagFilterNarrowsTheCustomerList() {
        CustomerManageActivity list = customers();
        RecyclerView rv = rv(list, "rv_customer_list");
        click(list, "lin_customer_filter");
        View tags = view(list, "lin_customer_tags");
        // The tag choices are loaded from the backend, so their exact order is waited for.
        await("tags", () -> texts(tags).equals(List.of("新客", "老客户", "高意向", "敏感肌")));
        tap(tags, "高意向");
        // Picking one tag keeps every customer carrying it, in the list's own order.
        await("one tag", () -> firsts(rv).equals(List.of("周敏", "陈静")));
        tap(tags, "敏感肌");
        // A second tag narrows further, so a customer must carry all chosen tags.
        await("both tags", () -> firsts(rv).equals(List.of("周敏")));
        type(list, "et_customer_search", "陈");
        // The keyword applies on top of the tag filter; no customer matching this keyword carries
        // both tags, so the list ends up empty.
        await("tags and keyword", () -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addCustomerWithAvatar() throws Exception {
        CustomerManageActivity list = customers();
        click(list, "tv_customer_add");
        Activity add = next(list);
        assertEquals("添加客户", text(add, "tv_title"));
        // Derives a mobile from the store's customer count so each run adds a new one, for example
        // a count of 3 gives "1371" + 1000003, that is 13711000003.
        String mobile = "1371" + (1000000 + count("store_customers", "store_id", 1));
        type(add, "et_follow_name", "吴新客");
        type(add, "et_follow_age", "30");
        click(add, "lin_follow_female");
        click(add, "lin_follow_wechat_yes");
        View tags = view(add, "lin_follow_tags");
        await("tags", () -> texts(tags).equals(List.of("新客", "老客户", "高意向", "敏感肌")));
        tap(tags, "老客户");
        photo(add, "iv_follow_avatar");
        // A mobile already used by an existing store customer, so the first save must be refused
        // with a toast and leave the screen open.
        type(add, "et_follow_phone", "13700000001");
        click(add, "tv_follow_save");
        await("refused", () -> "该手机号已是门店顾客".equals(toast()));
        type(add, "et_follow_phone", mobile);
        click(add, "tv_follow_save");
        await("saved", () -> add.isFinishing());
        assertEquals("保存成功", toast());
        Rec c = rec("store_customers", "mobile", mobile);
        // The female choice is stored as gender 2, the WeChat yes as 1, the first visit as today,
        // and the single chosen tag as a one-item id list.
        assertEquals(List.of("吴新客", 2, 30, 1, day(0), List.of(rec("store_tags", "tag_name", "老客户").i("id"))), List.of(c.s("name"),
                c.get("gender"), c.get("age"), c.get("wechat"), c.s("first_visit_date"), c.get("tag_ids")));
        // The avatar is saved as an uploaded file address, not a local path.
        assertTrue(c.s("head_img").startsWith("https://api.example/uploads/"));
    }

    @Test
    public void editCustomerShowsAndChangesTheTags() {
        // The customer's own name in the row header opens the edit screen.
        Activity edit = customer("刘洋", "刘洋");
        assertEquals("编辑客户", text(edit, "tv_title"));
        await("detail", () -> text(edit, "et_follow_phone").equals("13700000002"));
        assertEquals("刘洋", text(edit, "et_follow_name"));
        type(edit, "et_follow_age", "45");
        type(edit, "et_customer", "喜欢艾灸");
        View tags = view(edit, "lin_follow_tags");
        // The customer's existing tag must show as selected before it is toggled off.
        await("her tag", () -> find(tags, "新客") != null && find(tags, "新客").isSelected());
        tap(tags, "新客");
        // Deselecting the old tag and selecting another leaves only the new tag's id in tag_ids
        // after the save.
        tap(tags, "老客户");
        click(edit, "tv_follow_save");
        await("saved", () -> edit.isFinishing());
        assertEquals("修改成功", toast());
        Rec c = rec("store_customers", "mobile", "13700000002");
        assertEquals(List.of("刘洋", 45, "喜欢艾灸", List.of(rec("store_tags", "tag_name", "老客户").i("id"))),
                List.of(c.s("name"), c.get("age"), c.s("remark"), c.get("tag_ids")));
    }

    @Test
    public void countCardConsumptionAndLog() {
        CardRepurchaseManageActivity cards = customer("周敏", "卡项记录");
        Rec card = rec("store_customer_cards", "customer_id", 3);
        // The remaining sessions and the log size are taken before consuming so the later checks
        // can compare against them.
        int left = card.i("remaining_sessions");
        int logged = count("store_consumptions", "customer_card_id", card.i("id"));
        await("cards", () -> row(rv(cards, "rv_card_record_list"), "足浴养生卡") != null);
        assertTrue(texts(row(rv(cards, "rv_card_record_list"), "足浴养生卡")).containsAll(List.of("周敏", "¥680.00", String.valueOf(left))));
        consume(cards, "足浴养生卡");
        await("saved", () -> "保存成功".equals(toast()));
        // The stored row drops by exactly one session.
        assertEquals(left - 1, rec("store_customer_cards", "id", card.i("id")).i("remaining_sessions"));
        // The list reloads after the save and shows the lowered count.
        await("card list", () -> texts(row(rv(cards, "rv_card_record_list"), "足浴养生卡")).contains(String.valueOf(left - 1)));
        tap(row(rv(cards, "rv_card_record_list"), "足浴养生卡"), "耗卡记录");
        Activity log = next(cards);
        // The log holds one more entry than before the consumption.
        await("log", () -> rv(log, "rv_consume_log_list").getAdapter().getItemCount() == logged + 1);
        // The new entry is expected first, with today's date and the chosen technician.
        assertEquals(List.of("足浴养生卡", day(0), "王美丽", "已耗卡"), texts(rows(rv(log, "rv_consume_log_list")).get(0)));
    }

    /** Opens the consume dialog of a card row, picks today and 王美丽, and saves; the dialog is returned. */
    private static Dialog consume(Activity cards, String card) {
        tap(row(rv(cards, "rv_card_record_list"), card), "添加耗卡");
        // The consume dialog must show the card that was tapped.
        Dialog d = dialog();
        assertEquals(card, ((TextView) in(d, "tv_dialog_consume_project")).getText().toString());
        click(d, "lin_consume_time_row");
        today();
        click(d, "lin_consume_technician_row");
        // The technician choice opens its own dialog, so dialog() now returns that list rather
        // than d.
        choose(dialog(), "gv_dialog_list", "王美丽");
        click(d, "tv_dialog_consume_save");
        // Returning d lets a caller press save again on the same open dialog.
        return d;
    }

    @Test
    public void consumptionLowersSessionsAndIsRefusedWhenNoneLeftOrExpired() {
        // A has one session left and expires in 30 days, B never expires, and C expired yesterday
        // with three sessions.
        Rec a = soldCard(2, "单次卡A", day(30), 1);
        Rec b = soldCard(2, "单次卡B", "0", 1);
        soldCard(2, "过期卡C", day(-1), 3);
        login(MANAGER, "123456");
        // default_tab 0 opens the card records tab directly, without going through the customer
        // list.
        Intent i = new Intent().putExtra("customer_id", 2).putExtra("customer_name", "刘洋").putExtra("default_tab", 0);
        CardRepurchaseManageActivity cards = launch(CardRepurchaseManageActivity.class, i);
        RecyclerView rv = rv(cards, "rv_card_record_list");
        await("cards", () -> row(rv, "过期卡C") != null);
        // An expired card keeps its row but loses the consume action.
        assertFalse(texts(row(rv, "过期卡C")).contains("添加耗卡"));
        assertTrue(texts(row(rv, "单次卡B")).contains("永久"));
        consume(cards, "单次卡A");
        await("saved", () -> "保存成功".equals(toast()));
        // Consuming the last session leaves zero.
        assertEquals(0, rec("store_customer_cards", "id", a.i("id")).i("remaining_sessions"));
        // A card with no sessions left loses the consume action after the reload.
        await("used up", () -> !texts(row(rv, "单次卡A")).contains("添加耗卡"));
        // B is used up and then expires elsewhere while its dialog is open
        synchronized (backend.state()) {
            // The list was loaded while B still had a session, so the screen still offers
            // consumption that the backend must refuse.
            b.set("remaining_sessions", 0);
        }
        Dialog d = consume(cards, "单次卡B");
        await("none left", () -> "剩余次数不足".equals(toast()));
        synchronized (backend.state()) {
            // The session is given back but the card is now expired, so the second save through
            // the same dialog meets the expiry check instead.
            b.set("remaining_sessions", 1).set("expire_date", day(-1));
        }
        click(d, "tv_dialog_consume_save");
        await("expired", () -> "该卡已过期".equals(toast()));
        // Neither refused save recorded a consumption for B.
        assertEquals(0, count("store_consumptions", "customer_card_id", b.i("id")));
    }

    /** From a customer's card screen, the "+" dialog's choice (card or product), shown as chosen, and "下一步". */
    private static <T extends Activity> T addFor(CardRepurchaseManageActivity cards, String option) {
        click(cards, "lin_card_repurchase_add");
        Dialog d = dialog();
        click(d, option);
        // Only the card icon counts as the card option; any other option id is treated as the
        // product choice.
        boolean card = option.equals("iv_card_icon");
        // The chosen option's icon switches to its selected drawable and the other to unselected;
        // the shadow tells which resource each drawable was created from.
        assertEquals(List.of(card ? R.drawable.ic_dialog_card_selected : R.drawable.ic_dialog_card_unselected,
                        card ? R.drawable.ic_dialog_product_unselected : R.drawable.ic_dialog_product_selected),
                List.of(shadowOf(((ImageView) in(d, "iv_card_icon")).getDrawable()).getCreatedFromResId(),
                        shadowOf(((ImageView) in(d, "iv_product_icon")).getDrawable()).getCreatedFromResId()));
        click(d, "tv_dialog_next");
        // Returns whichever add screen the dialog's choice started.
        return next(cards);
    }

    @Test
    public void sellCardToCustomer() {
        // Counted before the sale so exactly one new card can be checked for.
        int before = count("store_customer_cards", "customer_id", 2);
        AddCardActivity add = addFor(customer("刘洋", "卡项记录"), "iv_card_icon");
        assertEquals("刘洋", text(add, "et_add_card_name"));
        // The seller is prefilled from the logged-in staff member and arrives asynchronously.
        await("seller", () -> text(add, "et_add_card_staff").equals("李四"));
        sell(add, "足浴养生卡");
        // Picking a card fills the price, an expiry 180 days from today, and 10 sessions from its
        // template.
        assertEquals(List.of("680.00", day(180), "10"), List.of(text(add, "et_amount"), text(add, "tv_validity"), text(add, "et_remain")));
        click(add, "tv_add_card_save");
        await("saved", () -> add.isFinishing());
        assertEquals("保存成功", toast());
        assertEquals(before + 1, count("store_customer_cards", "customer_id", 2));
        Rec sold;
        synchronized (backend.state()) {
            List<Rec> all = backend.state().all("store_customer_cards", "customer_id", 2);
            // The last row for the customer is taken as the card just sold.
            sold = all.get(all.size() - 1);
        }
        // sales_staff_id 1 is the prefilled seller.
        assertEquals(List.of("足浴养生卡", day(0), "680.00", day(180), 10, 1), List.of(sold.s("card_name"),
                sold.s("purchase_date"), sold.s("purchase_amount"), sold.s("expire_date"), sold.get("remaining_sessions"),
                sold.get("sales_staff_id")));
    }

    /** Picks today as the buying date and the card in the first card entry. */
    private static void sell(AddCardActivity add, String card) {
        // The buying date is set before the card.
        click(add, "tv_add_card_time");
        today();
        click(add, "lin_card_type_row");
        // The card list dialog replaces the date dialog as dialog().
        choose(dialog(), "lv_dialog_list", card);
    }

    @Test
    public void cardTemplatesListAddEditAndTakeOffSale() {
        CardManageActivity cm = work("卡项管理");
        RecyclerView rv = rv(cm, "rv_card_list");
        await("cards", () -> row(rv, "艾灸调理次卡") != null);
        // Cards without an edit action cannot be changed from this screen.
        assertFalse("platform card is read-only", texts(row(rv, "艾灸调理次卡")).contains("编辑"));
        // A store card's row shows price, validity, sessions, an on-sale label and the edit
        // action.
        assertTrue(texts(row(rv, "新客体验卡")).containsAll(List.of("99.00元", "30天", "1次", "上架", "编辑")));
        // The name carries the store's card count so each run creates a card not listed before.
        String name = "温灸卡" + count("store_cards", "store_id", 1);
        click(cm, "lin_card_add");
        Dialog d = dialog();
        ((TextView) in(d, "et_card_name")).setText(name);
        ((TextView) in(d, "et_card_price")).setText("300");
        ((TextView) in(d, "et_valid_days")).setText("0");
        ((TextView) in(d, "et_total_sessions")).setText("6");
        click(d, "tv_dialog_card_save");
        await("created", () -> row(rv, name) != null);
        assertEquals("创建成功", toast());
        // A freshly created card offers "下架", meaning it is on sale.
        assertTrue(texts(row(rv, name)).containsAll(List.of("300.00元", "永久", "6次", "下架")));
        tap(row(rv, name), "编辑");
        // The edit dialog is a new one filled by a reply, so the wait needs a dialog other than d
        // that is showing.
        await("detail", () -> dialog() != d && dialog().isShowing());
        Dialog e = dialog();
        assertEquals(name, ((TextView) in(e, "et_card_name")).getText().toString());
        ((TextView) in(e, "et_card_price")).setText("280");
        click(e, "tv_dialog_card_save");
        // Prices are shown with two decimals, so 280 appears as "280.00元".
        await("edited", () -> texts(row(rv, name)).contains("280.00元"));
        assertEquals("修改成功", toast());
        tap(row(rv, name), "下架");
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After taking it off sale the row offers "上架" instead.
        await("off sale", () -> texts(row(rv, name)).contains("上架"));
        assertEquals("下架成功", toast());
        // Off sale is stored as status 0.
        assertEquals(0, rec("store_cards", "card_name", name).i("status"));
    }

    @Test
    public void cardOffSaleCannotBeSoldUntilBackOnSale() {
        Rec card;
        synchronized (backend.state()) {
            // Added with status 0, so the card is off sale from the start.
            card = backend.state().add("store_cards", Rec.of("store_id", 1, "card_name", "停售卡", "card_type_id", 1,
                    "price", "50.00", "valid_days", 0, "total_sessions", 2, "status", 0, "sort", 0));
        }
        login(MANAGER, "123456");
        // Clearing the stored staff id leaves the seller field empty, so a seller must be picked
        // by hand.
        userInfo().edit().putInt("staff_id", 0).commit();
        Intent i = new Intent().putExtra("customer_id", 3).putExtra("customer_name", "周敏");
        AddCardActivity add = launch(AddCardActivity.class, i);
        click(add, "et_add_card_staff");
        choose(dialog(), "lv_dialog_list", "李四");
        assertEquals("李四", text(add, "et_add_card_staff"));
        sell(add, "停售卡");
        click(add, "tv_add_card_save");
        // The backend refuses to sell a card that is off sale, and the screen stays open.
        await("refused", () -> "卡项不存在或已下架".equals(toast()));
        // A second screen puts the card back on sale while the sale screen is still waiting.
        CardManageActivity cm = launch(CardManageActivity.class, new Intent());
        await("cards", () -> row(rv(cm, "rv_card_list"), "停售卡") != null);
        tap(row(rv(cm, "rv_card_list"), "停售卡"), "上架");
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("on sale", () -> "上架成功".equals(toast()));
        // The status is read from the same record object the backend changed.
        assertEquals(1, card.i("status"));
        // Saving the very same sale again now succeeds.
        click(add, "tv_add_card_save");
        await("sold", () -> add.isFinishing());
        assertEquals("保存成功", toast());
    }

    @Test
    public void repurchaseRecordsAndAddRepurchase() {
        CardRepurchaseManageActivity cards = customer("陈静", "复购记录");
        RecyclerView rv = rv(cards, "rv_repurchase_record_list");
        await("records", () -> row(rv, "艾草精油") != null);
        // The product sale made 40 days back shows its customer, date, quantity and amount.
        assertTrue(texts(row(rv, "艾草精油")).containsAll(List.of("陈静", day(-40), "1", "¥158.00")));
        // Counted before the new product sale so exactly one new revenue row can be checked for.
        int before = count("store_revenues", "customer_id", 1);
        Activity add = addFor(cards, "iv_product_icon");
        assertEquals("陈静", text(add, "et_add_repurchase_name"));
        await("seller", () -> text(add, "et_add_repurchase_staff").equals("李四"));
        click(add, "lin_product_row");
        choose(dialog(), "lv_dialog_list", "养生茶礼盒");
        type(add, "et_add_repurchase_amount", "256");
        type(add, "et_add_repurchase_quantity", "2");
        click(add, "tv_add_repurchase_time");
        today();
        // The amount is the typed total for both items, not a unit price.
        click(add, "tv_add_repurchase_save");
        await("saved", () -> add.isFinishing());
        assertEquals("保存成功", toast());
        assertEquals(before + 1, count("store_revenues", "customer_id", 1));
        Rec r = rec("store_revenues", "product_name", "养生茶礼盒");
        // Saved with the customer, quantity 2, the amount in two decimals, today's date and the
        // prefilled seller.
        assertEquals(List.of(1, 2, "256.00", day(0), 1), List.of(r.get("customer_id"), r.get("quantity"), r.s("amount"),
                r.s("revenue_date"), r.get("sales_staff_id")));
    }

    @Test
    public void employeesAddEditAndResignedOneLeavesTheLists() throws Exception {
        Activity staff = work("员工管理");
        RecyclerView rv = rv(staff, "rv_employee_list");
        await("staff", () -> firsts(rv).containsAll(List.of("李四", "王美丽", "赵小青")));
        // The mobile derives from the staff count so each run adds a new one, for example a count
        // of 3 gives "1390001" + 1003, that is 13900011003.
        String mobile = "1390001" + (1000 + count("store_staff", "store_id", 1));
        click(staff, "tv_employee_add");
        Activity add = next(staff);
        // The role choices come from the backend in this order.
        await("roles", () -> texts(view(add, "lin_role_type")).equals(List.of("店长", "前台", "美容师")));
        type(view(add, "form_real_name"), "孙新人");
        type(view(add, "form_mobile"), mobile);
        tap(view(add, "lin_role_type"), "前台");
        photo(add, "iv_add_emp_avatar");
        // The hint text changes once the avatar upload has finished, so the save waits for it.
        await("avatar", () -> text(add, "tv_add_emp_avatar_hint").equals("点击修改头像"));
        click(add, "tv_add_emp_save");
        await("added", () -> add.isFinishing());
        assertEquals("新增成功", toast());
        Rec s = rec("store_staff", "mobile", mobile);
        // Front desk is role_id 2, and with no position typed, the role name is stored as the
        // position.
        assertEquals(List.of("孙新人", 2, "前台"), List.of(s.s("real_name"), s.get("role_id"), s.s("position")));
        assertTrue(s.s("head_image").startsWith("https://store-api.example/uploads/"));

        // The add screen's OK result is handed to the list by hand, which makes it load the new
        // employee.
        shadowOf(staff).receiveResult(new Intent(staff, add.getClass()), Activity.RESULT_OK, null);
        await("new row", () -> row(rv, "孙新人") != null);
        tap(row(rv, "孙新人"), "编辑");
        Activity edit = next(staff);
        // The edit screen is filled by a reply, so its mobile field is waited for.
        await("detail", () -> texts(view(edit, "form_mobile")).contains(mobile));
        type(view(edit, "form_position"), "接待主管");
        click(edit, "tv_add_emp_save");
        await("edited", () -> edit.isFinishing());
        assertEquals("修改成功", toast());
        // The position is read from the staff record created by the add.
        assertEquals("接待主管", s.s("position"));

        tap(row(rv, "孙新人"), "解绑");
        ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A resigned employee leaves the staff list.
        await("resigned", () -> row(rv, "孙新人") == null);
        assertEquals("已解绑 孙新人", toast());
        // Unbinding stores status 2 instead of deleting the record.
        assertEquals(2, s.i("status"));
        // A new card sale checks that the resigned employee no longer appears among the sellers.
        AddCardActivity sale = launch(AddCardActivity.class, new Intent().putExtra("customer_id", 3));
        await("seller", () -> text(sale, "et_add_card_staff").equals("李四"));
        click(sale, "et_add_card_staff");
        AdapterView<?> sellers = (AdapterView<?>) in(dialog(), "lv_dialog_list");
        assertTrue(pos(sellers, "王美丽") >= 0);
        // Working staff still appear in the seller list, while the resigned one does not.
        assertEquals(-1, pos(sellers, "孙新人"));
    }

    /** Types into the EditText of an included form row. */
    private static void type(View form, String text) {
        ((TextView) form.findViewById(R.id.et_form_value)).setText(text);
    }
}
