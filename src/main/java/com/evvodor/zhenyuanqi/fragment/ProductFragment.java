/*
 * Builds the shop home tab: a banner carousel, a search box, up to two featured-zone images, a
 * horizontal row of zone titles, a two-column product grid and a cart-count badge. On view
 * creation, on each pull-to-refresh and on a matching broadcast, it posts to several endpoints
 * through OkHttpUtils. Whether shared holds a non-empty login_token decides between the anonymous
 * zone request and the signed-in set of user info, cart count and zone request. The zone response
 * fills the title row and makes its first entry the current zq_id, which then drives the
 * product-data request. Both adapters get the fragment's Handler, whose messages switch the zone
 * or recount the cart.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.DianPuActivity;
import com.evvodor.zhenyuanqi.LoginActivity;
import com.evvodor.zhenyuanqi.ProductActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShopCartActivity;
import com.evvodor.zhenyuanqi.adapter.GetIndexZQAdapter;
import com.evvodor.zhenyuanqi.adapter.ProductFragAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetBannerBean;
import com.evvodor.zhenyuanqi.bean.GetBannerImageBean;
import com.evvodor.zhenyuanqi.bean.GetCarGoodNumBean;
import com.evvodor.zhenyuanqi.bean.GetIndexZQBean;
import com.evvodor.zhenyuanqi.bean.GetIndexZQDataBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on BaseFragment for shared (the preferences read for login_token and user_id), for
 * showToast, and for the click-listener role that setOnClickListener(this) and onClick depend on.
 */
public class ProductFragment extends BaseFragment {

    /**
     * Created and registered on the host activity in onCreateView, then unregistered and nulled in
     * onDestroyView, so each view lifetime has exactly one live registration.
     */
    private SelectBroadcastReceiver mBroadcastReceiver;
    private EditText search_edt;
    private TextView search_tv;
    private ImageView jingxuan;
    private ImageView peijian;
    private RecyclerView product_rv;
    private RecyclerView title_rv;
    /**
     * Filled by getUserInfo; the product request GetZQDataUser reads user_id from shared rather
     * than from this field.
     */
    private String user_id;
    /**
     * Replaced with a new instance on every successful zone response rather than updated in place.
     */
    private GetIndexZQAdapter getIndexZQAdapter;
    /**
     * The refresh spinner is closed by whichever request ends a load chain: error paths finish
     * with false, and an empty zone list or a successful product-data response finishes with true.
     */
    private RefreshLayout refreshLayout;
    /**
     * type1/type2 and title1/title2 hold the id and name of the first and second zq1_info entries;
     * until a zone response arrives they are 0 and null.
     */
    private int type1;
    private int type2;
    private String title1;
    private String title2;
    private Banner banner;
    private int type = 3;
    private TextView cart_num;
    private int currPage=1;

    private LinearLayout num_bg;
    private ImageView to_dianpu;
    private LinearLayout zhuanqu_lin;
    /**
     * Nothing in this class sets this to true, so onBackPressed never passes the press on to the
     * base class.
     */
    private boolean allowBackPressed = false;
    ProgressDialog dialog;

    private List<String> imageList = new ArrayList<>();
    private ProductFragAdapter productFragAdapter;
    private ImageView shopcart;
    /**
     * Id of the zone whose products are shown. It is set from the first zq2_info entry after each
     * zone response, or from msg.arg1 when the title row sends message 1, and it is sent as the
     * string "" + zq_id.
     */
    private int zq_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back is forwarded only when allowBackPressed is set; otherwise the press is consumed
        // here.
        if (allowBackPressed) {
            super.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root is not attached to container and its
        // layout params are not resolved against it.
        View inflate = inflater.inflate(R.layout.fragment_product_new, null);

        // The filter holds a single action, and onReceive reacts to it only when the fresh extra
        // equals 6.
        mBroadcastReceiver = new SelectBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lilong.live.stop");
        getLifecycleActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        search_edt = inflate.findViewById(R.id.search_edt);
        search_tv = inflate.findViewById(R.id.search_tv);
        jingxuan = inflate.findViewById(R.id.jingxuan);
        peijian = inflate.findViewById(R.id.peijian);
        product_rv = inflate.findViewById(R.id.product_rv);
        title_rv = inflate.findViewById(R.id.title_rv);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        banner = inflate.findViewById(R.id.banner_home);
        shopcart = inflate.findViewById(R.id.toolbar_tabthree);
        cart_num = inflate.findViewById(R.id.shopping_cart_num);
        num_bg = inflate.findViewById(R.id.shopping_cart_num_bg);
        zhuanqu_lin = inflate.findViewById(R.id.zhuanqu_lin);
        // Two columns for the product grid; the zone-title row below scrolls horizontally in one
        // line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(),2);
        product_rv.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        title_rv.setLayoutManager(linearLayoutManager);

        // Clicks on these views reach onClick. Taps on individual banner pages are handled
        // separately by the OnBannerListener set in GetBanners.
        search_tv.setOnClickListener(this);
        jingxuan.setOnClickListener(this);
        peijian.setOnClickListener(this);

        banner.setOnClickListener(this);
        shopcart.setOnClickListener(this);

        // The refresh listeners are attached before the first load so a pull during the initial
        // requests is already handled.
        initRefreshAndLoad();

        //获取公告
        GetBanners();
        // An empty token means logged out: only the anonymous zone request runs. With a token,
        // user info, cart count and the token-carrying zone request run in parallel, and none of
        // them waits for the others.
        if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
            GetZQ1();
        } else {
            getUserInfo();
            getCarGoodNum();
            GetZQ();
        }


        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset below keep a second call from unregistering the same
        // receiver twice.
        if (mBroadcastReceiver != null) {
            getLifecycleActivity().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * Pull-to-refresh is on and load-more is off, so the grid only ever holds the single page
     * returned by the product-data request.
     */
    private void initRefreshAndLoad() {
        //设置是否可以下拉刷新
        refreshLayout.setEnableRefresh(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Repeats the onCreateView load order. Banners are reloaded here too, while the
                // broadcast path skips them.
                GetBanners();
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    GetZQ1();
                } else {
                    getUserInfo();
                    getCarGoodNum();
                    GetZQ();
                }
            }
        });

        //设置是否可以上拉加载
        refreshLayout.setEnableLoadMore(false);

        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Left empty; it cannot fire while setEnableLoadMore(false) is in effect.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; the ids that are not handled, including the banner view's own
        // click, fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.toolbar_tabthree:
                // The cart screen opens only with a stored token; otherwise a not-logged-in toast
                // is shown and nothing else happens.
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    showToast("用户未登录");
                    return;
                }
                startActivity(new Intent(getLifecycleActivity(), ShopCartActivity.class));
                break;
            case R.id.search_tv:

                // Blank input only shows a toast. Otherwise ProductActivity receives type 100
                // together with the raw text as keyword.
                if (TextUtils.isEmpty(search_edt.getText().toString())) {
                    showToast("请输入需要搜索的名称");
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), ProductActivity.class);
                    intent.putExtra("type", 100);
                    intent.putExtra("keyword", search_edt.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.jingxuan:
                // GetZQ is asynchronous, so the intent built below carries the type1 and title1
                // stored by the previous zone response, not the one this call requests.
                GetZQ();
                Intent intent1 = new Intent(getLifecycleActivity(), ProductActivity.class);
                intent1.putExtra("type", type1);
                intent1.putExtra("title1", title1);
                startActivity(intent1);
                break;
            case R.id.peijian:
                GetZQ();
                Intent intent2 = new Intent(getLifecycleActivity(), ProductActivity.class);
                // The second zone sends its name under the key title2, while the first uses
                // title1, so the receiving screen must read the key that matches the tapped image.
                intent2.putExtra("type", type2);
                intent2.putExtra("title2", title2);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a full-width popup with one image. The parameter is the image address that Glide
     * loads, not a view; the close icon, a tap outside and the back key all dismiss it.
     */
    private void showDialog(String imageView) {
        //全屏宽度的图片弹窗
        Dialog mDialog = new Dialog(getLifecycleActivity(), R.style.DialogStyle_Dark_Background);
        View rootView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.activity_video_dialog, null);
        ImageView imageBanner = rootView.findViewById(R.id.video_picture);
        ImageView close = rootView.findViewById(R.id.video_exit);
        LogUtil.e("6666666","2222"+imageView);

        Glide.with(getLifecycleActivity())
                .load(imageView)
                .into(imageBanner);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(rootView);
        //设置窗口大小
        Point outSize = new Point();
        // Only the x value of the display size is used, so the window is as wide as the screen
        // while its height stays as the layout sets it.
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        // getWindow may return null; the size and gravity are then left at the dialog style's
        // defaults.
        if (window != null) {
            //宽度设为屏幕宽度
            window.getAttributes().width = outSize.x;
            //设置居中
            window.setGravity(Gravity.CENTER);
        }
        //点击空白处可关闭
        mDialog.setCanceledOnTouchOutside(true);
        //点击返回键可关闭
        mDialog.setCancelable(true);
        // Skips showing when the activity is finishing, because a network callback can arrive
        // after the user has left the screen.
        if (!getLifecycleActivity().isFinishing()) {
            mDialog.show();
        }
    }

    //获取公告
    private void GetBanners() {
        // Loads the banner list. The response is first read as EmptyBean to check code, and only
        // code 0 is parsed into GetBannerBean; any other code shows the server's message.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_banners")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetBannerBean bean = GsonUtil.GsonToBean(response, GetBannerBean.class);
                            // Inserts a placeholder with an empty image at index 0, so page 0 is
                            // always the local shop entry and each server banner moves up one
                            // place. For example, 3 server banners give 4 pages, and page 2 shows
                            // server item 1.
                            GetBannerBean.DataBean dataBean = new GetBannerBean.DataBean();
                            dataBean.setImage("");
                            bean.getData().add(0, dataBean);
                            banner.setAdapter(new BannerImageAdapter<GetBannerBean.DataBean>(bean.getData()) {
                                @Override
                                public void onBindView(BannerImageHolder holder, GetBannerBean.DataBean data, int position, int size) {
                                    // Page 0 ignores its data and loads the bundled drawable;
                                    // every other page loads its image address. Both use the same
                                    // 30-pixel rounded-corner transform.
                                    if (position == 0) {
                                        Glide.with(holder.itemView)
                                                .load(R.drawable.z_product_dianpu)
                                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                                .into(holder.imageView);
                                    } else {
                                        Glide.with(holder.itemView)
                                                .load(data.getImage())
                                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                                .into(holder.imageView);
                                    }
                                }
                            })
                                    .addBannerLifecycleObserver(getLifecycleActivity())//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(getLifecycleActivity()));
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // Page 0 starts the shop-access chain GetShopStatus, then
                                    // ClickDianPu, then DianPuActivity. Other pages use the same
                                    // list with the placeholder, so get(position) matches the
                                    // page: banner_type 1 opens ProductActivity with banner_id and
                                    // type 200, and any other type shows a popup image through
                                    // getBannerData.
                                    if (position == 0) {
                                        GetShopStatus();
                                    } else {
                                        //公告详情
                                        if (bean.getData().get(position).getBanner_type() == 1) {
                                            Intent intent1 = new Intent(getLifecycleActivity(), ProductActivity.class);
                                            intent1.putExtra("banner_id", "" + bean.getData().get(position).getId());
                                            intent1.putExtra("type", 200);
                                            startActivity(intent1);
                                        } else {
                                            getBannerData("" + bean.getData().get(position).getId());

                                        }
                                    }

                                }
                            });
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the content of one banner by id and shows only the first entry of image_info in the
     * popup. A missing data object, a missing list or an empty list all show a no-data toast.
     */
    private void getBannerData(String id) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_banners_data")
                .addParams("banner_id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode()==0){
                            GetBannerImageBean getBannerImageBean = GsonUtil.GsonToBean(response, GetBannerImageBean.class);
                            // The null and size checks run left to right and short-circuit, so
                            // get(0) below is reached only when the list has at least one item.
                            if (getBannerImageBean.getData()==null||getBannerImageBean.getData().getImage_info()==null||getBannerImageBean.getData().getImage_info().size()==0){
                                showToast("暂无数据");
                            }else {
                                LogUtil.e("6666666","1111"+getBannerImageBean.getData().getImage_info().get(0).getImage());
                                showDialog(getBannerImageBean.getData().getImage_info().get(0).getImage());
                            }
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the user profile and opens DianPuActivity unless shop_level_new is 0, in which case
     * a no-permission toast is shown. Only GetShopStatus calls it, after a code-0 status.
     */
    private void ClickDianPu(){
        //判断用户是否合伙人
        OkHttpUtils
                .post()
                .url("https://api.shop.example/users/api.user/get_user_info")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode()==0){
                            GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            if (getUserInfoBean.getData().getShop_level_new()==0){
                                showToast("您没有权限");
                            }else {
                                startActivity(new Intent(getLifecycleActivity(),DianPuActivity.class));
                            }
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Any response code other than 0 sends the user to LoginActivity. A network error only toasts
     * the exception message, and the ClickDianPu step runs only on code 0.
     */
    private void GetShopStatus() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            ClickDianPu();
                        } else {
                            startActivity(
                                    new Intent(getLifecycleActivity(), LoginActivity.class)
                            );
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getCarGoodNum();
    }

    /**
     * Zone request for the logged-out path: it sends only is_android. Its handling matches GetZQ,
     * which adds login_token.
     */
    private void GetZQ1() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq")
                .addParams("is_android","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetIndexZQBean getIndexZQBean = GsonUtil.GsonToBean(response, GetIndexZQBean.class);
                            // With no zq2 zones there is no product request to end the refresh, so
                            // it is finished here with success.
                            if (getIndexZQBean.getData().getZq2_info().size()==0){
                                title_rv.setVisibility(View.GONE);
                                product_rv.setVisibility(View.GONE);
                                refreshLayout.finishRefresh(true);
                            }else {
                                title_rv.setVisibility(View.VISIBLE);
                                product_rv.setVisibility(View.VISIBLE);
                                // The adapter gets the Handler so a tap on a title can post
                                // message 1 with the new zone id in arg1.
                                getIndexZQAdapter = new GetIndexZQAdapter(getLifecycleActivity(), getIndexZQBean.getData().getZq2_info(),handler);
                                title_rv.setAdapter(getIndexZQAdapter);
                                // The first zone is shown by default, and the product request
                                // below uses it.
                                zq_id=getIndexZQBean.getData().getZq2_info().get(0).getId();
                                // The token is checked again here so the product request matches
                                // the login state at the time the response arrives.
                                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                                    GetZQData();
                                } else {
                                    GetZQDataUser();
                                }
                            }

                            // Zero zq1 entries hide the whole featured strip, one entry shows only
                            // the first image, and two or more show both images. Entries after the
                            // second are never read.
                            if (getIndexZQBean.getData().getZq1_info().size()==0){
                                zhuanqu_lin.setVisibility(View.GONE);
                                jingxuan.setVisibility(View.GONE);
                                peijian.setVisibility(View.GONE);
                            }else if (getIndexZQBean.getData().getZq1_info().size()==1){
                                zhuanqu_lin.setVisibility(View.VISIBLE);
                                jingxuan.setVisibility(View.VISIBLE);
                                peijian.setVisibility(View.GONE);
                                type1=getIndexZQBean.getData().getZq1_info().get(0).getId();
                                title1=getIndexZQBean.getData().getZq1_info().get(0).getZq_name();
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(0).getZq_image())
                                        .into(jingxuan);
                            }else {
                                zhuanqu_lin.setVisibility(View.VISIBLE);
                                jingxuan.setVisibility(View.VISIBLE);
                                peijian.setVisibility(View.VISIBLE);
                                type1=getIndexZQBean.getData().getZq1_info().get(0).getId();
                                type2=getIndexZQBean.getData().getZq1_info().get(1).getId();
                                title1 = getIndexZQBean.getData().getZq1_info().get(0).getZq_name();
                                title2 = getIndexZQBean.getData().getZq1_info().get(1).getZq_name();
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(0).getZq_image())
                                        .into(jingxuan);
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(1).getZq_image())
                                        .into(peijian);
                            }

                        } else {
                            showToast(emptyBean.getMsg());
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Signed-in zone request; it sends login_token along with is_android, and the response fills
     * the same fields and views as GetZQ1.
     */
    private void GetZQ() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("is_android","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetIndexZQBean getIndexZQBean = GsonUtil.GsonToBean(response, GetIndexZQBean.class);
                            // Same branches as in GetZQ1. An empty zq2 list ends the refresh here,
                            // and otherwise the product request ends it.
                            if (getIndexZQBean.getData().getZq2_info().size()==0){
                                title_rv.setVisibility(View.GONE);
                                product_rv.setVisibility(View.GONE);
                                refreshLayout.finishRefresh(true);
                            }else {
                                title_rv.setVisibility(View.VISIBLE);
                                product_rv.setVisibility(View.VISIBLE);
                                getIndexZQAdapter = new GetIndexZQAdapter(getLifecycleActivity(), getIndexZQBean.getData().getZq2_info(),handler);
                                title_rv.setAdapter(getIndexZQAdapter);
                                zq_id=getIndexZQBean.getData().getZq2_info().get(0).getId();
                                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                                    GetZQData();
                                } else {
                                    GetZQDataUser();
                                }
                            }

                            // Same size cases as in GetZQ1: 0 hides the strip, 1 fills only type1
                            // and title1, and 2 or more fill both pairs.
                            if (getIndexZQBean.getData().getZq1_info().size()==0){
                                zhuanqu_lin.setVisibility(View.GONE);
                                jingxuan.setVisibility(View.GONE);
                                peijian.setVisibility(View.GONE);
                            }else if (getIndexZQBean.getData().getZq1_info().size()==1){
                                zhuanqu_lin.setVisibility(View.VISIBLE);
                                jingxuan.setVisibility(View.VISIBLE);
                                peijian.setVisibility(View.GONE);
                                type1=getIndexZQBean.getData().getZq1_info().get(0).getId();
                                title1=getIndexZQBean.getData().getZq1_info().get(0).getZq_name();
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(0).getZq_image())
                                        .into(jingxuan);
                            }else {
                                zhuanqu_lin.setVisibility(View.VISIBLE);
                                jingxuan.setVisibility(View.VISIBLE);
                                peijian.setVisibility(View.VISIBLE);
                                type1=getIndexZQBean.getData().getZq1_info().get(0).getId();
                                type2=getIndexZQBean.getData().getZq1_info().get(1).getId();
                                title1 = getIndexZQBean.getData().getZq1_info().get(0).getZq_name();
                                title2 = getIndexZQBean.getData().getZq1_info().get(1).getZq_name();
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(0).getZq_image())
                                        .into(jingxuan);
                                Glide.with(getLifecycleActivity())
                                        .load(getIndexZQBean.getData().getZq1_info().get(1).getZq_image())
                                        .into(peijian);
                            }

                        } else {
                            showToast(emptyBean.getMsg());
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Logged-out product load for the current zq_id. On success a new ProductFragAdapter replaces
     * the grid's adapter and the refresh is finished with success; a bad code or a network error
     * finishes it with failure.
     */
    private void GetZQData() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq_data")
                .addParams("zq_id", "" + zq_id)
                .addParams("new_version", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetIndexZQDataBean getIndexZQDataBean1 = GsonUtil.GsonToBean(response, GetIndexZQDataBean.class);
                            productFragAdapter = new ProductFragAdapter(getLifecycleActivity(), getIndexZQDataBean1.getData(), handler);
                            product_rv.setAdapter(productFragAdapter);
                            refreshLayout.finishRefresh(true);
                        } else {
                            showToast(emptyBean.getMsg());
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Signed-in product load: it also sends user_id and login_token from shared, and it updates
     * the grid and the refresh state the same way as GetZQData.
     */
    private void GetZQDataUser() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/pindex/api.pindex/get_index_zq_data")
                .addParams("zq_id", "" + zq_id)
                .addParams("user_id", shared.getString("user_id", ""))
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("new_version", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast(e.getMessage());
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetIndexZQDataBean getIndexZQDataBean1 = GsonUtil.GsonToBean(response, GetIndexZQDataBean.class);
                            productFragAdapter = new ProductFragAdapter(getLifecycleActivity(), getIndexZQDataBean1.getData(), handler);
                            product_rv.setAdapter(productFragAdapter);
                            refreshLayout.finishRefresh(true);
                        } else {
                            showToast(emptyBean.getMsg());
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * Only stores user_id from the profile in the field; it changes no view.
     */
    private void getUserInfo() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/users/api.user/get_user_info")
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
                            GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            user_id=getUserInfoBean.getData().getUser_id();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The count arrives as a string and is shown as sent. Exactly "0" hides the badge with
     * INVISIBLE, which keeps its space in the layout; any other value, such as "12", shows the
     * badge with that text.
     */
    private void getCarGoodNum() {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/get_car_good_num")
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
                            GetCarGoodNumBean getCarGoodNumBean = GsonUtil.GsonToBean(response, GetCarGoodNumBean.class);
                            if (getCarGoodNumBean.getData().equals("0")) {
                                num_bg.setVisibility(View.INVISIBLE);
                            } else {
                                num_bg.setVisibility(View.VISIBLE);
                                cart_num.setText(getCarGoodNumBean.getData());
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    //广播接收者
    public class SelectBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fresh extra defaults to 0 when it is absent, so only an intent that explicitly
            // carries 6 triggers a reload. This reload skips the banners.
            int isFresh = intent.getIntExtra("fresh", 0);
            if (isFresh == 6) {
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    GetZQ1();
                } else {
                    getUserInfo();
                    getCarGoodNum();
                    GetZQ();
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Message 1 switches the product grid to the zone id in arg1, and message 2
     * refreshes the cart badge. The two checks are independent ifs, and any other what value is
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                zq_id = msg.arg1;
                if (TextUtils.isEmpty(shared.getString("login_token", ""))) {
                    GetZQData();
                } else {
                    GetZQDataUser();
                }
            }
            if (msg.what == 2) {
                getCarGoodNum();
            }
        }
    };
}
