package com.evvodor.zhenyuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.zhenyuanqi.app.Config;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** JOBS.md §1 I (customers, consultant) and J (meetings, study, materials, videos). */
public class ContentJobsTest extends AppTest {

    /** Logs in (creating the user when new) and opens the Mine tab with its service grid. */
    private MainActivity mine(String user) {
        synchronized (backend.state()) {
            if (backend.state().find("users", "mobile", user) == null) {
                backend.state().user(user, "123456", "新用户" + user.substring(9), 0);
            }
        }
        login(user, "123456");
        MainActivity main = startMain();
        click(main, "main_mine_lin");
        list(main, "mine_rv", 1);
        return main;
    }

    /** Taps the service-grid item named name; returns the screen it opened. */
    private <T extends Activity> T grid(MainActivity main, String name) {
        RecyclerView rv = (RecyclerView) view(main, "mine_rv");
        tap(rowWith(rv, "mine_tv", backend.state().find("services", "name", name).s("fdesc")), "mine_lin");
        return next(main);
    }

    private <T extends Activity> T grid(String user, String name) {
        return grid(mine(user), name);
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** The laid-out view of list row pos. */
    private static View row(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** The list once it shows at least n rows. */
    private static RecyclerView list(Activity a, String idName, int n) {
        RecyclerView rv = (RecyclerView) view(a, idName);
        await(idName + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    private static String text(View row, String idName) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()))).getText().toString();
    }

    private static void tap(View row, String idName) {
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing text in the latest dialog (a picker's "确定"). */
    private static void inDialog(String label) {
        View v = find(dialog().getWindow().getDecorView(), label);
        assertNotNull(label, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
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
        await("toast " + expected, () -> expected.equals(toast()));
    }

    private int uid(String mobile) {
        return backend.state().find("users", "mobile", mobile).i("id");
    }

    // ---- I: customers and consultant

    @Test
    public void customerArchiveListAndReport() {
        KeHuListActivity list = grid("13800000001", "khda");
        RecyclerView rv = list(list, "rv_address", 2);
        View chen = null, li = null;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            chen = "陈阿姨".equals(text(r, "kehu_item_name")) ? r : chen;
            li = "李先生".equals(text(r, "kehu_item_name")) ? r : li;
        }
        assertEquals("女 | 62岁 | 生日：03-08", text(chen, "kehu_item_desc"));
        assertEquals("13900000011", text(chen, "kehu_item_phone"));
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
        click(add, "kehu_add_ok");
        assertEquals("请输入客户姓名", toast());
        type(add, "kehu_add_name", "周阿姨");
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
        tap(row(sugar, 1), "kehu_add_item_lin");
        tap(row(sugar, 0), "kehu_add_item_lin");
        RecyclerView history = list(add, "recyclerview_gukewentishi", 4);
        tap(row(history, 0), "kehu_add_item_lin");
        tap(row(history, 2), "kehu_add_item_lin");
        int before = backend.state().all("zhyl_customers", "user_id", uid("13800000004")).size();
        click(add, "kehu_add_ok");
        toastIs("请输入正确的年龄");
        type(add, "kehu_add_age", "66");
        click(add, "kehu_add_ok");
        toastIs("提交成功");
        assertTrue(add.isFinishing());
        List<Rec> mine = backend.state().all("zhyl_customers", "user_id", uid("13800000004"));
        assertEquals(before + 1, mine.size());
        Rec c = mine.get(mine.size() - 1);
        assertEquals("周阿姨", c.s("name"));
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

    /** A small real JPEG picked in PictureSelector: its result listener gets it as the gallery would. */
    private static void pickPhoto() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fk.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        LocalMedia m = LocalMedia.generateLocalMedia(f.getPath(), "image/jpeg");
        m.setRealPath(f.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(m)));
    }

    @Test
    public void trialFeedbackWithPhotos() throws Exception {
        KeHuListActivity customers = grid("13800000001", "khda");
        tap(rowWith(list(customers, "rv_address", 1), "kehu_item_name", "陈阿姨"), "kehu_item_fankui");
        KeHuFanKuiListActivity list = next(customers);
        View seeded = rowWith(list(list, "rv_address", 1), "fankui_list_item_desc", "艾灸一周后睡眠改善");
        assertEquals("2025-01-08", text(seeded, "fankui_list_item_date"));
        tap(seeded, "fankui_list_item_img_lin");
        assertEquals("1/1", text(next(list), "numIndicator"));
        click(list, "address_add");
        KeHuFanKuiAddActivity add = next(list);
        click(add, "fankui_add_ok");
        assertEquals("请选择时间", toast());
        click(add, "fankui_add_time_lin");
        inDialog("确定");
        click(add, "fankui_add_ok");
        assertEquals("请填写体验描述", toast());
        type(add, "fankui_add_desc", "泡脚两周，手脚不再冰凉");
        click(add, "fankui_add_ok");
        assertEquals("请上传照片", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Config.permission_camera);
        tap(row(list(add, "rv_pictures", 1), 0), "fankui_add_img_lin");
        pickPhoto();
        int witmed = backend.state().find("zhyl_customers", "name", "陈阿姨").i("id");
        int before = backend.state().all("zhyl_feedback", "witmed_id", witmed).size();
        click(add, "fankui_add_ok");
        toastIs("添加成功");
        List<Rec> fks = backend.state().all("zhyl_feedback", "witmed_id", witmed);
        assertEquals(before + 1, fks.size());
        Rec fk = fks.get(fks.size() - 1);
        assertEquals("泡脚两周，手脚不再冰凉", fk.s("fk_notes"));
        assertEquals(1, ((List<?>) fk.get("fk_imgs")).size());
        assertTrue(backend.state().files.containsKey(new java.net.URL((String) ((List<?>) fk.get("fk_imgs")).get(0)).getPath()));
    }

    @Test
    public void myReferredCustomers() {
        MyKeHuActivity a = grid("13800000001", "wdkh");
        View r = rowWith(list(a, "rv_address", 1), "kehu_item_num", "账号:13800000004");
        assertEquals("13800000004", text(r, "kehu_item_phone"));
    }

    /** Customer archives, their feedback, referred customers and visits are each user's own. */
    @Test
    public void customerListsArePerUser() {
        MainActivity main = mine("13800000021");
        KeHuListActivity archives = grid(main, "khda");
        settle();
        assertEquals(0, list(archives, "rv_address", 0).getAdapter().getItemCount());
        Intent i = new Intent().putExtra("id", backend.state().find("zhyl_customers", "name", "陈阿姨").s("id"));
        launch(KeHuFanKuiListActivity.class, i);
        toastIs("客户档案不存在");
        assertEquals(0, list(grid(main, "wdkh"), "rv_address", 0).getAdapter().getItemCount());
        GuWenListActivity visits = grid(main, "gwzd");
        await("visit count", () -> "0".equals(text(visits, "guwen_num")));
    }

    /** A visit of the user in the given status (the staff steps through the State hook). */
    private int visit(String mobile, String name, int status) {
        synchronized (backend.state()) {
            Rec r = backend.state().add("gwzd", Rec.of("user_id", uid(mobile), "name", name, "mobile", mobile, "address",
                    "广东省 深圳市 南山区 科技园路1号", "apply_zd_time", "2025年3月中旬", "status", 0, "if_appraise", 0));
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
        GuWenListActivity list = grid("13800000001", "gwzd");
        int before = backend.state().all("gwzd", "user_id", uid("13800000001")).size();
        await("visit count", () -> String.valueOf(before).equals(text(list, "guwen_num")));
        click(list, "shenqing_lin");
        GuWenShenQingActivity form = next(list);
        click(form, "next");
        assertEquals("请填写您的姓名", toast());
        type(form, "name", "张三");
        type(form, "tel", "13800000001");
        click(form, "next");
        assertEquals("请选择驻点地区", toast());
        await("area picker", () -> {
            view(form, "address1").performClick();
            return find(dialog().getWindow().getDecorView(), "选择城市") != null;
        });
        inDialog("确定");
        type(form, "address", "长安街1号");
        click(form, "time");
        inDialog("确定");
        assertEquals("2025年1月上旬", text(form, "time"));
        click(form, "next");
        GuWenQueRenActivity confirm = next(form);
        assertEquals("北京市 北京市 东城区", text(confirm, "address1"));
        click(confirm, "next");
        toastIs("申请成功");
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        List<Rec> mine = backend.state().all("gwzd", "user_id", uid("13800000001"));
        assertEquals(before + 1, mine.size());
        Rec r = mine.get(mine.size() - 1);
        assertEquals(0, r.i("status"));
        assertEquals("北京市 北京市 东城区 长安街1号", r.s("address"));
        assertEquals("2025年1月上旬", r.s("apply_zd_time"));
    }

    @Test
    public void rateFinishedVisit() {
        int id = visit("13800000001", "评价用户", 3);
        GuWenListActivity list = grid("13800000001", "gwzd");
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
        assertEquals(Rec.of("zrx", 4, "jjx", 5, "ywnl", 3, "pxzd", 5).toString(), Rec.of("zrx", a.i("zrx_star"), "jjx",
                a.i("jjx_star"), "ywnl", a.i("ywnl_star"), "pxzd", a.i("pxzd_star")).toString());
        assertEquals("刘顾问", a.s("gw_name"));
        assertEquals(1, backend.state().get("gwzd", id).i("if_appraise"));
    }

    /** Status labels, the tab filters, the rating button only on finished unrated visits, and the server refusing to rate others. */
    @Test
    public void visitStatusesTabsAndRating() {
        String u = "13800000022";
        MainActivity main = mine(u);
        int[] ids = {visit(u, "申请中", 0), visit(u, "已确认的", 1), visit(u, "驳回的", 2), visit(u, "完成的", 3), visit(u, "评过的", 3)};
        backend.state().get("gwzd", ids[4]).set("if_appraise", 1);
        GuWenListActivity list = grid(main, "gwzd");
        RecyclerView rv = list(list, "recycleView", 5);
        assertEquals("5", text(list, "guwen_num"));
        String[] labels = {"已申请", "已确认", "已驳回", "已完成", "已完成"};
        String[] names = {"申请中", "已确认的", "驳回的", "完成的", "评过的"};
        for (int i = 0; i < 5; i++) {
            View r = rowWith(rv, "name", names[i]);
            assertEquals(labels[i], text(r, "status"));
            assertEquals(names[i], i == 3, r.findViewById(id(list, "pingjia")).getVisibility() == View.VISIBLE);
        }
        click(list, "daifukuan_lin");
        await("applied tab", () -> ((RecyclerView) view(list, "recycleView")).getAdapter().getItemCount() == 1);
        assertEquals("申请中", text(row((RecyclerView) view(list, "recycleView"), 0), "name"));
        click(list, "yishouhuo_lin");
        await("done tab", () -> ((RecyclerView) view(list, "recycleView")).getAdapter().getItemCount() == 2);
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
}
