/*
 * Drives the app's customer-archive, consultant-visit, meeting, study, materials-library and video
 * screens under Robolectric, checking both what the screens show and what they write to the
 * backend's tables through the backend field. Most tests start from mine, which logs a user in and
 * opens the Mine tab. grid then taps a service item, matched by its services record's fdesc, and
 * takes the screen that tap started. The row helpers force a layout when a RecyclerView has not
 * yet bound the wanted position. Every tap idles the main looper, so work the click posted runs
 * before the next assertion. Tests that seed rows hold the backend state's lock while they write.
 */
package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.sourceslib.BusinessMainActivity;
import com.evvodor.zhenyuanqi.sourceslib.BusinessTypeArticleActivity;
import com.evvodor.zhenyuanqi.sourceslib.BusinessTypeImgActivity;
import com.evvodor.zhenyuanqi.sourceslib.BusinessTypeVideoActivity;
import com.evvodor.zhenyuanqi.sourceslib.SourcesPreviewActivity;
import com.evvodor.zhenyuanqi.utils.VideoHelp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;


/** Customers and consultant; meetings, study, materials, videos. */
public class ContentJobsTest extends AppTest {

    /** Logs in (creating the user when new) and opens the Mine tab with its service grid. */
    private MainActivity mine(String user) {
        // The lookup and the insert run under the state's lock, so no other thread synchronized on
        // it can create the same user between them. A user who already exists is reused, keeping
        // whatever earlier tests stored for that mobile.
        synchronized (backend.state()) {
            if (backend.state().find("users", "mobile", user) == null) {
                // The display name ends with the mobile from index 9 on; for example, 13800000021
                // gives the suffix 21. The password is the one login uses below.
                backend.state().user(user, "123456", "新用户" + user.substring(9), 0);
            }
        }
        login(user, "123456");
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        // Waits until the grid adapter holds at least one item, so grid can look rows up right
        // after this returns.
        list(main, "mine_rv", 1);
        return main;
    }

    /** Taps the service-grid item named name; returns the screen it opened. */
    private <T extends Activity> T grid(MainActivity main, String name) {
        RecyclerView rv = (RecyclerView) view(main, "mine_rv");
        // Grid rows show each service's fdesc rather than its name, so the services record found
        // by name supplies the text to match. An unknown name makes find return null, and the test
        // fails here with a NullPointerException.
        tap(rowWith(rv, "mine_tv", backend.state().find("services", "name", name).s("fdesc")), "mine_lin");
        // next(main) is the screen the tap started; the caller's type parameter decides the cast.
        return next(main);
    }

    private <T extends Activity> T grid(String user, String name) {
        return grid(mine(user), name);
    }

    /** The laid-out view of list row pos. */
    private static View row(RecyclerView rv, int pos) {
        // A holder exists only for a row that is already laid out.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            // The list is measured 1080 px wide with unbounded height, so rows below the visible
            // part are laid out as well before the lookup is retried.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        // A holder that is still null means pos lies outside the adapter, and the failure message
        // names the position.
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** The list once it shows at least n rows. */
    private static RecyclerView list(Activity a, String idName, int n) {
        RecyclerView rv = (RecyclerView) view(a, idName);
        // await polls this condition. An n of 0 only waits for an adapter to be set, which the
        // empty-list checks rely on.
        await(idName + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** The view of this id inside row (a list row, a dialog's or a screen's root). */
    static View in(View row, String idName) {
        // The id name is resolved against the app package at run time, so tests name views the way
        // the layouts do. A missing view fails with the id name as its message.
        View v = row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    private static String text(View row, String idName) {
        return ((TextView) in(row, idName)).getText().toString();
    }

    private static void tap(View row, String idName) {
        in(row, idName).performClick();
        // Idling runs what the click posted (handlers, dialogs, started screens) before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text in the latest dialog (a picker's "确定"). */
    private static void inDialog(String label) {
        // dialog() is the latest dialog. The view is found by its text through find's depth-first
        // search of that dialog's window.
        View v = find(dialog().getWindow().getDecorView(), label);
        assertNotNull(label, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        // The search is depth-first and the first match wins: a TextView whose text equals label,
        // otherwise the first hit among the children in order. It returns null when nothing
        // matches.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), label);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static void toastIs(String expected) {
        // Polled instead of read at once, because these toasts follow a server round trip.
        await("toast " + expected, () -> expected.equals(toast()));
    }

    private int uid(String mobile) {
        // An unknown mobile fails with a NullPointerException, because find returns null.
        return backend.state().find("users", "mobile", mobile).i("id");
    }

    // ---- I: customers and consultant

    @Test
    public void customerArchiveListAndReport() {
        KeHuListActivity list = grid("13800000001", "khda");
        // The list must reach two rows. Customers are then matched by name, so the test does not
        // depend on row order.
        RecyclerView rv = list(list, "rv_address", 2);
        View chen = null, li = null;
        // Every row is laid out and checked. A name absent from the list leaves its variable null,
        // and the first text call on it fails.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            chen = "陈阿姨".equals(text(r, "kehu_item_name")) ? r : chen;
            li = "李先生".equals(text(r, "kehu_item_name")) ? r : li;
        }
        assertEquals("女 | 62岁 | 生日：03-08", text(chen, "kehu_item_desc"));
        assertEquals("13900000011", text(chen, "kehu_item_phone"));
        // The first customer has no report, so the tap only shows a toast. The second opens a
        // dialog with the report text, which is polled because it loads from the server.
        tap(chen, "kehu_item_report");
        assertEquals("暂无", toast());
        tap(li, "kehu_item_report");
        await("report", () -> find(dialog().getWindow().getDecorView(), "血压 135/85 mmHg，心率 76 次/分，尿酸 正常。体型：偏胖。") != null);
    }

    @Test
    public void addCustomerArchive() {
        KeHuListActivity list = grid("13800000004", "khda");
        click(list, "address_add");
        KeHuAddActivity add = next(list);
        RecyclerView sugar = list(add, "recyclerview_xuetang", 3);
        // Submitting the empty form is refused at the name first. The gout message comes only once
        // the fields before it are filled.
        click(add, "kehu_add_ok");
        assertEquals("请输入客户姓名", toast());
        type(add, "kehu_add_name", "周阿姨");
        // An out-of-range age passes the form's early checks and is refused only at the later
        // submit. Retyping it as 66 is what lets the record through.
        type(add, "kehu_add_age", "1000");
        click(add, "kehu_add_birthday");
        inDialog("确定");
        type(add, "kehu_add_phone", "13900000021");
        type(add, "kehu_add_gaoya", "140");
        type(add, "kehu_add_xinlv", "80");
        type(add, "kehu_add_diya", "90");
        click(add, "kehu_add_ok");
        assertEquals("请输入痛风（高尿酸）", toast());
        type(add, "kehu_add_tongfeng", "偏高");
        click(add, "radioButton_woman");
        // Row 1 and then row 0 of the blood-sugar list are tapped. The blood_sugar_zh assertion
        // below pins which choice the form stores.
        tap(row(sugar, 1), "kehu_add_item_lin");
        tap(row(sugar, 0), "kehu_add_item_lin");
        // History rows 0 and 2 are both kept; problem_history_zh joins the chosen labels with 、.
        RecyclerView history = list(add, "recyclerview_gukewentishi", 4);
        tap(row(history, 0), "kehu_add_item_lin");
        tap(row(history, 2), "kehu_add_item_lin");
        // The count is taken before the submit, so the check below only needs exactly one new row,
        // whatever earlier tests added for this user.
        int before = backend.state().all("zhyl_customers", "user_id", uid("13800000004")).size();
        click(add, "kehu_add_ok");
        toastIs("请输入正确的年龄");
        type(add, "kehu_add_age", "66");
        click(add, "kehu_add_ok");
        toastIs("提交成功");
        assertTrue(add.isFinishing());
        List<Rec> mine = backend.state().all("zhyl_customers", "user_id", uid("13800000004"));
        assertEquals(before + 1, mine.size());
        // The newest record is taken as the last one, which assumes all returns records in
        // insertion order.
        Rec c = mine.get(mine.size() - 1);
        assertEquals("周阿姨", c.s("name"));
        // The woman radio button stores sex 1.
        assertEquals(1, c.i("sex"));
        assertEquals("正常", c.s("blood_sugar_zh"));
        assertEquals("失眠、手脚冰凉", c.s("problem_history_zh"));
    }

    /** The row whose view idName shows text. */
    private static View rowWith(RecyclerView rv, String idName, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text.equals(text(row(rv, i), idName))) {
                return row(rv, i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void trialFeedbackWithPhotos() throws Exception {
        KeHuListActivity customers = grid("13800000001", "khda");
        tap(rowWith(list(customers, "rv_address", 1), "kehu_item_name", "陈阿姨"), "kehu_item_fankui");
        KeHuFanKuiListActivity list = next(customers);
        // The seeded feedback row is found by its description. Its picture area opens a viewer
        // whose indicator reads 1/1 for a single picture.
        View seeded = rowWith(list(list, "rv_address", 1), "fankui_list_item_desc", "艾灸一周后睡眠改善");
        assertEquals("2025-01-08", text(seeded, "fankui_list_item_date"));
        tap(seeded, "fankui_list_item_img_lin");
        assertEquals("1/1", text(next(list), "numIndicator"));
        click(list, "address_add");
        KeHuFanKuiAddActivity add = next(list);
        click(add, "fankui_add_ok");
        assertEquals("请选择时间", toast());
        click(add, "fankui_add_time_lin");
        // The picker's 确定 accepts its preselected time, which is enough to pass the time check.
        inDialog("确定");
        click(add, "fankui_add_ok");
        assertEquals("请填写体验描述", toast());
        type(add, "fankui_add_desc", "泡脚两周，手脚不再冰凉");
        click(add, "fankui_add_ok");
        assertEquals("请上传照片", toast());
        // The tap on slot 0 of rv_pictures runs inside pickPicture, so the picture selector it
        // opens gets answered.
        pickPicture(() -> tap(row(list(add, "rv_pictures", 1), 0), "fankui_add_img_lin"));
        // witmed_id links a feedback row to the customer record's id.
        int witmed = backend.state().find("zhyl_customers", "name", "陈阿姨").i("id");
        int before = backend.state().all("zhyl_feedback", "witmed_id", witmed).size();
        click(add, "fankui_add_ok");
        toastIs("添加成功");
        List<Rec> fks = backend.state().all("zhyl_feedback", "witmed_id", witmed);
        assertEquals(before + 1, fks.size());
        Rec fk = fks.get(fks.size() - 1);
        assertEquals("泡脚两周，手脚不再冰凉", fk.s("fk_notes"));
        assertEquals(1, ((List<?>) fk.get("fk_imgs")).size());
        // The stored image URL's path must be a key of the backend's files map, which proves the
        // picture was uploaded and not just referenced.
        assertTrue(backend.state().files.containsKey(new java.net.URL((String) ((List<?>) fk.get("fk_imgs")).get(0)).getPath()));
    }

    @Test
    public void myReferredCustomers() {
        MyKeHuActivity a = grid("13800000001", "wdkh");
        // The referred customer is matched on its account line, which is 账号: followed by the
        // mobile.
        View r = rowWith(list(a, "rv_address", 1), "kehu_item_num", "账号:13800000004");
        assertEquals("13800000004", text(r, "kehu_item_phone"));
    }

    /** Customer archives, their feedback, referred customers and visits are each user's own. */
    @Test
    public void customerListsArePerUser() {
        MainActivity main = mine("13800000021");
        KeHuListActivity archives = grid(main, "khda");
        // settle lets the list's load finish, so the zero count below is the loaded result and not
        // the adapter's state before loading.
        settle();
        assertEquals(0, list(archives, "rv_address", 0).getAdapter().getItemCount());
        // The id comes from another user's customer and is passed as a string; the screen must
        // refuse it with a toast.
        Intent i = new Intent().putExtra("id", backend.state().find("zhyl_customers", "name", "陈阿姨").s("id"));
        launch(KeHuFanKuiListActivity.class, i);
        toastIs("客户档案不存在");
        assertEquals(0, list(grid(main, "wdkh"), "rv_address", 0).getAdapter().getItemCount());
        GuWenListActivity visits = grid(main, "gwzd");
        // A user with no visits has 3 left.
        await("visits left", () -> "3".equals(text(visits, "guwen_num")));
    }

    /** A visit of the user in the given status (the staff steps through the State hook). */
    private int visit(String mobile, String name, int status) {
        // The record and both reviews are written under the state's lock, so no synchronized
        // reader sees a half-advanced visit.
        synchronized (backend.state()) {
            Rec r = backend.state().add("gwzd", Rec.of("user_id", uid(mobile), "name", name, "mobile", mobile, "address",
                    "广东省 深圳市 南山区 科技园路1号", "apply_zd_time", "2025年3月中旬", "status", 0, "if_appraise", 0));
            // Every visit starts at status 0. Statuses 1 and 3 pass through review 1 and status 2
            // through review 2, and status 3 then also gets review 3. For example, visit(u, n, 3)
            // adds the row, then calls reviewGwzd(id, 1) and reviewGwzd(id, 3).
            if (status == 1 || status == 2 || status == 3) {
                assertTrue(backend.state().reviewGwzd(r.i("id"), status == 2 ? 2 : 1));
            }
            if (status == 3) {
                assertTrue(backend.state().reviewGwzd(r.i("id"), 3));
            }
            return r.i("id");
        }
    }

    @Test
    public void applyForConsultantVisit() {
        String me = freeMobile();
        GuWenListActivity list = grid(me, "gwzd");
        // The counts below assume this user has no visits yet, so the form starts at 3.
        await("visits left", () -> "3".equals(text(list, "guwen_num")));
        click(list, "shenqing_lin");
        GuWenShenQingActivity form = next(list);
        click(form, "next");
        assertEquals("请填写您的姓名", toast());
        type(form, "name", "张三");
        type(form, "tel", "13800000001");
        click(form, "next");
        assertEquals("请选择驻点地区", toast());
        // The click is retried on each poll until the picker's title shows, so a tap made before
        // the picker is ready does not fail the test.
        await("area picker", () -> {
            view(form, "address1").performClick();
            return find(dialog().getWindow().getDecorView(), "选择城市") != null;
        });
        await("region rows", () -> find(dialog().getWindow().getDecorView(), "北京市") != null);
        LayoutsTest.assertShows("北京市", (TextView) find(dialog().getWindow().getDecorView(), "北京市"));
        inDialog("确定");
        type(form, "address", "长安街1号");
        click(form, "time");
        // The year picker marks its default year as checked. 确定 then keeps that year with the
        // first month and its first period, which gives the text asserted below.
        await("year rows", () -> find(dialog().getWindow().getDecorView(), "2025年") != null);
        CheckedTextView year = (CheckedTextView) find(dialog().getWindow().getDecorView(), "2025年");
        LayoutsTest.assertShows("2025年", year);
        assertTrue("the chosen year is marked", year.isChecked());
        inDialog("确定");
        assertEquals("2025年1月上旬", text(form, "time"));
        click(form, "next");
        GuWenQueRenActivity confirm = next(form);
        // The confirm screen joins province, city and district with spaces; the saved address
        // appends the street to them.
        assertEquals("北京市 北京市 东城区", text(confirm, "address1"));
        click(confirm, "next");
        toastIs("申请成功");
        // After applying, the confirm screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        List<Rec> mine = backend.state().all("gwzd", "user_id", uid(me));
        assertEquals(1, mine.size());
        Rec r = mine.get(0);
        assertEquals(0, r.i("status"));
        assertEquals("北京市 北京市 东城区 长安街1号", r.s("address"));
        assertEquals("2025年1月上旬", r.s("apply_zd_time"));
        GuWenListActivity after = launch(GuWenListActivity.class, new Intent());
        // Each application uses one of the 3 visits, even while it is still at status 0.
        await("one visit less", () -> "2".equals(text(after, "guwen_num")));
        // Two more visits use up the remaining 2. After unthrottle, a repeat press on the same
        // confirm screen reaches the server, which refuses a fourth and leaves 3 rows.
        visit(me, "张三", 0);
        visit(me, "张三", 0);
        unthrottle();
        click(confirm, "next");
        toastIs("可申请次数不足");
        assertEquals(3, backend.state().all("gwzd", "user_id", uid(me)).size());
        GuWenListActivity none = launch(GuWenListActivity.class, new Intent());
        await("no visit left", () -> "0".equals(text(none, "guwen_num")));
    }

    @Test
    public void rateFinishedVisit() {
        int id = visit("13800000001", "评价用户", 3);
        GuWenListActivity list = grid("13800000001", "gwzd");
        // A visit at status 3 shows as 已完成, with its rating button.
        View r = rowWith(list(list, "recycleView", 1), "name", "评价用户");
        assertEquals("已完成", text(r, "status"));
        tap(r, "pingjia");
        GuWenPingJiaActivity form = next(list);
        click(form, "next");
        assertEquals("请填写店主姓名", toast());
        type(form, "dianzhu_name", "张三");
        type(form, "guwen_name", "刘顾问");
        click(form, "time");
        inDialog("确定");
        type(form, "yaojiu_num", "20");
        type(form, "other_num", "足浴包10");
        // Three of the four star rows are set. Leaving peixun unset brings up the training-rating
        // message.
        for (String star : new String[]{"zeren4", "jiji5", "yewu3"}) {
            click(form, star);
        }
        click(form, "next");
        assertEquals("请对顾问培训指导能力进行评价", toast());
        click(form, "peixun5");
        type(form, "pingjia", "讲解细致");
        click(form, "next");
        toastIs("评价成功");
        assertTrue(form.isFinishing());
        Rec a = backend.state().find("gwzd_appraise", "apply_id", id);
        // Comparing the four stars as one Rec string puts all of them in one failure message.
        assertEquals(Rec.of("zrx", 4, "jjx", 5, "ywnl", 3, "pxzd", 5).toString(), Rec.of("zrx", a.i("zrx_star"), "jjx",
                a.i("jjx_star"), "ywnl", a.i("ywnl_star"), "pxzd", a.i("pxzd_star")).toString());
        assertEquals("刘顾问", a.s("gw_name"));
        // Rating sets if_appraise to 1 on the visit. A rated visit hides its rating button, as
        // visitStatusesTabsAndRating checks.
        assertEquals(1, backend.state().get("gwzd", id).i("if_appraise"));
    }

    /** Status labels, the tab filters, the rating button only on finished unrated visits, and the server refusing to rate others. */
    @Test
    public void visitStatusesTabsAndRating() {
        String u = "13800000022";
        MainActivity main = mine(u);
        // One visit for each status. The fifth is finished and also marked as rated, so only the
        // fourth keeps its rating button.
        int[] ids = {visit(u, "申请中", 0), visit(u, "已确认的", 1), visit(u, "驳回的", 2), visit(u, "完成的", 3), visit(u, "评过的", 3)};
        backend.state().get("gwzd", ids[4]).set("if_appraise", 1);
        GuWenListActivity list = grid(main, "gwzd");
        RecyclerView rv = list(list, "recycleView", 5);
        // Five visits against an allowance of 3 show 0, not a negative count.
        assertEquals("0", text(list, "guwen_num")); // 可申请次数: all used
        String[] labels = {"已申请", "已确认", "已驳回", "已完成", "已完成"};
        String[] names = {"申请中", "已确认的", "驳回的", "完成的", "评过的"};
        for (int i = 0; i < 5; i++) {
            View r = rowWith(rv, "name", names[i]);
            assertEquals(labels[i], text(r, "status"));
            // The rating button shows only at index 3, the finished visit that is not yet rated.
            assertEquals(names[i], i == 3, in(r, "pingjia").getVisibility() == View.VISIBLE);
        }
        click(list, "daifukuan_lin");
        // The applied tab lists only the one status-0 visit; the done tab lists the two finished
        // ones.
        await("applied tab", () -> ((RecyclerView) view(list, "recycleView")).getAdapter().getItemCount() == 1);
        assertEquals("申请中", text(row((RecyclerView) view(list, "recycleView"), 0), "name"));
        click(list, "yishouhuo_lin");
        await("done tab", () -> ((RecyclerView) view(list, "recycleView")).getAdapter().getItemCount() == 2);
        // The rating form is opened directly for the confirmed but unfinished visit. It is filled
        // completely, so the refusal must come from the server.
        GuWenPingJiaActivity form = launch(GuWenPingJiaActivity.class, new Intent().putExtra("id", String.valueOf(ids[1])));
        type(form, "dianzhu_name", "店主");
        type(form, "guwen_name", "顾问");
        type(form, "time", "2025-03-15");
        type(form, "yaojiu_num", "1");
        type(form, "other_num", "无");
        for (String star : new String[]{"zeren1", "jiji1", "yewu1", "peixun1"}) {
            click(form, star);
        }
        type(form, "pingjia", "一般");
        click(form, "next");
        toastIs("驻店尚未完成");
    }

    // ---- J: meetings, study, materials, videos

    @Test
    public void meetingInvitationAndInvitees() {
        // Signs up an invitee to meeting 1 with this user as inviter, so the invitee count and
        // list below hold at least one entry.
        assertTrue(backend.state().meetingSignup(1, "13800000001", "赵女士", true));
        HuiYiActivity a = grid("13800000001", "hyyy");
        click(a, "changci_lin");
        String title = backend.state().get("meetings", 1).s("title");
        await("sessions", () -> dialog() != null && find(dialog().getWindow().getDecorView(), title) != null);
        RecyclerView sessions = (RecyclerView) in(dialog().getWindow().getDecorView(), "dialog_rv");
        // OK with no session chosen shows 请选择. After row 0 is chosen, the same OK puts that
        // session's title on the screen.
        in(dialog().getWindow().getDecorView(), "dialog_ok").performClick();
        assertEquals("请选择", toast());
        tap(row(sessions, 0), "meeting_lin");
        in(dialog().getWindow().getDecorView(), "dialog_ok").performClick();
        assertEquals(title, text(a, "changci_tv"));
        // The expected count is the number of meeting_users rows of meeting 1 whose inviter_id is
        // this user.
        int mine = 0;
        for (Rec r : backend.state().all("meeting_users", "meeting_id", 1)) {
            mine += r.i("inviter_id") == uid("13800000001") ? 1 : 0;
        }
        String count = String.valueOf(mine);
        await("meeting info", () -> count.equals(text(a, "num_tv")));
        assertEquals("张三", text(a, "name"));
        assertEquals(View.VISIBLE, view(a, "picture_lin").getVisibility());
        await("poster", () -> ((ImageView) view(a, "picture")).getDrawable() != null);
        // All-files access is allowed for the app before the poster is saved, so the save can
        // write to storage.
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(a, "picture");
        inDialog("保存");
        assertEquals("保存成功", toast());
        click(a, "num_lin");
        HuiYiNumActivity people = next(a);
        // Waits for min(mine, 10) rows, assuming the list loads at most 10 at first. Row 0 is
        // expected to be the invitee signed up above.
        RecyclerView rv = list(people, "recycleView", Math.min(mine, 10));
        assertEquals("赵女士", text(row(rv, 0), "item_name"));
        assertTrue(text(row(rv, 0), "item_id").startsWith("邀请ID："));
    }

    @Test
    public void studyCentreArticleReadAndLike() {
        StudyMainActivity home = grid("13800000001", "xxtd");
        // The card shows the logged-in user's name.
        await("user card", () -> "张三".equals(text(home, "cardName")));
        RecyclerView recommended = list(home, "recycle", 2);
        assertEquals("产品知识", text(rowWith(recommended, "title", "艾灸贴的正确用法"), "tagText"));
        // The first row of moreRecycle opens the list of the first category.
        row(list(home, "moreRecycle", 3), 0).performClick();
        StudyListActivity menu = next(home);
        assertEquals("产品知识", text(menu, "titleText"));
        Rec article = backend.state().find("study_articles", "zl_title", "足浴包的五个小窍门");
        // The counters are read before opening, because opening adds a read and each like toggle
        // moves dz_num by one. article is the record held in the backend state, so later reads see
        // the server's changes.
        int reads = article.i("l_num"), likes = article.i("dz_num");
        View r = rowWith(list(menu, "recycle", 2), "title", "足浴包的五个小窍门");
        assertEquals(reads + "人学习", text(r, "studyNumText"));
        r.performClick();
        StudyContentActivity content = next(menu);
        await("article", () -> String.valueOf(likes).equals(text(content, "zanText")));
        assertEquals("文章详情", text(content, "titleText"));
        // The page's WebView wraps a platform WebView, whose shadow keeps the last HTML loaded;
        // that HTML must contain the article title.
        assertTrue(shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) view(content, "webView")).getView()).getLastLoadDataWithBaseURL().data.contains("足浴包的五个小窍门"));
        assertEquals(reads + 1, article.i("l_num"));
        click(content, "zanCon");
        await("liked", () -> String.valueOf(likes + 1).equals(text(content, "zanText")));
        assertEquals(likes + 1, article.i("dz_num"));
        // A second press takes the like back, and the count returns to its starting value.
        click(content, "zanCon");
        await("unliked", () -> String.valueOf(likes).equals(text(content, "zanText")));
        assertEquals(likes, article.i("dz_num"));
        click(content, "backImg");
        assertTrue(content.isFinishing());
    }

    /** In the materials library: the top tab (null: the one shown), then the content row; returns the detail screen. */
    private static <T extends Activity> T material(BusinessMainActivity home, String tab, String item) {
        // A null tab keeps the tab already shown. Otherwise the tabLayout row with that text is
        // tapped, after waiting for 3 tabs.
        if (tab != null) {
            tap(rowWith(list(home, "tabLayout", 3), "textView", tab), "rootView");
        }
        RecyclerView rv = (RecyclerView) view(home, "contentRecycle");
        // Waits until row 0 carries the wanted title, because right after a tab change the list
        // can still show the previous items.
        await(item, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && item.equals(text(row(rv, 0), "titleText")));
        tap(row(rv, 0), "rootView");
        return next(home);
    }

    @Test
    public void materialsLibraryBrowseReadDownload() throws Exception {
        // Storage permission is granted up front, so the downloads below are not held up by a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Config.permission_storage);
        BusinessMainActivity home = grid("13800000001", "zlk");
        assertEquals("10人学习", text(rowWith(list(home, "contentRecycle", 2), "titleText", "经营管理资料1"), "numText"));
        // Switches the left category; its first content row is then opened with a null tab.
        tap(rowWith(list(home, "leftRecycle", 2), "textView", "产品培训"), "rootView");
        Rec doc = backend.state().find("zlk_items", "data_name", "产品培训资料1");
        int readers = doc.i("readers_num");
        BusinessTypeArticleActivity article = material(home, null, "产品培训资料1");
        await("article", () -> (readers + "人学习").equals(text(article, "numText")));
        // Opening counts a read on the server. The screen shows the count from before opening,
        // while the record grows by one.
        await("read counted", () -> doc.i("readers_num") == readers + 1);
        assertEquals("1个附件", text(article, "libNumText"));
        View lib = row(list(article, "libRecycle", 1), 0);
        lib.performClick();
        // The download is named zlk, then the record id, then .pdf; id 5, for example, gives
        // zlk5.pdf. It is saved under LOAD_VIDEO_PATH behind the record's add_time and an
        // underscore.
        String file = "zlk" + doc.i("id") + ".pdf";
        toastIs(file + "下载成功");
        assertEquals("stand-in https://app.example/files/" + file, new String(java.nio.file.Files.readAllBytes(
                new File(Config.LOAD_VIDEO_PATH, doc.s("add_time") + "_" + file).toPath())));
        // without the X5 core the second tap hands the file's content URI to TBS's chooser; with it, the preview screen gets it
        lib.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        Intent open = null;
        // The chooser keeps the intent in a field. Any field of type Intent is read by reflection,
        // and the last such field wins.
        for (Field field : chooser.getClass().getDeclaredFields()) {
            if (field.getType() == Intent.class) {
                field.setAccessible(true);
                open = (Intent) field.get(chooser);
            }
        }
        // The URI must belong to the app's own provider and read back the bytes that were
        // downloaded.
        assertEquals("com.evvodor.zhenyuanqi.provider", open.getData().getAuthority());
        assertEquals("stand-in https://app.example/files/" + file, new String(
                article.getContentResolver().openInputStream(open.getData()).readAllBytes()));
        // The downloaded file, as listed by getAllDataFile, opens in the preview screen with its
        // name as the title.
        FileInfoBean f = VideoHelp.getAllDataFile(Config.LOAD_VIDEO_PATH).stream().filter(b -> b.getName().endsWith(file)).findFirst().get();
        assertEquals(f.getName(), text(launch(SourcesPreviewActivity.class, new Intent().putExtra("info", f)), "titleText"));
        // Built before opening, because the video screen shows the read count as it stood before
        // the visit.
        String watched = backend.state().find("zlk_items", "data_name", "产品演示资料1").i("readers_num") + "人学习";
        BusinessTypeVideoActivity video = material(home, "培训视频", "产品演示资料1");
        await("video", () -> "产品演示资料1".equals(text(video, "titleConText")));
        assertEquals(watched, text(video, "starText"));
        click(video, "downLine");
        toastIs("zlk" + backend.state().find("zlk_items", "data_name", "产品演示资料1").i("id") + ".mp4下载成功");
        BusinessTypeImgActivity images = material(home, "宣传图片", "海报资料1");
        await("images", () -> "海报资料1".equals(text(images, "titleContText")));
        // The download control sits inside titleLayout, so it is looked up there.
        tap(view(images, "titleLayout"), "otherLin");
        toastIs("下载完成");
    }

    /** The drawable resource an ImageView shows. */
    private static int icon(Activity a, String idName) {
        // getCreatedFromResId tells which drawable resource the icon was built from, which is how
        // the tests read like and star state.
        return shadowOf(((ImageView) view(a, idName)).getDrawable()).getCreatedFromResId();
    }

    /** The video feed from the bottom bar, once it shows the first video's like and star. */
    private static VideoNewActivity feed(MainActivity main) {
        click(main, "main_video_lin");
        VideoNewActivity v = next(main);
        // like becomes visible only for a logged-in user; videoFeedAsksToLogIn shows it staying
        // gone otherwise.
        await("like and star", () -> view(v, "like").getVisibility() == View.VISIBLE);
        return v;
    }

    @Test
    public void shortVideoFeedLikeAndStar() {
        // The first study_videos record is the video the feed opens on, and its counts are read
        // from that record.
        Rec video = backend.state().t("study_videos").get(0);
        int likes = video.i("dz_num"), stars = video.i("sc_num");
        VideoNewActivity v = feed(mine("13800000023"));
        assertEquals(R.drawable.like_nor, icon(v, "like"));
        click(v, "like");
        await("liked", () -> icon(v, "like") == R.drawable.like);
        click(v, "star");
        await("starred", () -> icon(v, "star") == R.drawable.star);
        assertEquals(likes + 1, video.i("dz_num"));
        assertEquals(stars + 1, video.i("sc_num"));
        click(v, "like");
        await("like taken back", () -> icon(v, "like") == R.drawable.like_nor);
        assertEquals(likes, video.i("dz_num"));
        // Taking back the like leaves the star set.
        assertEquals(R.drawable.star, icon(v, "star"));
    }

    @Test
    public void videoFeedAsksToLogIn() {
        // Opened directly, with no login step, so like stays gone and a tap asks the user to log
        // in.
        VideoNewActivity v = launch(VideoNewActivity.class, new Intent());
        settle();
        assertEquals(View.GONE, view(v, "like").getVisibility());
        click(v, "like");
        assertEquals("请先登录", toast());
    }

    @Test
    public void myVideosAndPlay() {
        String u = "13800000024";
        MainActivity main = mine(u);
        VideoNewActivity feed = feed(main);
        click(feed, "star");
        await("starred", () -> icon(feed, "star") == R.drawable.star);
        MyVideoActivity mineList = grid(main, "wdsp");
        settle();
        // The default tab is empty for this user and shows a toast; star_lin switches to the
        // starred videos.
        assertEquals("暂无数据", toast());
        click(mineList, "star_lin");
        View cover = row(list(mineList, "recycleView", 1), 0);
        await("cover", () -> ((ImageView) cover.findViewById(R.id.video_img)).getDrawable() != null);
        tap(cover, "video_img");
        MyVideoClickActivity play = next(mineList);
        await("play state", () -> view(play, "like").getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.star, icon(play, "star"));
        click(play, "star");
        await("unstarred", () -> icon(play, "star") == R.drawable.star_nor);
        // Unstarring removes this user's only video_marks row.
        assertTrue(backend.state().all("video_marks", "user_id", uid(u)).isEmpty());
    }
}
