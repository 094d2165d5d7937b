/*
 * Robolectric tests that drive the shop screens (goods lists, cart, product detail, order
 * confirmation, payment and card binding) against the in-process backend `State`, checking both
 * the text on screen and the records the backend keeps. Helpers edit the shared state directly to
 * seed one shopper, cart rows, cards or stock, always while holding the state's monitor. A typical
 * flow is: `shopper()` to reset and log in, `buyNow` or `cart()` to reach a confirm screen,
 * `place` to create the order, then `payWith` on the payment screen. Payments finish through
 * `markPaid` on the backend or through a simulated app result, and each test then reads the same
 * `Rec` objects to see the changes.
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
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.backend.Rec;
import com.evvodor.backend.State;
import com.evvodor.zhenyuanqi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Goods lists, cart, detail, checkout and buy now, payment (SDKs, offline transfer, bank card), card binding. */
public class ShoppingJobsTest extends AppTest {
    /**
     * Mobile number of this class's shopper; it serves as the login, the address mobile and the
     * card phone, and `lastSmsCode` is read for it.
     */
    private static final String ME = "13900000021";

    /** A shopper of this class only (balance 100.00, default address, empty cart, no cards, no real name). */
    private Rec me() {
        // Every read and write of the state in this class holds its monitor, so these edits never
        // interleave with other code that locks the same object.
        State st = backend.state();
        synchronized (st) {
            Rec u = st.find("users", "mobile", ME);
            // The user and the default address are created only on the first call; later calls
            // reuse that user, so the address is never duplicated.
            if (u == null) {
                u = st.user(ME, "123456", "购物者", 0);
                st.add("addresses", Rec.of("user_id", u.i("id"), "buyer_name", "赵六", "buyer_mobile", ME, "province_id", 440000,
                        "city_id", 440300, "area_id", 440305, "address", "科技园路2号", "is_default", 1));
            }
            int id = u.i("id");
            // Cart rows and saved cards are removed on every call, so each test starts with an
            // empty cart and no cards whatever ran before it.
            st.t("carts").removeIf(c -> c.i("user_id") == id);
            st.t("user_banks").removeIf(c -> c.i("user_id") == id);
            // Resets the balance and clears `member_id`, the field the real-name test later
            // expects to be filled. It returns the stored record itself, which lets tests read
            // balance or `member_id` after the backend has changed them.
            return u.set("balance", "100.00").set("member_id", "");
        }
    }

    /**
     * Clears toasts after logging in, so later `toast()` checks see only messages from the test's
     * own actions.
     */
    private Rec shopper() {
        Rec u = me();
        login(ME, "123456");
        ShadowToast.reset();
        return u;
    }

    /**
     * Appends a row straight to the cart table; calling it twice for one good makes two rows, not
     * a larger `num`.
     */
    private void inCart(int goodId, int num) {
        State st = backend.state();
        synchronized (st) {
            st.add("carts", Rec.of("user_id", st.find("users", "mobile", ME).i("id"), "good_id", goodId, "num", num));
        }
    }

    private int cartNum(int goodId) {
        synchronized (backend.state()) {
            // Returns the `num` of the first cart row of this good that belongs to the shopper, or
            // 0 when there is none.
            for (Rec c : backend.state().all("carts", "good_id", goodId)) {
                if (c.i("user_id") == backend.state().find("users", "mobile", ME).i("id")) {
                    return c.i("num");
                }
            }
            return 0;
        }
    }

    /** A product no seeded list shows, with the given stock. */
    private int limited(int stock) {
        State st = backend.state();
        synchronized (st) {
            Rec g = st.find("products", "good_name", "限量礼盒");
            if (g == null) {
                g = st.add("products", Rec.of("good_name", "限量礼盒", "price", "50.00", "market_price", "60.00",
                        "good_image", "https://shop.example/img/xl.jpg", "is_register", 0, "status", 1, "zq_ids", List.of()));
            }
            // The stock is reset on every call, so purchases in one test do not change the stock
            // another test starts with.
            return g.set("stock", stock).i("id");
        }
    }

    private List<Rec> myOrders() {
        synchronized (backend.state()) {
            // Orders come back in table order, which `lastOrder` relies on.
            return backend.state().all("orders", "user_id", backend.state().find("users", "mobile", ME).i("id"));
        }
    }

    private Rec lastOrder() {
        List<Rec> o = myOrders();
        // Takes the last order as the newest; the shopper must already have at least one order, or
        // `get(-1)` throws.
        return o.get(o.size() - 1);
    }

    private static void awaitToast(String text) {
        // Polls until the latest toast matches, for messages that only appear after a backend
        // reply.
        await("toast " + text, () -> text.equals(toast()));
    }

    private static void clearStarted() {
        // Empties the application's queue of started intents, so `started` and
        // `peekNextStartedActivity` report only what the next action starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static String started(Activity a) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        // Explicit intents give the short class name, such as ".ShopCartActivity". Intents without
        // a component give their data string, and null means nothing was started.
        return i == null ? null : i.getComponent() == null ? i.getDataString() : i.getComponent().getShortClassName();
    }

    /** The view of one row, the list laid out when it has not been yet. */
    private static View cell(RecyclerView rv, int pos) {
        // Waits until the adapter holds more than `pos` items, because rows arrive after a backend
        // reply.
        await("row " + pos, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            // When no holder is bound yet, an exact measure and layout at 720 by 6000 pixels makes
            // the list bind the rows that fit. The row asked for must lie within that height.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 6000);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        return h.itemView;
    }

    private static String cellText(RecyclerView rv, int pos, int id) {
        return ((TextView) cell(rv, pos).findViewById(id)).getText().toString();
    }

    private static List<String> names(Activity a) {
        RecyclerView rv = (RecyclerView) view(a, "libao_list");
        // Waits for the first row, which also waits for the data, before counting rows.
        cell(rv, 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Reads every row's product name in adapter order, so the result can be compared with
            // `activeNames` element by element.
            out.add(cellText(rv, i, R.id.product_name));
        }
        return out;
    }

    private List<String> activeNames(java.util.function.Predicate<Rec> p) {
        List<String> out = new ArrayList<>();
        synchronized (backend.state()) {
            for (Rec g : backend.state().t("products")) {
                // Keeps only products with status 1 that pass the filter, in table order: the list
                // the screen is expected to show.
                if (g.i("status") == 1 && p.test(g)) {
                    out.add(g.s("good_name"));
                }
            }
        }
        return out;
    }

    /** The text view under v that shows t, or null. */
    static View withText(View v, String t) {
        // Depth-first search: the view itself first, then each child in order, returning the first
        // match.
        if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), t);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static void tap(View v) {
        v.performClick();
        // Runs the main looper's queued tasks, so totals updated by posted work are set before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmDialog() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Types an amount into the balance-deduction dialog of a confirm screen and presses OK. */
    private static void deduct(Activity q, String amount) {
        // Opens the deduction dialog; `dialog()` then returns that dialog for the amount field and
        // the OK button.
        click(q, "goumai_dk_lin");
        ((TextView) dialog().findViewById(R.id.dk_edt)).setText(amount);
        dialog().findViewById(R.id.dk_ok).performClick();
    }

    private static MainActivity home() {
        MainActivity main = startMain();
        // Waits for the first product row, so the home list has loaded before the test taps
        // anything, then drops the toasts shown on the way.
        cell((RecyclerView) view(main, "product_rv"), 0);
        ShadowToast.reset();
        return main;
    }

    private static ShopCartActivity cart() {
        MainActivity main = startMain();
        // The third toolbar tab opens the cart. The wait on row 0 means the cart must hold at
        // least one row when this is called.
        click(main, "toolbar_tabthree");
        ShopCartActivity cart = next(main);
        cell((RecyclerView) view(cart, "shop_car_list"), 0);
        return cart;
    }

    /** The buy-now screen with the extras ProductXiangQingActivity.Next puts. */
    private static QuerenDingdanActivity buyNow(int goodId, String price, boolean live) {
        // Clears earlier started intents so that `place` waits only for the intent started by
        // placing this order.
        clearStarted();
        // `goods_info` is a JSON array with one line item of quantity 1, and the price extras all
        // carry the same value.
        Intent i = new Intent().putExtra("price", price).putExtra("goods_info", "[{\"good_id\":" + goodId + ",\"num\":1}]")
                .putExtra("name", "商品").putExtra("money", price).putExtra("old_money", price).putExtra("img", "")
                .putExtra("id", goodId).putExtra("is_re", 0);
        // The `type` extra is added only for a live-room purchase.
        QuerenDingdanActivity q = launch(QuerenDingdanActivity.class, live ? i.putExtra("type", 100) : i);
        // Address and freight come from separate replies; both must be filled before totals can be
        // checked.
        await("address and freight", () -> !text(q, "goumai_name").isEmpty() && !text(q, "goumai_yunfei").isEmpty());
        return q;
    }

    /** Places the order of a buy-now screen; its payment screen, methods loaded. */
    private static FuKuanActivity place(Activity q) {
        // Called before pressing the order button, as before each order or pay button press in
        // this class.
        unthrottle();
        click(q, "goumai_next");
        await("order placed", () -> shadowOf(q).peekNextStartedActivity() != null);
        FuKuanActivity f = next(q);
        // A visible offline-transfer row is taken as the sign that the pay methods have loaded.
        await("pay methods", () -> view(f, "lin_fukuan_xx").getVisibility() == View.VISIBLE);
        settle();
        return f;
    }

    /** The payment screen as the order list's "去支付" opens it. */
    private static FuKuanActivity payScreen(Rec order) {
        clearStarted();
        // The order id is passed as a string, taken from the record's `id` field.
        FuKuanActivity f = launch(FuKuanActivity.class, new Intent().putExtra("order_id", order.s("id")).putExtra("is_re", 0));
        await("pay methods", () -> view(f, "lin_fukuan_xx").getVisibility() == View.VISIBLE);
        settle();
        return f;
    }

    private static void payWith(FuKuanActivity f, String option) {
        clearStarted();
        // Selects the payment option first; `fukuan_ok` then pays with whatever is selected.
        click(f, option);
        unthrottle();
        click(f, "fukuan_ok");
    }

    @Test
    public void searchZoneAndBannerGoodsLists() {
        MainActivity main = home();
        // An empty search shows a prompt and opens no screen.
        click(main, "search_tv");
        assertEquals("请输入需要搜索的名称", toast());
        type(main, "search_edt", "艾");
        click(main, "search_tv");
        ProductActivity search = next(main);
        assertEquals("商品列表", text(search, "product_title"));
        // The expected list is every active product whose name contains the search term, in table
        // order.
        assertEquals(activeNames(g -> g.s("good_name").contains("艾")), names(search));

        click(main, "jingxuan");
        ProductActivity zone = next(main);
        assertEquals("精选", text(zone, "product_title"));
        // The zone list should hold the active products whose `zq_ids` include 1.
        assertEquals(activeNames(g -> ((List<?>) g.get("zq_ids")).contains(1)), names(zone));

        Banner banner = (Banner) view(main, "banner_home");
        banner.setCurrentItem(2, false); // after the shop tile: the first banner, banner_type 1
        // The banner's ViewPager2 keeps its RecyclerView as first child; the cell at the current
        // position is the banner page that gets clicked.
        cell((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()).performClick();
        ProductActivity goods = next(main);
        // The banner list should show the active products listed in the first banner's `good_ids`.
        List<?> ids = (List<?>) backend.state().t("banners").get(0).get("good_ids");
        assertEquals(activeNames(g -> ids.contains(g.i("id"))), names(goods));

        type(main, "search_edt", "没有这种商品");
        click(main, "search_tv");
        ProductActivity none = next(main);
        // A search with no match shows the empty-result image instead of rows.
        await("empty result", () -> view(none, "product_img").getVisibility() == View.VISIBLE);
    }

    @Test
    public void quickAddToCartFromProductCell() {
        MainActivity main = home();
        // Without a login the quick-add button gets the login-expired reply.
        cell((RecyclerView) view(main, "product_rv"), 0).findViewById(R.id.goumai_img).performClick();
        awaitToast("登录已过期，请重新登录");

        shopper();
        main = home();
        RecyclerView grid = (RecyclerView) view(main, "product_rv");
        String name = cellText(grid, 0, R.id.product_name);
        // Finds the product behind the first cell by its shown name, so the check below does not
        // depend on which product comes first.
        int id = backend.state().find("products", "good_name", name).i("id");
        cell(grid, 0).findViewById(R.id.goumai_img).performClick();
        awaitToast("已添加至购物车");
        // Clearing toasts means the second identical toast has to appear again rather than
        // matching the first.
        ShadowToast.reset();
        cell(grid, 0).findViewById(R.id.goumai_img).performClick();
        awaitToast("已添加至购物车");
        // Two quick adds raise one row's `num` to 2.
        assertEquals(2, cartNum(id));
    }

    @Test
    public void productDetailAddToCartAndBuyNow() {
        shopper();
        MainActivity main = home();
        cell((RecyclerView) view(main, "product_rv"), 0).findViewById(R.id.product_lin).performClick();
        ProductXiangQingActivity d = next(main);
        await("detail", () -> !text(d, "nameText").isEmpty());
        assertEquals("臻元气艾灸贴", text(d, "nameText"));
        assertEquals("￥99.00", text(d, "moneyText"));
        assertEquals("99", text(d, "pvText"));
        // The badge is hidden because `me()` emptied the cart.
        assertEquals(View.INVISIBLE, view(d, "shopping_cart_num_bg").getVisibility());

        click(d, "into_cart");
        awaitToast("已添加至购物车");
        await("badge", () -> "1".equals(text(d, "shopping_cart_num")));
        // The first product in the home grid is product 1.
        assertEquals(1, cartNum(1));

        click(d, "goumai");
        QuerenDingdanActivity q = next(d);
        assertEquals("臻元气艾灸贴", text(q, "qr_name"));
        assertEquals("￥99.00", text(q, "qr_new_money"));
        // Buy now from the detail screen starts at quantity 1.
        assertEquals("1", text(q, "num"));
        // The cart icon is checked only through the intent it starts.
        click(d, "details_shopping_cart");
        assertEquals(".ShopCartActivity", started(d));
    }

    /** The pay screen left for the order list; Back there goes to the one home, which Android clears the order's screens above. */
    @Test
    public void backFromTheOrderListReturnsToTheHome() throws Exception {
        shopper();
        FuKuanActivity f = place(buyNow(1, "99.00", false));
        click(f, "btn_back");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuanBuDingDanActivity orders = next(f);
        orders.onBackPressed();
        Intent home = shadowOf(orders).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home started by Back must be declared singleTask in the manifest, so Android clears
        // the screens stacked above it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, orders.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
    }

    @Test
    public void detailWithoutLoginOrFromLiveRoom() {
        Intent i = new Intent().putExtra("id", 2).putExtra("name", "暖艾足浴包").putExtra("money", "68.00").putExtra("is_re", 0);
        ProductXiangQingActivity d = launch(ProductXiangQingActivity.class, i);
        settle();
        // Without a login, buy now shows a prompt and starts the login screen.
        click(d, "goumai");
        assertEquals("请先登录", toast());
        assertEquals(".LoginActivity", started(d));

        shopper();
        clearStarted();
        // `is_live` 1 hides the add-to-cart button and the cart icon.
        ProductXiangQingActivity live = launch(ProductXiangQingActivity.class, new Intent(i).putExtra("is_live", 1));
        assertEquals(View.INVISIBLE, view(live, "into_cart").getVisibility());
        assertEquals(View.INVISIBLE, view(live, "shopping_cart_fra").getVisibility());
        click(live, "goumai");
        QuerenDingdanActivity q = next(live);
        await("freight", () -> !text(q, "goumai_yunfei").isEmpty());
        // A live-room confirm screen has no balance-deduction row.
        assertEquals(View.GONE, view(q, "goumai_dk_lin").getVisibility());
        place(q);
        assertEquals(1, lastOrder().i("is_live"));
        // 68.00 for the goods plus 10.00 freight gives the order price of 78.00.
        assertEquals("78.00", lastOrder().s("price"));
    }

    @Test
    public void readOnlyProductDetailFromCart() {
        shopper();
        inCart(3, 1);
        ShopCartActivity cart = cart();
        cell((RecyclerView) view(cart, "shop_car_list"), 0).findViewById(R.id.erci_img).performClick();
        // Registers the detail screen with the `leaveBeforeReplies` helper before it is started.
        leaveBeforeReplies(ChanPinXiangQingActivity.class, shadowOf(cart).peekNextStartedActivity());
        ChanPinXiangQingActivity d = next(cart);
        await("detail", () -> !text(d, "nameText").isEmpty());
        assertEquals("艾草精油", text(d, "nameText"));
        assertEquals("￥158.00", text(d, "moneyText"));
        assertEquals("158", text(d, "pvText"));
        // The indicator reads "1/1" when the product has one image.
        assertEquals("1/1", text(d, "indicatorText"));
    }

    @Test
    public void cartQuantityDeleteAndSelectAll() {
        shopper();
        inCart(1, 1);
        inCart(2, 2);
        inCart(3, 1);
        ShopCartActivity cart = cart();
        RecyclerView rows = (RecyclerView) view(cart, "shop_car_list");
        assertEquals(3, rows.getAdapter().getItemCount());
        // Nothing is selected at first, so the total is zero; select-all then sums 99 + 2×68 + 158
        // = 393.00.
        assertEquals("￥0.00", text(cart, "shop_car_heji"));
        click(cart, "weixuan");
        assertEquals("393.00", text(cart, "shop_car_heji"));

        // One more of product 1 gives 393 + 99 = 492.00, and one less of product 2 gives 492 − 68
        // = 424.00.
        tap(cell(rows, 0).findViewById(R.id.erci_add));
        assertEquals("492.00", text(cart, "shop_car_heji"));
        tap(cell(rows, 1).findViewById(R.id.erci_reduce));
        assertEquals("424.00", text(cart, "shop_car_heji"));
        // Waits for the quantity updates to reach the backend before reading cart rows.
        settle();
        assertEquals(2, cartNum(1));
        assertEquals(1, cartNum(2));

        tap(cell(rows, 1).findViewById(R.id.erci_reduce)); // at 1: asks to delete
        confirmDialog();
        // After the delete, the list is reloaded from the backend with two rows.
        awaitToast("删除成功");
        await("reloaded", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(0, cartNum(2));

        ShadowToast.reset();
        ((View) withText(cell(rows, 1), "删除").getParent()).performClick(); // swipe menu of 艾草精油
        confirmDialog();
        awaitToast("删除成功");
        await("reloaded", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(0, cartNum(3));

        ShadowToast.reset();
        // Clear-all empties the cart after a confirmation, removing the last row.
        click(cart, "shop_cart_qingkong");
        confirmDialog();
        awaitToast("删除成功");
        assertEquals(0, cartNum(1));
    }

    @Test
    public void cartCheckoutWithBalanceDeduction() {
        Rec u = shopper();
        inCart(2, 2);
        // Reads the stock before ordering, so the decrease by the ordered quantity can be checked.
        int stock = backend.state().get("products", 2).i("stock");
        ShopCartActivity cart = cart();
        click(cart, "weixuan");
        click(cart, "ok_button");
        ShopCartQuerenDingdanActivity q = next(cart);
        await("address and freight", () -> !text(q, "goumai_name").isEmpty() && !text(q, "goumai_yunfei").isEmpty());
        assertEquals("广东省  深圳市  南山区", text(q, "goumai_address_city"));
        assertEquals("0.00", text(q, "goumai_yunfei")); // 136.00 is over the free-freight threshold
        assertEquals("136.00", text(q, "goumai_all_money"));
        // The cap is half the goods total of 136.00, which is 68.0; the available balance shown is
        // 100.0.
        assertEquals("本单余额最高可抵扣68.0元", text(q, "goumai_dk_all"));
        assertEquals("(￥100.0可用）", text(q, "dk_yu"));

        // Deducting 30 gives 136 − 30 = 106.00; after the order the balance is 100 − 30 = 70.00
        // and the cart row is gone.
        deduct(q, "30");
        assertEquals("30", text(q, "goumai_dkmax"));
        assertEquals("106.00", text(q, "goumai_all_money"));
        place(q);
        Rec o = lastOrder();
        assertEquals("106.00", o.s("price"));
        assertEquals("30.00", o.s("dk_price"));
        assertEquals("70.00", u.s("balance"));
        assertEquals(0, cartNum(2));
        assertEquals(stock - 2, backend.state().get("products", 2).i("stock"));
    }

    @Test
    public void buyNowTotalsFollowQuantityAndFreight() {
        shopper();
        QuerenDingdanActivity q = buyNow(2, "68.00", false);
        assertEquals("赵六", text(q, "goumai_name"));
        // One item at 68.00 is charged 10.00 freight, so the total is 78.00.
        assertEquals("10.00", text(q, "goumai_yunfei"));
        assertEquals("78.00", text(q, "goumai_all_money"));
        click(q, "add");
        // Quantity 2 gives 136.00, above the free-freight threshold, so freight drops to 0.00
        // after the backend replies.
        await("freight", () -> "0.00".equals(text(q, "goumai_yunfei")));
        assertEquals("2", text(q, "num"));
        assertEquals("136.00", text(q, "goumai_all_money"));
        place(q);
        Rec o = lastOrder();
        assertEquals("136.00", o.s("price"));
        assertEquals("0.00", o.s("fee"));
        // A new order has status 0 until it is paid.
        assertEquals(0, o.i("status"));
    }

    @Test
    public void deductionIsLimitedByRateAndBalance() {
        Rec u = shopper();
        QuerenDingdanActivity q = buyNow(2, "68.00", false);
        assertEquals("本单余额最高可抵扣34.0元", text(q, "goumai_dk_all")); // half the goods total
        deduct(q, "35");
        // 35 is above the cap of 34, so it is refused and the total stays at 78.00.
        assertEquals("填写的抵扣金额不能超过最大抵扣金额", toast());
        assertEquals("78.00", text(q, "goumai_all_money"));

        // The balance is lowered directly on the record. The new screen's cap becomes 12.5, the
        // balance, since that is below half the goods total.
        u.set("balance", "12.50");
        q = buyNow(2, "68.00", false);
        assertEquals("本单余额最高可抵扣12.5元", text(q, "goumai_dk_all"));
        deduct(q, "12.5");
        // 78.00 − 12.50 = 65.50, and placing the order spends the whole balance.
        assertEquals("65.50", text(q, "goumai_all_money"));
        place(q);
        assertEquals("12.50", lastOrder().s("dk_price"));
        assertEquals("0.00", u.s("balance"));
    }

    @Test
    public void stockAndQuantityLimitsShowTheServersMessage() {
        shopper();
        // With stock 1, the first add succeeds and the second is refused, so the cart row keeps
        // `num` 1.
        int id = limited(1);
        ProductXiangQingActivity d = launch(ProductXiangQingActivity.class, new Intent().putExtra("id", id));
        click(d, "into_cart");
        awaitToast("已添加至购物车");
        ShadowToast.reset();
        click(d, "into_cart");
        awaitToast("库存不足");
        assertEquals(1, cartNum(id));

        QuerenDingdanActivity q = buyNow(id, "50.00", false);
        click(q, "reduce");
        // Going below 1 is refused on the screen itself; the quantity stays 1.
        assertEquals("最少购买1个", toast());
        assertEquals("1", text(q, "num"));
        click(q, "add");
        // Raising the quantity is refused by the backend with a message naming the product.
        awaitToast("限量礼盒库存不足");
        int orders = myOrders().size();
        ShadowToast.reset();
        unthrottle();
        // Placing the order is refused too; no order is created and the stock is unchanged.
        click(q, "goumai_next");
        awaitToast("限量礼盒库存不足");
        assertEquals(orders, myOrders().size());
        assertEquals(1, backend.state().get("products", id).i("stock"));
    }

    @Test
    public void cartRefusesEmptySelectionAndMixedOrderTypes() {
        shopper();
        inCart(1, 1);
        inCart(backend.state().find("products", "good_name", "艾灸体验套装").i("id"), 1); // a gift pack, is_register 1
        ShopCartActivity cart = cart();
        clearStarted();
        click(cart, "ok_button");
        // With nothing selected, the order button shows a prompt.
        assertEquals("请选择商品", toast());
        click(cart, "weixuan");
        click(cart, "ok_button");
        // Selecting a normal product with a gift pack is refused as mixed order types, and no
        // screen is started.
        assertEquals("订单类型不一致", toast());
        assertNull(started(cart));
    }

    @Test
    public void payScreenAdapayReportsBackFromTheOrderStatus() {
        shopper();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // as if Alipay were installed for its alipays:// link
        FuKuanActivity f = place(buyNow(2, "68.00", false));
        Rec o = lastOrder();
        assertEquals("微信支付", text(f, "fukuan_wx"));
        assertEquals("支付宝支付", text(f, "fukuan_ali"));
        assertEquals("微信小程序支付", text(f, "fukuan_wx_sf"));
        assertEquals("支付宝扫码支付", text(f, "fukuan_ali_sf"));
        assertEquals("线下转账", text(f, "fukuan_xx"));
        assertEquals("云闪付", text(f, "fukuan_ysf"));
        unthrottle();
        click(f, "fukuan_ok");
        // Pressing pay with no method selected only shows a prompt.
        assertEquals("请选择支付方式", toast());

        payWith(f, "lin_fukuan_ali_sf");
        await("Alipay opened", () -> shadowOf(f).peekNextStartedActivityForResult() != null);
        Intent alipay = shadowOf(f).getNextStartedActivityForResult().intent;
        // Scan payment starts, for a result, an intent whose data is the Alipay scheme link
        // checked here.
        assertTrue(alipay.getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=https://qr.alipay.com/"));
        shadowOf(f).receiveResult(alipay, Activity.RESULT_CANCELED, null); // back from Alipay, nothing paid
        awaitToast("支付失败");
        // A failed payment moves on to the order list and leaves the order unpaid.
        assertEquals(".QuanBuDingDanActivity", started(f));
        assertEquals(0, o.i("status"));

        FuKuanActivity again = payScreen(o);
        payWith(again, "lin_fukuan_ali_sf");
        await("Alipay opened", () -> shadowOf(again).peekNextStartedActivityForResult() != null);
        // The backend marks the order paid before the result returns; the screen then reports
        // success and records the method's name.
        assertTrue(backend.state().markPaid(o.s("order_no")));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        awaitToast("支付成功");
        assertEquals("支付宝扫码支付", o.s("pay_method_name"));
    }

    @Test
    public void weChatPayResultReachesThePayScreen() {
        shopper();
        FuKuanActivity f = place(buyNow(1, "99.00", false));
        payWith(f, "lin_fukuan_wx");
        awaitToast("打开微信失败"); // no WeChat here: the test gives its answer
        // A cancelled WeChat result starts nothing; after the order is marked paid, a success
        // result opens the order list.
        weChatPays(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertNull(started(f));
        assertTrue(backend.state().markPaid(lastOrder().s("order_no")));
        weChatPays(BaseResp.ErrCode.ERR_OK);
        assertEquals(".QuanBuDingDanActivity", started(f));
    }

    /** WeChat answers a payment with the SDK's own message intent to <package>.wxapi.WXPayEntryActivity. */
    private static void weChatPays(int errCode) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The response carries only the error code given by the test.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pkg;
        args.targetClassName = pkg + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // The response is written into the bundle that the SDK sends on to the target activity.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        clearStarted();
        // `send` starts an intent for the entry activity; that intent is taken from the queue and
        // launched by hand.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The entry activity must finish right after handling the response; `settle()` then lets
        // the pay screen react.
        assertTrue(launch(WXPayEntryActivity.class, i).isFinishing());
        settle();
    }

    @Test
    public void sdkPaymentsAndUnconfirmedCardPaymentLeaveTheOrderUnpaid() {
        Rec u = shopper();
        FuKuanActivity f = place(buyNow(1, "99.00", false));
        Rec o = lastOrder();
        payWith(f, "lin_fukuan_wx");
        // Each SDK path fails here, and the last one moves on to the order list.
        awaitToast("打开微信失败"); // WeChat is not installed; its result would come as a broadcast
        payWith(f, "lin_fukuan_ysf");
        awaitToast("支付失败请更换支付方式"); // no UnionPay app
        payWith(f, "lin_fukuan_ali");
        awaitToast("支付失败"); // Alipay SDK answers without 9000
        assertEquals(".QuanBuDingDanActivity", started(f));

        // Registers a package named com.unionpay, so the UnionPay path goes further and ends in a
        // cancellation instead of a failure.
        PackageInfo up = new PackageInfo();
        up.packageName = "com.unionpay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(up);
        f = payScreen(o);
        payWith(f, "lin_fukuan_ysf");
        awaitToast(" 已取消支付！ ");
        assertEquals(0, o.i("status"));

        // Adds a saved card directly and opens the SMS screen as if it had been chosen for this
        // order.
        Rec card = backend.state().add("user_banks", Rec.of("user_id", u.i("id"), "bank_id", 1, "card_id", "6222000011114321",
                "type", 1, "tel_no", ME));
        FuKuanVerCodeActivity v = launch(FuKuanVerCodeActivity.class, new Intent().putExtra("isFuKuan", true)
                .putExtra("order_id", o.s("id")).putExtra("bank_id", card.s("id")).putExtra("tel_no", ME));
        // Waits until a code was sent and the order's `bank_card` points at this card.
        await("sms", () -> backend.lastSmsCode(ME) != null && o.i("bank_card") == card.i("id"));
        type(v, "ver_code", backend.lastSmsCode(ME));
        click(v, "ver_ok");
        // Without `markPaid`, confirming the code reports the card payment as unfinished, keeps
        // the screen open and leaves the order unpaid.
        awaitToast("银行卡支付未完成");
        assertFalse(v.isFinishing());
        assertEquals(0, o.i("status"));
    }

    @Test
    public void offlineTransferUploadsProofThatTheShopConfirms() throws Exception {
        shopper();
        FuKuanActivity f = place(buyNow(2, "68.00", false));
        Rec o = lastOrder();
        payWith(f, "lin_fukuan_xx");
        ShangChuanPingZhengActivity s = next(f);
        click(s, "goumai_next");
        // Submitting without a picture shows a prompt.
        assertEquals("请上传付款凭证", toast());

        RecyclerView pics = (RecyclerView) view(s, "rv_pictures");
        File img = pickPicture(() -> cell(pics, 0).findViewById(R.id.picture_item).performClick());
        // Picking one picture makes the list two rows long.
        assertEquals(2, pics.getAdapter().getItemCount());
        click(s, "goumai_next");
        awaitToast("提交成功");
        assertEquals(".QuanBuDingDanActivity", started(s));
        assertEquals(0, o.i("status")); // the proof waits for the shop's check
        assertEquals("线下转账", o.s("pay_method_name"));
        String url = (String) ((List<?>) o.get("fukuan_imgs")).get(0);
        // The stored proof URL ends with an underscore and the picked file's name.
        assertTrue(url, url.endsWith("_" + img.getName()));
        assertTrue(backend.state().markPaid(o.s("order_no"))); // the shop accepts the proof
        assertEquals(1, o.i("status"));
    }

    @Test
    public void savedBankCardPaysAfterSmsConfirm() {
        Rec u = shopper();
        backend.state().add("user_banks", Rec.of("user_id", u.i("id"), "bank_id", 1, "card_id", "6222000011114321", "type", 1,
                "tel_no", ME));
        FuKuanActivity f = place(buyNow(2, "68.00", false));
        Rec o = lastOrder();
        View row = cell((RecyclerView) view(f, "fukuan_list"), 0);
        // The row shows the bank's name and the last four digits of the card number.
        assertEquals("中国工商银行(4321)", ((TextView) row.findViewById(R.id.lin_fukuan_item_name)).getText().toString());
        row.findViewById(R.id.lin_fukuan_item_lin).performClick();
        unthrottle();
        click(f, "fukuan_ok");
        FuKuanVerCodeActivity v = next(f);
        assertEquals(ME, text(v, "ver_phone"));
        // `bank_card` is set on the order once the SMS request has been handled.
        await("sms", () -> o.i("bank_card") > 0);
        type(v, "ver_code", backend.lastSmsCode(ME));
        assertTrue(backend.state().markPaid(o.s("order_no"))); // the bank reports the payment
        click(v, "ver_ok");
        settle();
        // Advances the main looper by two seconds for work posted with a delay before the success
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitToast("支付成功");
        assertEquals(".QuanBuDingDanActivity", started(v));
        assertEquals("银行卡快捷支付", o.s("pay_method_name"));
    }

    @Test
    public void bindBankCardNeedsRealName() {
        Rec u = shopper();
        FuKuanActivity f = place(buyNow(2, "68.00", false));
        click(f, "lin_fukuan_add");
        // Adding a card without a real name shows a prompt and opens the real-name screen.
        assertEquals("请先实名认证", toast());
        Intent toShiMing = shadowOf(f).peekNextStartedActivity();
        ShiMingActivity sm = next(f);
        type(sm, "name_edt", "赵六");
        type(sm, "id_edt", "44030519900101123X");
        type(sm, "tel_edt", ME);
        click(sm, "btn_ok");
        awaitToast("实名认证成功");
        // The real-name screen's result is passed back to the pay screen by hand.
        shadowOf(f).receiveResult(toShiMing, shadowOf(sm).getResultCode(), shadowOf(sm).getResultIntent());
        // The member id is "M" plus the user id padded to eight digits; for example, id 21 gives
        // "M00000021".
        assertEquals("M" + String.format("%08d", u.i("id")), u.s("member_id"));

        f = payScreen(lastOrder());
        click(f, "lin_fukuan_add");
        FuKuanAddBankActivity add = next(f);
        click(add, "bank_type");
        // Picking a card type, or confirming, before choosing a bank shows the same prompt.
        assertEquals("请选择银行", toast());
        click(add, "fukuan_ok");
        assertEquals("请选择银行", toast());
        // Bank row 1 is stored as `bank_id` 2. The dialog picks the debit-card type and then
        // confirms.
        cell((RecyclerView) view(add, "fukuan_list"), 1).findViewById(R.id.lin_fukuan_add_bank_item_lin).performClick();
        dialog().findViewById(R.id.chuxuka_check_lin).performClick();
        dialog().findViewById(R.id.check_bank_ok).performClick();
        assertEquals("储蓄卡", text(add, "bank_type"));
        assertEquals("中国建设银行", text(add, "bank_name"));
        type(add, "fukuan_add_bank_bankinfo_kahao", "6227000022225678");
        type(add, "fukuan_add_bank_bankinfo_phone", ME);
        click(add, "fukuan_ok");
        Intent sent = shadowOf(add).peekNextStartedActivity();
        FuKuanVerCodeActivity v = next(add);
        // The binding request stores an `apply_id` in the user info before the SMS code is
        // entered.
        await("apply", () -> !userInfo().getString("apply_id", "").isEmpty());
        type(v, "ver_code", backend.lastSmsCode(ME));
        click(v, "ver_ok");
        awaitToast("添加成功");
        // Passing the SMS screen's result back makes the add-card screen finish.
        shadowOf(add).receiveResult(sent, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        assertTrue(add.isFinishing());
        Rec card = backend.state().find("user_banks", "card_id", "6227000022225678");
        assertEquals(u.i("id"), card.i("user_id"));
        assertEquals(2, card.i("bank_id"));

        f = payScreen(lastOrder());
        // The new card appears as the first saved card on a fresh payment screen.
        assertEquals("中国建设银行(5678)", cellText((RecyclerView) view(f, "fukuan_list"), 0, R.id.lin_fukuan_item_name));
    }
}
