/*
 * Robolectric tests that check the app's layouts in two ways. First, every layout file is
 * inflated, and every generated binding class is inflated through reflection; failures are
 * gathered into one assertion. The screen tests then log in, launch a screen, wait for its list
 * rows, and run the shared checks assertShows, assertApart and assertFills on views measured in
 * window coordinates. Sizes exist only after frame() has let the main looper lay the views out, so
 * every check runs frame() after the text or visibility it depends on has been set. Two tests scan
 * the layout sources themselves: one reads the raw text, the other parses the XML with DOM.
 */
package com.evvodor.zhenyuanqi;

import static com.evvodor.zhenyuanqi.ContentJobsTest.in;
import static com.evvodor.zhenyuanqi.ShoppingJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.sourceslib.BusinessMainActivity;
import com.evvodor.zhenyuanqi.sourceslib.BusinessTypeArticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Every layout inflates, and every binding class binds its layout (a missing or mistyped view fails here). The texts
 * the code sets show, on screens inflated the way the code inflates them: each has a size, lies inside its window and
 * has the room its words need (AppTest's native graphics measure texts in a real font).
 */
public class LayoutsTest extends AppTest {
    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
        // A bare activity given the app theme, so that the layouts are inflated under that theme
        // and not the default one.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(a);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory. If the directory is not there, listFiles
        // returns null and the loop throws before any layout is checked.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File f : layouts) {
            // The resource name is the file name without ".xml". An unknown name makes
            // getIdentifier return 0, and inflating 0 throws, which is recorded below as a
            // failure.
            String name = f.getName().replace(".xml", "");
            try {
                // The throwaway FrameLayout parent, with attachToRoot false, lets the root's
                // layout params be read without attaching the view anywhere.
                inflater.inflate(a.getResources().getIdentifier(name, "layout", a.getPackageName()), new FrameLayout(a), false);
            } catch (Exception e) {
                // Failures are collected rather than thrown, so a single run lists every broken
                // layout.
                failed.add(name + ": " + e);
            }
        }
        File[] bindings = new File("src/main/java/com/evvodor/zhenyuanqi/databinding").listFiles();
        for (File f : bindings) {
            // The class name comes from the file name: FooBinding.java gives
            // com.evvodor.zhenyuanqi.databinding.FooBinding.
            String cls = "com.evvodor.zhenyuanqi.databinding." + f.getName().replace(".java", "");
            try {
                Class.forName(cls).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(a), false);
            } catch (NoSuchMethodException merge) {
                Class.forName(cls).getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater, new FrameLayout(a));
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.add(cls + ": " + e.getCause());
            }
        }
        // The counts appear in the message, so a run that found no files at all can be told apart
        // from a clean one.
        assertTrue(layouts.length + " layouts, " + bindings.length + " bindings; failed:\n" + String.join("\n", failed), failed.isEmpty());
    }

    // ---- the texts the code sets show (rows without a parent, match_parent beside a weighted view, frames)

    /** Lets the main looper run: replies arrive and windows lay their views out. */
    private static void frame() {
        // idle() runs every task now due on the main looper, including pending layout traversals
        // and posted replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView textIn(View root, String idName) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return (TextView) in(root, idName);
    }

    private static int dp(View v, float dp) {
        // Rounds to whole pixels: at density 1.5, 90dp gives 135 px and 10dp gives 15 px.
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    private static Rect inWindow(View v) {
        int[] at = new int[2];
        // The top-left corner relative to the window, so rects of views in the same window can be
        // compared with each other and with the root view's size.
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * The text view shows its whole text: on screen with a size, wholly inside its window, no line cut off or
     * ellipsized, and, where its words wrap, at least a third of the window's width to wrap in.
     */
    static void assertShows(String what, TextView t) {
        // Runs first so that text set just before the call has been laid out when the sizes are
        // read.
        frame();
        assertNotNull(what, t);
        // The root of the hierarchy stands for the window; its width and height are the bounds the
        // text must stay inside.
        View window = t.getRootView();
        Rect r = inWindow(t);
        String where = what + " '" + t.getText() + "' at " + r.toShortString() + " in a window of " + window.getWidth() + "x"
                + window.getHeight();
        assertTrue(where + ": not shown", t.isShown());
        assertTrue(where + ": no text", t.getText().length() > 0);
        assertTrue(where + ": no size", t.getWidth() > 0 && t.getHeight() > 0);
        // Rect's right and bottom are exclusive, so a view that ends exactly at the window's edge
        // passes.
        assertTrue(where + ": outside its window", r.left >= 0 && r.top >= 0 && r.right <= window.getWidth() && r.bottom <= window.getHeight());
        Layout l = t.getLayout();
        assertNotNull(where + ": not laid out", l);
        // A Layout always has at least one line. If maxLines stops the text early, the last line
        // ends before the text's length; an ellipsized last line has a non-zero ellipsis count.
        int last = l.getLineCount() - 1;
        assertTrue(where + ": cut after " + l.getLineEnd(last) + " characters",
                l.getLineEnd(last) >= t.getText().length() && l.getEllipsisCount(last) == 0);
        assertTrue(where + ": its " + l.getLineCount() + " lines are taller than the view",
                l.getHeight() <= t.getHeight() - t.getTotalPaddingTop() - t.getTotalPaddingBottom() + 1);
        int room = t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight();
        float need = Layout.getDesiredWidth(t.getText(), t.getPaint());
        // The width the text needs is its single-line width. Short texts must fit whole; long ones
        // need only a third of the window to wrap in. With a 480 px window, a text needing 300 px
        // requires 159 px of room, and one needing 100 px requires 99 px.
        assertTrue(where + ": " + room + " px of room for a text " + need + " px wide", room >= Math.min(need, window.getWidth() / 3f) - 1);
    }

    private static void assertShows(View row, String... idNames) {
        for (String idName : idNames) {
            assertShows(idName, textIn(row, idName));
        }
    }

    /** The two views don't overlap on screen. */
    private static void assertApart(View a, View b) {
        Rect ra = inWindow(a), rb = inWindow(b);
        // Rect.intersects is strict, so views whose edges only touch (one's right equals the
        // other's left) count as apart.
        assertTrue(a + " at " + ra.toShortString() + " overlaps " + b + " at " + rb.toShortString(), !Rect.intersects(ra, rb));
    }

    /** The rows a list shows once its adapter has at least n. */
    private static List<View> rows(RecyclerView rv, int n) {
        // await comes from AppTest and waits for the condition. RecyclerView only attaches the
        // rows it lays out, so the size check below also demands that n rows fit on screen, not
        // merely that the adapter has them.
        await(rv + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n && rv.isShown());
        frame();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        assertTrue(out.size() + " rows laid out of " + rv.getAdapter().getItemCount(), out.size() >= n);
        return out;
    }

    /** A row of a vertical list spans the list's width. */
    private static void assertFills(RecyclerView rv, View row) {
        // The row must match the list's inner width. For a 1080 px list with 16 px padding on each
        // side, that is 1048 px.
        assertEquals("row width in a list " + rv.getWidth() + " px wide", rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight(), row.getWidth());
    }

    @Test
    public void studyRowsInflatedWithoutAParentFillTheirListAndShowTheirTexts() {
        login("13800000001", "123456");
        StudyMainActivity home = launch(StudyMainActivity.class, new Intent());
        RecyclerView recommended = (RecyclerView) view(home, "recycle");
        // The pairs are checked in the order they sit along the row, so any overlap between
        // neighbouring counts and icons is caught.
        for (View row : rows(recommended, 2)) {
            assertFills(recommended, row);
            assertShows(row, "title", "tagText", "studyNumText", "sharedNumText", "laudNumText");
            assertApart(in(row, "studyNumText"), in(row, "sharedNumText"));
            assertApart(in(row, "sharedNumText"), in(row, "laudImg"));
            assertApart(in(row, "laudImg"), in(row, "laudNumText"));
        }
        RecyclerView more = (RecyclerView) view(home, "moreRecycle");
        List<View> menus = rows(more, 3);
        for (View row : menus) {
            assertShows(row, "titleText");
        }
        // Clicking the first menu row is expected to start the list screen that next(home)
        // returns.
        menus.get(0).performClick();
        StudyListActivity menu = next(home);
        RecyclerView articles = (RecyclerView) view(menu, "recycle");
        for (View row : rows(articles, 2)) {
            assertFills(articles, row);
            assertShows(row, "title", "studyNumText", "sharedNumText", "laudNumText");
            assertApart(in(row, "studyNumText"), in(row, "sharedImg"));
            assertApart(in(row, "sharedNumText"), in(row, "laudImg"));
        }
    }

    @Test
    public void materialsRowsAndTheArticlePageShowTheirTexts() {
        // Granted through the shadow application before the screen launches, so the screen's check
        // for the storage permission passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.evvodor.zhenyuanqi.app.Config.permission_storage);
        login("13800000001", "123456");
        BusinessMainActivity home = launch(BusinessMainActivity.class, new Intent());
        RecyclerView left = (RecyclerView) view(home, "leftRecycle");
        RecyclerView content = (RecyclerView) view(home, "contentRecycle");
        List<View> tabs = rows(left, 2);
        for (View row : tabs) {
            assertFills(left, row);
            // Sub-category rows must be at least 50dp tall, which is 100 px at density 2.
            assertTrue("sub-category row height " + row.getHeight(), row.getHeight() >= dp(row, 50));
            assertShows(row, "textView");
        }
        for (View row : rows(content, 2)) {
            assertFills(content, row);
            assertShows(row, "titleText", "numText");
        }
        View training = null;
        for (View row : tabs) {
            // Keeps the row whose text matches and leaves training unchanged for every other row,
            // so it stays null if no tab matches.
            training = "产品培训".equals(textIn(row, "textView").getText().toString()) ? row : training;
        }
        assertNotNull("产品培训", training);
        training.performClick();
        // After the click, the content list is rebuilt for the chosen tab. Waiting on the first
        // row's title makes sure the old rows are gone before the next click.
        await("产品培训 rows", () -> content.getChildCount() > 0 && "产品培训资料1".equals(textIn(content.getChildAt(0), "titleText").getText().toString()));
        // The click goes to the row's rootView child, which is the view the test expects to open
        // the article page.
        in(content.getChildAt(0), "rootView").performClick();
        BusinessTypeArticleActivity article = next(home);
        // An empty timeText means the article's data has not been bound yet, and checking it then
        // would fail on "no text".
        await("article", () -> textIn(article.getWindow().getDecorView(), "timeText").getText().length() > 0);
        View page = article.getWindow().getDecorView();
        assertShows(page, "titleContentText", "numText", "timeText", "libNumText");
        RecyclerView lib = (RecyclerView) view(article, "libRecycle");
        for (View row : rows(lib, 1)) {
            assertFills(lib, row);
            assertShows(row, "nameText", "sizeText");
        }
    }

    @Test
    public void headersBesideAWeightedViewShowTheirTexts() {
        login("13800000002", "123456");
        ShenHeActivity audit = launch(ShenHeActivity.class, new Intent());
        // The name is filled once the screen's data arrives; before that, assertShows would fail
        // on an empty text.
        await("admin's name", () -> text(audit, "shenhe_name").length() > 0);
        View page = audit.getWindow().getDecorView();
        assertShows(page, "shenhe_name", "shenhe_type_tv");
        // withText finds the view in the container by its displayed text, since these labels are
        // checked by their words, not by an id.
        assertShows("切换账号", (TextView) withText(view(audit, "shenhe_exchange"), "切换账号"));
        assertShows("筛选", (TextView) withText(view(audit, "shenhe_choose"), "筛选"));
        // The type block and the filter button share the header row and must not overlap.
        assertApart(view(audit, "shenhe_type_lin"), view(audit, "shenhe_choose"));

        // Logs in again with the first account before the user-side screens are launched.
        login("13800000001", "123456");
        ShenQingActivity apply = launch(ShenQingActivity.class, new Intent());
        await("user's name", () -> text(apply, "shenqing_name").length() > 0);
        assertShows(apply.getWindow().getDecorView(), "shenqing_name", "main_change_tv");

        GuWenListActivity visits = launch(GuWenListActivity.class, new Intent());
        // Waits for the screen's outstanding calls, so the counts are filled before they are
        // checked.
        awaitCalls();
        assertShows(visits.getWindow().getDecorView(), "guwen_num", "shenqing_tv");

        KeHuListActivity customers = launch(KeHuListActivity.class, new Intent());
        RecyclerView list = (RecyclerView) view(customers, "rv_address");
        for (View row : rows(list, 2)) {
            assertShows(row, "kehu_item_name", "kehu_item_phone", "kehu_item_desc", "kehu_item_report", "kehu_item_fankui");
            assertApart(in(row, "kehu_item_desc"), in(row, "kehu_item_report"));
            // Each customer row must be under a quarter of the list's height, so more than four
            // rows show at once: for a 1600 px list, rows must be under 400 px.
            assertTrue("customer row " + row.getHeight() + " px tall in a list of " + list.getHeight(), row.getHeight() < list.getHeight() / 4);
        }
    }

    @Test
    public void liveGoodsRowsShowTheirTexts() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // as LiveActivity's goods adapter inflates and fills its rows
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with the list as parent but not attached, so the row's match_parent and
                // dp sizes resolve against the list, as RecyclerView requires.
                return new RecyclerView.ViewHolder(LayoutInflater.from(a).inflate(R.layout.activity_middle_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
                // Positions 0 to 2 show as the numbers 1 to 3.
                textIn(h.itemView, "tv_num").setText(String.valueOf(position + 1));
                textIn(h.itemView, "tv_name").setText("艾灸贴（30贴装）");
                textIn(h.itemView, "tv_price").setText("¥99.00");
                textIn(h.itemView, "tv_price_old").setText("¥129.00");
            }

            @Override
            public int getItemCount() {
                // Three items, and rows(rv, 3) below needs all three laid out on screen.
                return 3;
            }
        });
        a.setContentView(rv);
        for (View row : rows(rv, 3)) {
            assertShows(row, "tv_num", "tv_name", "tv_price", "tv_price_old");
            View picture = in(row, "iv_recommend"), buy = in(row, "tv_add");
            // The picture keeps a fixed 90dp width. The buy button below is fixed at 72dp and must
            // end inside the list.
            assertEquals(dp(row, 90), picture.getWidth());
            assertTrue("去购买 " + inWindow(buy).toShortString(), buy.isShown() && buy.getWidth() == dp(row, 72)
                    && inWindow(buy).right <= rv.getWidth());
            // The struck-out old price must not run under the buy button.
            assertApart(in(row, "tv_price_old"), buy);
        }
    }

    @Test
    public void homeZoneTitlesShareTheStrip() {
        MainActivity main = startMain();
        RecyclerView strip = (RecyclerView) view(main, "title_rv");
        List<View> titles = rows(strip, 2);
        for (View row : titles) {
            assertShows("zone title", textIn(row, "title"));
        }
        assertTrue("zone titles: " + titles.size(), titles.size() >= 2);
    }

    /** A plain activity whose content is the layout, as the screen's setContentView makes it. */
    private static Activity screen(int layout) {
        // The activity is set up before setContentView, the way a real screen sets its content in
        // onCreate. frame() then lays the layout out in the window.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setContentView(layout);
        frame();
        return a;
    }

    @Test
    public void titleBarBackgroundsSpanTheScreen() {
        for (int layout : new int[]{R.layout.activity_tuikuan_chakan_wuliu, R.layout.activity_tuikuan_choose_goods,
                R.layout.activity_tuikuan_choose_type, R.layout.activity_tuikuan_daifahuo, R.layout.activity_tuikuan_tianxie_wuliu,
                R.layout.activity_tuikuan_xiangqing, R.layout.activity_wuliugenzong, R.layout.activity_tuikuan_yiwancheng}) {
            Activity a = screen(layout);
            View bar = view(a, "main_top_bg");
            // The message names the layout by its resource entry name, so a failure points to the
            // right file.
            assertEquals(a.getResources().getResourceEntryName(layout), a.getWindow().getDecorView().getWidth(), bar.getWidth());
        }
    }

    @Test
    public void auditPhotoSlotsHaveTheirSizeFullOrEmpty() {
        Activity a = screen(R.layout.activity_shenhe_xiangqing);
        for (String slot : new String[]{"xiangqing_house_img", "xiangqing_door_img", "xiangqing_license_img"}) {
            ImageView photo = (ImageView) view(a, slot);
            // Each slot is 90x90dp with a photo. After the drawable is cleared, the width must
            // stay 90dp and the background must remain, so the empty slot still shows.
            assertEquals(slot, dp(photo, 90), photo.getWidth());
            assertEquals(slot, dp(photo, 90), photo.getHeight());
            photo.setImageDrawable(null); // a photo Glide could not load
            frame();
            assertEquals(slot + " empty", dp(photo, 90), photo.getWidth());
            assertTrue(slot + " empty shows its slot", photo.getBackground() != null);
        }
    }

    @Test
    public void orderStatusPictureIsABanner() {
        Activity a = screen(R.layout.activity_dingdanxiangqing);
        ImageView status = (ImageView) view(a, "dingdanxiangqing_status");
        // Made visible and given a picture the way the screen's code would, since the layout alone
        // may leave this view hidden or empty.
        status.setVisibility(View.VISIBLE);
        status.setImageResource(R.drawable.z_dingdan_daifukuan);
        ((TextView) view(a, "dingdanxiangqing_name")).setText("张三");
        frame();
        int window = a.getWindow().getDecorView().getHeight();
        // A banner must be no taller than a fifth of the window: 384 px in a 1920 px window.
        assertTrue("status picture " + status.getWidth() + "x" + status.getHeight(), status.getHeight() > 0 && status.getHeight() <= window / 5);
        assertShows(a.getWindow().getDecorView(), "dingdanxiangqing_name");
    }

    @Test
    public void liveShareCardTakesTheWidth() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // as LiveActivity.showLiveFenXiangDialog: the window's size is set before setContentView
        Dialog d = new Dialog(a, R.style.DialogStyle_Dark_Background);
        View card = LayoutInflater.from(a).inflate(R.layout.activity_live_share1, null);
        Window w = d.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.setContentView(card);
        d.show();
        frame();
        TextView friend = (TextView) withText(card, "微信好友"), save = (TextView) withText(card, "保存图片");
        assertShows("微信好友", friend);
        assertShows("保存图片", save);
        assertShows(card, "live_share_close");
        Rect f = inWindow(friend), s = inWindow(save);
        // At least 24dp of gap must separate the right edge of one label from the left edge of the
        // other.
        assertTrue("微信好友 " + f.toShortString() + " and 保存图片 " + s.toShortString() + " run together", s.left - f.right >= dp(card, 24));
        // The panel is the parent of live_share_img. It must take two thirds of the screen: 720 px
        // on a 1080 px screen.
        View panel = (View) in(card, "live_share_img").getParent();
        int screen = a.getWindow().getDecorView().getWidth();
        assertTrue("share card " + panel.getWidth() + " px wide on a screen of " + screen, panel.getWidth() >= screen * 2 / 3);
    }

    /** The badge sits clear of the middle of the cart icon, where its word is. */
    private static void assertBadgeClearOfWord(Activity a, String icon) {
        View badge = view(a, "shopping_cart_num_bg");
        ((TextView) view(a, "shopping_cart_num")).setText("3");
        badge.setVisibility(View.VISIBLE);
        frame();
        assertShows("badge", (TextView) view(a, "shopping_cart_num"));
        Rect cart = inWindow(view(a, icon)), b = inWindow(badge);
        // The middle third of the icon's height is where its word sits. For a 96 px icon with its
        // top at 0, that band is 32 to 64.
        Rect word = new Rect(cart.left, cart.top + cart.height() / 3, cart.right, cart.bottom - cart.height() / 3);
        assertTrue("badge " + b.toShortString() + " over the word of " + cart.toShortString(), !Rect.intersects(word, b));
        // The badge may not be wider than the icon it marks.
        assertTrue("badge " + b.toShortString() + " wider than the icon " + cart.toShortString(), b.width() <= cart.width());
    }

    @Test
    public void cartBadgesLeaveTheWordCart() {
        assertBadgeClearOfWord(screen(R.layout.fragment_product_new), "toolbar_tabthree");
        assertBadgeClearOfWord(screen(R.layout.activity_productxiangqing), "details_shopping_cart");
    }

    /**
     * Every primary button (bg_btn_primary) of every layout gives its word room (10dp at least) from the rounded ends,
     * and the word shows whole.
     */
    @Test
    public void primaryButtonsGiveTheirWordRoom() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (File f : new File("src/main/res/layout").listFiles()) {
            // A plain text search of the UTF-8 source skips layouts that never mention the primary
            // button drawable.
            if (!new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8").contains("@drawable/bg_btn_primary")) {
                continue;
            }
            // Each layout goes into a fresh host that becomes the content view, so its buttons are
            // laid out in a real window with real sizes.
            FrameLayout host = new FrameLayout(a);
            a.setContentView(host);
            LayoutInflater.from(a).inflate(a.getResources().getIdentifier(f.getName().replace(".xml", ""), "layout", a.getPackageName()), host, true);
            frame();
            List<TextView> buttons = new ArrayList<>();
            primaryButtons(host, buttons);
            for (TextView b : buttons) {
                // Hidden buttons have no layout to measure, so they are skipped.
                if (!b.isShown()) {
                    continue; // in a part the screen hides until the code shows it
                }
                checked++;
                Layout l = b.getLayout();
                // The line's left and right are measured from the start of the text area, which
                // lies at totalPaddingLeft. With width 300, totalPaddingLeft 20 and a line from 80
                // to 180, both gaps come to 100 px.
                int left = b.getTotalPaddingLeft() + (int) l.getLineLeft(0), right = b.getWidth() - b.getTotalPaddingLeft() - (int) Math.ceil(l.getLineRight(0));
                String where = f.getName() + " '" + b.getText() + "' " + b.getWidth() + " px wide, word at " + left + ".." + (b.getWidth() - right);
                // The else-if gives at most one failure per button; the wrapping and ellipsis
                // check only applies once both gaps are wide enough.
                if (left < dp(b, 10) || right < dp(b, 10)) {
                    failed.add(where + ": less than 10dp from an end");
                } else if (l.getLineCount() > 1 || l.getEllipsisCount(0) > 0) {
                    failed.add(where + ": the word is broken or cut");
                }
            }
        }
        // Requiring at least 50 checked buttons keeps the test from passing when the scan or the
        // drawable match finds nothing.
        assertTrue(checked + " primary buttons checked", checked >= 50);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    private static void primaryButtons(View v, List<TextView> out) {
        if (v instanceof TextView && v.getBackground() != null
                && shadowOf(v.getBackground()).getCreatedFromResId() == R.drawable.bg_btn_primary) {
            out.add((TextView) v);
        }
        // The loop condition also tests for a ViewGroup, so leaf views recurse no further.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            primaryButtons(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * In a horizontal LinearLayout a match_parent child takes the whole row: a weighted sibling gets nothing and the
     * siblings after it are pushed off the edge. No layout has one beside other children.
     */
    @Test
    public void noMatchParentBesideSiblingsInARow() throws Exception {
        List<String> found = new ArrayList<>();
        for (File f : new File("src/main/res/layout").listFiles()) {
            // The default DocumentBuilderFactory is not namespace-aware, so attributes are looked
            // up below by their literal qualified names such as "android:layout_width".
            rowChildren(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement(), f.getName(), found);
        }
        assertTrue(String.join("\n", found), found.isEmpty());
    }

    private static void rowChildren(Element e, String file, List<String> found) {
        List<Element> kids = new ArrayList<>();
        NodeList nodes = e.getChildNodes();
        // Text, whitespace and comment nodes are skipped; only child elements count as siblings.
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                kids.add((Element) nodes.item(i));
            }
        }
        // getAttribute returns "" when the attribute is absent, so a LinearLayout with no
        // orientation counts as a horizontal row. Only the bare tag name LinearLayout is matched.
        boolean row = e.getTagName().equals("LinearLayout") && !"vertical".equals(e.getAttribute("android:orientation"));
        for (Element k : kids) {
            // A lone child, or a match_parent child that carries a weight, is not flagged.
            if (row && kids.size() > 1 && "match_parent".equals(k.getAttribute("android:layout_width"))
                    && k.getAttribute("android:layout_weight").isEmpty()) {
                found.add(file + ": " + k.getTagName() + " " + k.getAttribute("android:id") + " is match_parent beside "
                        + (kids.size() - 1) + " other children in a row");
            }
            // The recursion covers every child, inside rows or not, so nested rows anywhere in the
            // file are checked.
            rowChildren(k, file, found);
        }
    }
}
