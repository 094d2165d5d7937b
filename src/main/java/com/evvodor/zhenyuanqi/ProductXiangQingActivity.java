/*
 * Shows one product's detail page: price, PV value, name, a slide banner and a scrolling list of
 * detail images, with buy and add-to-cart actions. onCreate reads the product id, is_re and
 * is_live from the launching Intent, then posts to the product-detail endpoint, sending
 * login_token only when one is stored, and the response flows through setDataToView into setBanner
 * and getDetailHeight. Detail images load asynchronously into the shared bitmaps list by index,
 * and their scaled heights are summed in detailHeight for changeViewHeight. The cart badge is
 * refreshed by getCarGoodNum on resume, after login-based loading and after a successful add to
 * cart.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;
import com.evvodor.zhenyuanqi.adapter.ImgBannerStringsAdapter;
import com.evvodor.zhenyuanqi.adapter.ImgProDetailAdapter;
import com.evvodor.zhenyuanqi.app.GlideApp;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetCarGoodNumBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsProductsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductXiangQingActivity extends BaseActivity implements View.OnClickListener {
    private TextView shangpin, shangpin_line, xiangqing, xiangqing_line,
            indicator, money, pv, goumai, into_cart, cart_num, name;
    private LinearLayout shangpin_lin, xiangqing_lin, num_bg;
    private FrameLayout shopping_fra;
    private ImageView back, shopcart;
    private Banner banner;

    private ImgProDetailAdapter proDetailAdapter;
    ImgBannerStringsAdapter adapter;
    private RecyclerView recyclerView;

    private int goodId;
    private GetGoodsProductsBean goodsProductsBean;

    /**
     * 1 means the page was opened from a live room: the cart button and cart icon are hidden, and
     * Next tags the order with type 100.
     */
    private int is_live = 0;//是否为直播间带过来的
    /**
     * Read from the Intent and sent as the "mode" parameter when adding to the cart, and forwarded
     * to the order screen.
     */
    private int is_re;
    private List<GetGoodsBean.DataBean> mList;
    /**
     * Passed to the detail adapter at construction; getDetailHeight pads it with one null per
     * detail image so that each async load can fill its own slot.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Counts detail images whose bitmap has arrived; it is incremented in each load callback.
     */
    private int loadImgIndex = 0;
    /**
     * Running total, in screen pixels, of the detail images' heights once scaled to screen width;
     * changeViewHeight compares it with the window height.
     */
    private int detailHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productxiangqing);
        back = findViewById(R.id.img_login_return);
        shangpin = findViewById(R.id.chanpinxiangqing_shangpin_tv);
        shangpin_line = findViewById(R.id.chanpinxiangqing_shangpin_line);
        xiangqing = findViewById(R.id.chanpinxiangqing_xiangqing_tv);
        xiangqing_line = findViewById(R.id.chanpinxiangqing_xiangqing_line);
        shangpin_lin = findViewById(R.id.chanpinxiangqing_shangpin_lin);
        xiangqing_lin = findViewById(R.id.chanpinxiangqing_xiangqing_lin);
        indicator = findViewById(R.id.indicatorText);
        money = findViewById(R.id.moneyText);
        pv = findViewById(R.id.pvText);
        goumai = findViewById(R.id.goumai);
        into_cart = findViewById(R.id.into_cart);
        shopcart = findViewById(R.id.details_shopping_cart);
        name = findViewById(R.id.nameText);
        banner = findViewById(R.id.banner);
        cart_num = findViewById(R.id.shopping_cart_num);
        num_bg = findViewById(R.id.shopping_cart_num_bg);
        shopping_fra = findViewById(R.id.shopping_cart_fra);
        recyclerView = findViewById(R.id.chanpinxiangqing_rw);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        proDetailAdapter = new ImgProDetailAdapter(bitmaps);
        recyclerView.setAdapter(proDetailAdapter);

        back.setOnClickListener(this);
        shangpin_lin.setOnClickListener(this);
        xiangqing_lin.setOnClickListener(this);
        goumai.setOnClickListener(this);
        into_cart.setOnClickListener(this);
        shopcart.setOnClickListener(this);
        Intent intent = getIntent();
        goodId = intent.getIntExtra("id", 0);
        is_re = intent.getIntExtra("is_re", 0);
        is_live = intent.getIntExtra("is_live", 0);
        // Hiding with INVISIBLE rather than GONE keeps the bottom bar's layout spacing unchanged.
        if (is_live == 1) {
            into_cart.setVisibility(View.INVISIBLE);
            shopping_fra.setVisibility(View.INVISIBLE);
        }
        // Without a stored token only the anonymous detail request is made; with one, the detail
        // request carries the token and the cart count is also fetched.
        if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
            getGoodsProducts();
        } else {
            getGoodsProducts1();
            getCarGoodNum();
        }

        // Keeps the two header tabs in step with scrolling: "detail" is highlighted once the list
        // is scrolled past its first row, "product" otherwise.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (showSticky()) {
                    setTop(2);
                } else {
                    setTop(1);
                }
            }
        });
    }

    /**
     * 是否展示top
     */
    private boolean showSticky() {
        // The cast relies on the LinearLayoutManager set in onCreate.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        // Position 0 visible at the top counts as the product section; any later first row means
        // the detail images fill the top.
        return position > 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        getCarGoodNum();
    }

    /**
     * 1 highlights the product tab and 2 the detail tab by swapping underline visibility and text
     * colour; any other value leaves the header unchanged.
     */
    private void setTop(int type) {
        switch (type) {
            case 1://商品
                shangpin_line.setVisibility(View.VISIBLE);
                xiangqing_line.setVisibility(View.INVISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.black));
                shangpin.setTextColor(getResources().getColor(R.color.text_color_f35));
                break;
            case 2://详情
                shangpin_line.setVisibility(View.INVISIBLE);
                xiangqing_line.setVisibility(View.VISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.text_color_f35));
                shangpin.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            // Tab clicks only restyle the header; they do not scroll the list.
            case R.id.chanpinxiangqing_shangpin_lin:
                shangpin_line.setVisibility(View.VISIBLE);
                xiangqing_line.setVisibility(View.INVISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.black));
                shangpin.setTextColor(getResources().getColor(R.color.text_color_f35));
                break;
            case R.id.chanpinxiangqing_xiangqing_lin:
                shangpin_line.setVisibility(View.INVISIBLE);
                xiangqing_line.setVisibility(View.VISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.text_color_f35));
                shangpin.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.goumai:
                // Buying needs a login; goToLogin already opens the login screen, so the click
                // simply stops here.
                if (!goToLogin()) {
                    return;
                }
                Next();
                break;
            case R.id.into_cart:
                // The cart request always carries one item of this product with quantity 1,
                // serialized as a JSON array.
                List<BuyGoodsItemBean> bean = new ArrayList<>();
                bean.add(new BuyGoodsItemBean(goodId, 1));
                AddShoppingCart(GsonUtil.BeanToJson(bean), String.valueOf(is_re));
                break;
            case R.id.details_shopping_cart:
                // The cart screen is opened only with a stored token; otherwise a not-logged-in
                // toast is shown instead.
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("用户未登录");
                } else {
                    Intent intent = new Intent(ProductXiangQingActivity.this, ShopCartActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 引导登录
     */
    private boolean goToLogin() {
        // Before returning false it sets the turnLive preference; commit writes it synchronously,
        // so the flag is saved before this method returns.
        if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
            showToast("请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            editor.putBoolean("turnLive", true);
            editor.commit();
            return false;
        }
        return true;
    }

    /**
     * Builds the order-confirmation Intent from this screen's own launch extras, not from the
     * server response: both "price" and "money" come from the incoming "money" extra, and
     * goods_info is the one-item JSON from getGoodString.
     */
    public void Next() {
        Intent intent = new Intent(this, QuerenDingdanActivity.class);
        intent.putExtra("price", getIntent().getStringExtra("money"));
        intent.putExtra("goods_info", getGoodString());
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("money", getIntent().getStringExtra("money"));
        intent.putExtra("old_money", getIntent().getStringExtra("old_money"));
        intent.putExtra("img", getIntent().getStringExtra("img"));
        intent.putExtra("id", getIntent().getIntExtra("id", 0));
        intent.putExtra("is_re", getIntent().getIntExtra("is_re", 0));
        if (is_live == 1) {
            intent.putExtra("type", 100);
        }
        startActivity(intent);
    }

    /**
     * Produces a one-element JSON list of this product id (default 0) with quantity 1, the same
     * shape the add-to-cart click sends.
     */
    public String getGoodString() {
        List<BuyGoodsItemBean> bean = new ArrayList<>();
        bean.add(new BuyGoodsItemBean(getIntent().getIntExtra("id", 0), 1));
        return GsonUtil.BeanToJson(bean);
    }

    private void setDataToView() {
        // Called only after a successful response has been parsed into goodsProductsBean; a null
        // data block leaves the views as they are.
        if (goodsProductsBean.getData() != null) {
            GetGoodsProductsBean.DataBean data = goodsProductsBean.getData();
            money.setText("￥" + data.getPrice());
            pv.setText("" + data.getPv());
            name.setText(data.getGood_name());
            setBanner(data.getSlide_image());
            // Detail loading is skipped for an empty list and for a list whose only entry is an
            // empty string, so no blank image slots are added.
            if (!data.getDetail_image().isEmpty() && !(data.getDetail_image().size() == 1
                    && TextUtils.isEmpty(data.getDetail_image().get(0)))) {
                getDetailHeight(data.getDetail_image());
            }
        } else {
            showToast("");
        }
    }

    /**
     * 获取详情图片
     */
    private void getDetailHeight(List<String> detailImage) {
        //添加预置null
        for (int i = 0; i < detailImage.size(); i++) {
            // Pre-filling with nulls keeps positions stable: loads finish in any order, and each
            // callback writes to the index it was created with.
            bitmaps.add(null);
        }
        for (int i = 0; i < detailImage.size(); i++) {
            // Each target carries its loop index i, so the callback knows which slot of the
            // adapter to fill.
            GlideLoadMoreImgTarget target = new GlideLoadMoreImgTarget(i) {
                @Override
                public void onResourceReadyIndex(Bitmap resource, Transition<? super Bitmap> transition, int index) {
                    proDetailAdapter.setData(index, resource);
                    // The image height is scaled by screenWidth/imgWidth; both widths are
                    // multiplied by 0.1, which cancels out. Example: a 540x900 bitmap on a 1080px
                    // screen gives 108/54 = 2, so 1800 is added to detailHeight.
                    float imgWidth = resource.getWidth();
                    imgWidth *= 0.1;
                    if (imgWidth != 0) {
                        float screenWidth = (float) (DisplayUtils.getScreenWidth(mContext) * 0.1);
                        float a = screenWidth / imgWidth;
                        float b = resource.getHeight() * a;
                        int c = (int) b;
                        detailHeight += c;
                    } else {
                        // A zero-width bitmap cannot give a ratio, so its raw height is added
                        // instead.
                        detailHeight += resource.getHeight();
                    }
                    loadImgIndex++;
                }
            };
            //加载图片
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(detailImage.get(i))
                    .error(GlideApp.with(mContext)
                            .asBitmap()
                            .load(detailImage.get(i)))
                    .into(target);
        }
    }

    /**
     * 调整脚布局为，用户用户满一屏
     */
    private void changeViewHeight() {
        // Sizes the adapter's footer so that detail images, the footer and a 53dp strip together
        // fill at least one screen. Example: a 1920px screen with 1200px of images and 159px for
        // 53dp gives a 561px footer; if the images alone reach the screen height, the footer
        // height becomes 0.
        int windowHeight = DisplayUtils.getScreenHeight(mContext);
        LinearLayout footerLayout = proDetailAdapter.getFooterLayout();
        ViewGroup.LayoutParams layoutParams = footerLayout.getLayoutParams();
        if (detailHeight + DisplayUtils.dp2px(mContext, 53) < windowHeight) {
            layoutParams.height = windowHeight - detailHeight - DisplayUtils.dp2px(mContext, 53);
            LogUtil.e("nzb--layoutParams.height", "" + layoutParams.height);
        } else {
            layoutParams.height = 0;
        }
        footerLayout.setLayoutParams(layoutParams);
    }

    /**
     * Posts the JSON item list with mode=is_re and a fixed type of 1; the stored token is sent as
     * it is (it may be empty), and a reply with code 0 triggers getCarGoodNum so the badge shows
     * the new count.
     */
    private void AddShoppingCart(String string, String is_re) {
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.orders/add_shopping_cart")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", "" + string)
                .addParams("mode", "" + is_re)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is first read as EmptyBean only to check code and msg; any
                        // non-zero code shows the server's message.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Toaster.show("已添加至购物车");
                            getCarGoodNum();
                        } else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    private void setBanner(List<String> datas) {
        // With no slide images both the banner and its text indicator are hidden, and no adapter
        // or listener is attached.
        if (datas.isEmpty()) {
            banner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        // Banner lifecycle observing ties auto-looping to this activity; pages advance every 5000
        // ms.
        banner.setAdapter(new ImgBannerStringsAdapter(datas))
                .addBannerLifecycleObserver(this)
                .setLoopTime(5000);
        if (datas.size() == 1) {
            // The indicator starts at the banner's current item, plus 1 only when there is a
            // single image.
            indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + (banner.getCurrentItem() + 1), "" + datas.size()));
        } else {
            indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + banner.getCurrentItem(), "" + datas.size()));
        }
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions are zero-based, so position 2 of 5 displays as "3" over "5" in
                // the banner_indicator_re format.
                indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + (position + 1), "" + datas.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Logged-in variant of the detail request: identical to getGoodsProducts but sends login_token
     * as well.
     */
    private void getGoodsProducts1() {
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_product_detail_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("good_id", "" + goodId)
                .addParams("is_live", "" + is_live)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            // The full response is parsed a second time into the typed bean, then
                            // rendered by setDataToView.
                            goodsProductsBean = GsonUtil.GsonToBean(response, GetGoodsProductsBean.class);
                            setDataToView();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Anonymous variant, used when no login_token is stored.
     */
    private void getGoodsProducts() {
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_product_detail_new")
                .addParams("good_id", "" + goodId)
                .addParams("is_live", "" + is_live)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            goodsProductsBean = GsonUtil.GsonToBean(response, GetGoodsProductsBean.class);
                            setDataToView();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Refreshes the cart badge; it runs from onResume even without a stored token, and the
     * server's code decides whether the badge is touched.
     */
    private void getCarGoodNum() {
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.orders/get_car_good_num")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetCarGoodNumBean numBean = GsonUtil.GsonToBean(response, GetCarGoodNumBean.class);
                            // The count arrives as a string: "0" hides the badge background, and
                            // any other value is shown as the number.
                            if (numBean.getData().equals("0")) {
                                num_bg.setVisibility(View.INVISIBLE);
                            } else {
                                num_bg.setVisibility(View.VISIBLE);
                                cart_num.setText(numBean.getData());
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}
