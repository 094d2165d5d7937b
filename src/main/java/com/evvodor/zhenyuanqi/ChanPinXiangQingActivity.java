/*
 * Shows one product's detail page. onCreate binds the views and reads the product id and is_live
 * flag from the intent, then posts a detail request. A reply with code 0 is parsed into a bean,
 * and setDataToView fills the price, name and banner. It then loads each detail image into a slot
 * of a shared bitmap list that backs the RecyclerView adapter. Scrolling past the first list item
 * highlights the detail tab, and scrolling back highlights the product tab. Tab clicks change only
 * that highlight.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;
import com.evvodor.zhenyuanqi.adapter.ImgBannerStringsAdapter;
import com.evvodor.zhenyuanqi.adapter.ImgProDetailAdapter;
import com.evvodor.zhenyuanqi.app.GlideApp;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetGoodsProductsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChanPinXiangQingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView shangpin, shangpin_line, xiangqing, xiangqing_line, indicator, money, pv, name;
    private LinearLayout shangpin_lin;
    private LinearLayout xiangqing_lin;
    private RecyclerView recyclerView;
    private Banner banner;
    ImgBannerStringsAdapter adapter;

    private int goodId;
    private int is_live;


    /**
     * Shared with proDetailAdapter. getDetailHeight pre-fills one null per image, so each load
     * callback can set its own index.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Incremented once for each detail image whose bitmap has arrived.
     */
    private int loadImgIndex = 0;

    /**
     * Running sum of the detail images' heights after scaling to screen width; changeViewHeight
     * reads it.
     */
    private int detailHeight = 0;
    private ImgProDetailAdapter proDetailAdapter;

    private GetGoodsProductsBean goodsProductsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chanpinxiangqing);


        shangpin = findViewById(R.id.chanpinxiangqing_shangpin_tv);
        shangpin_line = findViewById(R.id.chanpinxiangqing_shangpin_line);
        xiangqing = findViewById(R.id.chanpinxiangqing_xiangqing_tv);
        xiangqing_line = findViewById(R.id.chanpinxiangqing_xiangqing_line);
        shangpin_lin = findViewById(R.id.chanpinxiangqing_shangpin_lin);
        xiangqing_lin = findViewById(R.id.chanpinxiangqing_xiangqing_lin);
        indicator = findViewById(R.id.indicatorText);
        money = findViewById(R.id.moneyText);
        pv = findViewById(R.id.pvText);
        name = findViewById(R.id.nameText);
        banner = findViewById(R.id.banner);
        recyclerView = findViewById(R.id.chanpinxiangqing_rw);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        proDetailAdapter = new ImgProDetailAdapter(bitmaps);
        recyclerView.setAdapter(proDetailAdapter);

        back = findViewById(R.id.img_login_return);

        back.setOnClickListener(this);
        shangpin_lin.setOnClickListener(this);
        xiangqing_lin.setOnClickListener(this);

        Intent intent = getIntent();
        // Both extras default to 0 when absent and are sent as good_id and is_live in
        // getGoodsProducts.
        goodId = intent.getIntExtra("id", 0);
        is_live = intent.getIntExtra("is_live", 0);

        getGoodsProducts();


        // Re-evaluated on every scroll event, so the tab highlight follows the list position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //设置Top
                if (showSticky()) {
                    //滚动的移动设置Top
                    setTop(2);
                } else {
                    //静止
                    setTop(1);
                }
            }
        });

    }


    /**
     * 是否展示StickyView
     *
     * @return
     */
    private boolean showSticky() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Position 0 is taken as the product part. Once any later item is the first visible one,
        // the detail tab counts as active.
        if (firstVisibleItemPosition > 0) {
            return true;
        }
        return false;
    }

    /**
     * 设置Top                1 top 0   2 top 1
     *
     * @param position
     */
    private void setTop(int position) {
        // 1 highlights the product tab and 2 highlights the detail tab; any other value changes
        // nothing.
        switch (position) {
            case 1:
                shangpin_line.setVisibility(View.VISIBLE);
                xiangqing_line.setVisibility(View.INVISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.black));
                shangpin.setTextColor(getResources().getColor(R.color.text_color_f35));
                break;
            case 2:
                shangpin_line.setVisibility(View.INVISIBLE);
                xiangqing_line.setVisibility(View.VISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.text_color_f35));
                shangpin.setTextColor(getResources().getColor(R.color.black));
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // The tab cases only swap the underline and text colours, the same as setTop(1) and
        // setTop(2); they do not scroll the list.
        switch (v.getId()) {
            case R.id.chanpinxiangqing_shangpin_lin:           //商品
                shangpin_line.setVisibility(View.VISIBLE);
                xiangqing_line.setVisibility(View.INVISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.black));
                shangpin.setTextColor(getResources().getColor(R.color.text_color_f35));
                break;
            case R.id.chanpinxiangqing_xiangqing_lin://详情
                shangpin_line.setVisibility(View.INVISIBLE);
                xiangqing_line.setVisibility(View.VISIBLE);
                xiangqing.setTextColor(getResources().getColor(R.color.text_color_f35));
                shangpin.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.img_login_return://返回
                finish();
                break;
        }
    }

    private void setDataToView() {
        // A reply with code 0 but no data falls through to a toast instead of filling views.
        if (goodsProductsBean.getData() != null) {
            GetGoodsProductsBean.DataBean dataBean = goodsProductsBean.getData();
            money.setText("￥" + dataBean.getPrice());
            pv.setText(dataBean.getPv() + "");
            name.setText(dataBean.getGood_name());
            setBanner(dataBean.getSlide_image());
            if (!dataBean.getDetail_image().isEmpty()) {
                // A list holding one empty string is treated like no detail images, so no
                // placeholder slot or load is started.
                if (dataBean.getDetail_image().size() == 1 && TextUtils.isEmpty(dataBean.getDetail_image().get(0))) {

                } else
                    getDetailHeight(dataBean.getDetail_image());
            }
        } else {
            showToast("");
        }
    }

  private void getDetailHeight(List<String> typeImage) {
        for (int i = 0; i < typeImage.size(); i++) {
            // One null placeholder per URL gives the adapter's list its final size before any
            // image arrives, so results landing out of order still go to their own index.
            bitmaps.add(null);
        }
        for (int i = 0; i < typeImage.size(); i++) {
            GlideLoadMoreImgTarget moreTarget = new GlideLoadMoreImgTarget(i) {
                @Override
                public void onResourceReadyIndex(Bitmap bitmap, Transition<? super Bitmap> transition, int index) {
                    // The index passed into the target, not arrival order, decides the slot, so
                    // image i is always shown at position i.
                    proDetailAdapter.setData(index, bitmap);//填充bitmap
                    float width = bitmap.getWidth();
                    width = (float) (width * 0.1);
                    int h = bitmap.getHeight();

                    if (width != 0) {
                        // Scales the height to the screen width, and the 0.1 factors cancel. For
                        // example, an 800 x 1200 bitmap on a 1080-pixel-wide screen gives 108 / 80
                        // * 1200 = 1620. A zero width adds the raw height instead.
                        int height = (int) (((float) (DisplayUtils.getScreenWidth(mContext) * 0.1) / width) * h);
                        detailHeight += height;
                    } else {
                        detailHeight += h;
                    }
                    loadImgIndex = loadImgIndex + 1;
                }
            };
            // On failure, the error request loads the same URL again, once.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(typeImage.get(i))
                    .error(GlideApp.with(mContext)
                            .asBitmap()
                            .load(typeImage.get(i)))
                    .into(moreTarget);
        }
    }

    /**
     * 改变View高度
     */
    private void changeViewHeight() {
        int screenHeight = DisplayUtils.getScreenHeight(mContext);
        LinearLayout footerLayout = proDetailAdapter.getFooterLayout();
        ViewGroup.LayoutParams layoutParams = footerLayout.getLayoutParams();
        // The footer fills whatever space the details and the 53 dp offset leave on screen. For
        // example, with a 2000-pixel screen, detailHeight 1620 and 53 dp = 159 pixels, the footer
        // gets 221; content taller than the screen gives 0.
        if (detailHeight + DisplayUtils.dp2px(mContext, 53) < screenHeight) {
            layoutParams.height = screenHeight - detailHeight - DisplayUtils.dp2px(mContext, 53);
            LogUtil.e("nzb--layoutParams.height", layoutParams.height + "");
        } else {
            layoutParams.height = 0;
        }
        footerLayout.setLayoutParams(layoutParams);
    }

    /**
     * Banner
     *
     * @param datas
     */
    private void setBanner(final List<String> datas) {
        // An empty slide list hides both the banner and its page indicator.
        if (datas.isEmpty()) {
            banner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);

            // The banner is tied to this activity's lifecycle and advances every 5000 ms.
            banner.setAdapter(new ImgBannerStringsAdapter(datas))
                    .addBannerLifecycleObserver(this)
                    .setLoopTime(5000);
            // The indicator text fills R.string.banner_indicator_re with a current value and the
            // total count; the two branches differ only in whether 1 is added to getCurrentItem().
            if (datas.size() == 1) {
                indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + (banner.getCurrentItem() + 1), "" + datas.size()));

            } else {

                indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + (banner.getCurrentItem()), "" + datas.size()));
            }
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // From here on, the indicator shows the selected page as 1-based, for example
                    // "2" and "5" for the second of five slides.
                    indicator.setText(String.format(mContext.getString(R.string.banner_indicator_re), "" + (i + 1), "" + datas.size()));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    private void getGoodsProducts() {
        // The login token comes from the "userInfo" preferences, or an empty string when none is
        // stored.
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_product_detail_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("good_id", goodId + "")
                .addParams("is_live", is_live + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that arrives after the screen is gone is dropped: Glide refuses
                        // to load for a destroyed activity.
                        if (isDestroyed()) return;
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // The reply is parsed twice: first only for code and message, then, when
                        // code is 0, fully into GetGoodsProductsBean. Any other code shows the
                        // server's message.
                        if (emptyBean.getCode() == 0) {
                            goodsProductsBean = GsonUtil.GsonToBean(response, GetGoodsProductsBean.class);
                            setDataToView();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

}
