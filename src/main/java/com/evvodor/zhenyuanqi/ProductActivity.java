/*
 * Shows a two-column grid of goods whose source depends on the integer "type" extra in the
 * launching Intent. onCreate sets the title and sends one request: a keyword search for 100, a
 * zone listing for 1 or 2, or a banner's goods for 200. Any other value leaves the grid empty and
 * sends nothing. Zone and banner requests each have a second variant that adds user_id and
 * login_token, used whenever a login token is stored. Each callback reads the status code through
 * EmptyBean, then parses the typed bean and attaches a matching adapter to libao_list, or shows
 * the placeholder image when the list is missing or empty.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.ProductACAdapter;
import com.evvodor.zhenyuanqi.adapter.ProductAdapter;
import com.evvodor.zhenyuanqi.adapter.ProductBannerAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetBannerGoodsBean;
import com.evvodor.zhenyuanqi.bean.GetIndexZQDataBean;
import com.evvodor.zhenyuanqi.bean.GetPtGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ProductActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Adapter for zone listings (type 1 or 2); a new instance replaces it each time a zone
     * response with items arrives.
     */
    private ProductAdapter productAdapter;

    RecyclerView libao_list;
    private ImageView back,img;
    private TextView title;
    /**
     * Launch mode read from the Intent extra "type", defaulting to 0; zone requests also send it
     * as zq_id.
     */
    private int type;
    private String user_id;
    /**
     * Adapter for ProductACAdapter lists built from GetPtGoodsBean data.
     */
    private ProductACAdapter productACAdapter;
    /**
     * Adapter for a banner's goods_info list.
     */
    private ProductBannerAdapter productBannerAdapter;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        setStatusBar();
        libao_list = findViewById(R.id.libao_list);
        back = findViewById(R.id.img_login_return);
        title = findViewById(R.id.product_title);
        img = findViewById(R.id.product_img);
        back.setOnClickListener(this);
        // A span count of 2 lays the items out two per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,2);
        libao_list.setLayoutManager(linearLayoutManager);

        // A missing extra yields 0, which matches none of the branches below, so the title keeps
        // its layout value and no data is requested.
        type = getIntent().getIntExtra("type", 0);
        // 100 is checked first. The else block tests 1, 2 and 200 one after another, but the
        // values exclude each other, so at most one branch runs.
        if(type == 100){
            title.setText("商品列表");
            GetGoods();
        }else {
            if(type == 1){
                title.setText(getIntent().getStringExtra("title1"));
                // An empty or missing stored token selects the anonymous request; any non-empty
                // token selects the variant that also sends user_id and login_token.
                if(TextUtils.isEmpty(shared.getString("login_token", ""))){
                    GetZQData();
                }else {
                    GetZQDataUser();
                }

            }
            if(type == 2){
                title.setText(getIntent().getStringExtra("title2"));
                if(TextUtils.isEmpty(shared.getString("login_token", ""))){
                    GetZQData();
                }else {
                    GetZQDataUser();
                }
            }
            // Banner mode takes its id from the "banner_id" extra rather than from type.
            if(type == 200){
                title.setText("商品列表");
                if(TextUtils.isEmpty(shared.getString("login_token", ""))){
                    getBannerData();
                }else {
                    getBannerDataUser();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so finishing is the only action.
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    /**
     * Searches goods by the "keyword" Intent extra and fills the grid with ProductACAdapter.
     */
    private void GetGoods() {
        OkHttpUtils.post()
                .url("https://api.shop.example/orders/api.orders/get_pt_goods")
                .addParams("keyword",getIntent().getStringExtra("keyword"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        // A non-zero code shows the server's message. A zero code with null or
                        // empty data shows the placeholder image instead of a list.
                        if(bean.getCode() == 0){
                            GetPtGoodsBean bean1 = GsonUtil.GsonToBean(response,GetPtGoodsBean.class);
                            if(bean1.getData() != null && bean1.getData().size() != 0){
                                productACAdapter = new ProductACAdapter(ProductActivity.this,bean1.getData());
                                libao_list.setAdapter(productACAdapter);
                            }else {
                                // The placeholder is only ever made visible here, so once shown it
                                // stays visible on this screen.
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the zone listing without user fields, with new_version fixed at "1". zq_id is type
     * as a string, so type 2 sends "2".
     */
    private void GetZQData() {
        OkHttpUtils.post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq_data")
                .addParams("zq_id","" + type)
                .addParams("new_version","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors show only the exception's message, while the search and banner
                        // requests show a fixed notice instead.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if(bean.getCode() == 0){
                            GetIndexZQDataBean bean1 = GsonUtil.GsonToBean(response, GetIndexZQDataBean.class);
                            if(bean1.getData() != null && bean1.getData().size() != 0){
                                productAdapter = new ProductAdapter(ProductActivity.this,bean1.getData());
                                // setAdapter replaces whatever adapter the grid held before.
                                libao_list.setAdapter(productAdapter);
                            }else {
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Same zone request as GetZQData plus the stored user_id and login_token, each defaulting to
     * an empty string; the reply is handled the same way.
     */
    private void GetZQDataUser() {
        OkHttpUtils.post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq_data")
                .addParams("zq_id","" + type)
                .addParams("user_id", shared.getString("user_id", ""))
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("new_version","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if(bean.getCode() == 0){
                            GetIndexZQDataBean bean1 = GsonUtil.GsonToBean(response, GetIndexZQDataBean.class);
                            if(bean1.getData() != null && bean1.getData().size() != 0){
                                productAdapter = new ProductAdapter(ProductActivity.this,bean1.getData());
                                libao_list.setAdapter(productAdapter);
                            }else {
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads goods by type as a string and renders them with ProductACAdapter, checking the reply
     * the same way GetGoods does.
     */
    private void GetZQGoods() {
        OkHttpUtils.post()
                .url("https://api.shop.example/orders/api.orders/get_pt_goods_zq")
                .addParams("type","" + type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if(bean.getCode() == 0){
                            GetPtGoodsBean bean1 = GsonUtil.GsonToBean(response,GetPtGoodsBean.class);
                            if(bean1.getData() != null && bean1.getData().size() != 0){
                                productACAdapter = new ProductACAdapter(ProductActivity.this,bean1.getData());
                                libao_list.setAdapter(productACAdapter);
                            }else {
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the goods attached to the banner named by the "banner_id" extra, without user fields.
     */
    private void getBannerData() {
        OkHttpUtils.post()
                .url("https://api.shop.example/pindex/api.pindex/get_banners_data")
                .addParams("banner_id",getIntent().getStringExtra("banner_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if(bean.getCode() == 0){
                            GetBannerGoodsBean bean1 = GsonUtil.GsonToBean(response, GetBannerGoodsBean.class);
                            // The list sits one level down, in data.goods_info, so data and
                            // goods_info must both be non-null and goods_info non-empty before the
                            // adapter is built.
                            if(bean1.getData() != null && bean1.getData().getGoods_info() != null && bean1.getData().getGoods_info().size() != 0){
                                productBannerAdapter = new ProductBannerAdapter(ProductActivity.this,bean1.getData().getGoods_info());
                                libao_list.setAdapter(productBannerAdapter);

                            }else {
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Signed-in variant of getBannerData: the same banner_id plus the stored user_id and
     * login_token, with the reply handled the same way.
     */
    private void getBannerDataUser() {
        OkHttpUtils.post()
                .url("https://api.shop.example/pindex/api.pindex/get_banners_data")
                .addParams("banner_id",getIntent().getStringExtra("banner_id"))
                .addParams("user_id", shared.getString("user_id", ""))
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if(bean.getCode() == 0){
                            GetBannerGoodsBean bean1 = GsonUtil.GsonToBean(response, GetBannerGoodsBean.class);
                            if(bean1.getData() != null && bean1.getData().getGoods_info() != null && bean1.getData().getGoods_info().size() != 0){
                                productBannerAdapter = new ProductBannerAdapter(ProductActivity.this,bean1.getData().getGoods_info());
                                libao_list.setAdapter(productBannerAdapter);

                            }else {
                                img.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }
}
