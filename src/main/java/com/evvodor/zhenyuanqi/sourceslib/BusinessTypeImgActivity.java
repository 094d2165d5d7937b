/*
 * Shows a picture-set item from the material library: onCreate binds the banner views and the
 * state view, then getData fetches the item detail by the id from the "data" extra. On a zero
 * response code, getData stores the DataBean in the field data, appends each file URL to imgList,
 * and then runs setTitleView, addReadingNum and loadData. loadData fills the title and a WebView
 * and feeds imgList to the banner carousel. When the server allows downloading, a title-bar action
 * saves every image into one folder per item.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.adapter.ImgBannerStringsAdapter;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetZiLiaoKuDetailBean;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//套图
public class BusinessTypeImgActivity extends BaseActivity {

    private RecyclerView bannerIndicator;
    private String id;
    private GetZiLiaoKuDetailBean getZiLiaoKuDetailBean;
    private GetZiLiaoKuDetailBean.DataBean data;
    private WebView contentWeb;
    private Banner banner;
    private MultiStateView stateView;
    /**
     * Filled once per successful response and shared by the banner and the download action.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_business_type_img);

        Intent intent = getIntent();
        // Banner views are bound here, before the request, so setBanner can use them as soon as
        // the response arrives.
        banner = findViewById(R.id.banner);
        bannerIndicator = findViewById(R.id.bannerIndicator);
        id = intent.getStringExtra("data");
        setStateView();
        getData();
    }

    private void setTitleView() {
        View titleView = findViewById(R.id.titleLayout);
        View otherLin = titleView.findViewById(R.id.otherLin);

        // The download action appears only when is_download is 1; otherwise it is hidden without
        // keeping its space.
        if (data.getIs_download() == 1)
            otherLin.setVisibility(View.VISIBLE);
        else
            otherLin.setVisibility(View.GONE);

        titleView.findViewById(R.id.backImg).setOnClickListener((v) -> finish());
        ((TextView) titleView.findViewById(R.id.otherText)).setText("下载套图");
        titleView.findViewById(R.id.otherImg).setVisibility(View.VISIBLE);
        otherLin.setOnClickListener((v) -> {
            downLoadImg();
        });
    }

    private void getData() {
        OkHttpUtils.post().url("https://app.example/pindex/api.ziliaoku/get_ziliaoku_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("ziliaoku_id", id + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    getZiLiaoKuDetailBean = GsonUtil.GsonToBean(response, GetZiLiaoKuDetailBean.class);
                    data = getZiLiaoKuDetailBean.getData();
                    // Keeps the server's file order, so banner pages and downloaded files follow
                    // the same order.
                    for (int i = 0; i < data.getData_files().size(); i++) {
                        imgList.add(data.getData_files().get(i).getFile_url());
                    }
                    setTitleView();
                    addReadingNum();
                    loadData();
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }


    private void downLoadImg() {
        // Nothing to save when the response had no files or has not arrived yet.
        if (imgList == null || imgList.isEmpty()) return;
        showToast("正在下载");
        // Thumbnail markers are stripped from each URL first, so the full-size images are fetched.
        List<String> listStr = delThumbImgList(imgList);
        // Target folder is Config.LOAD_VIDEO_PATH + "/" + add_time + "_" + item name, giving each
        // picture set its own directory.
        DownloadUtils.downloadFiles(Config.LOAD_VIDEO_PATH + "/" + data.getAdd_time() + "_" + data.getData_name(),
                listStr,
                context);
        Log.e("666666",Config.LOAD_VIDEO_PATH);
                Log.e("666666data",data.getAdd_time());
                Log.e("666666name",data.getData_name());
                Log.e("666666list",listStr+"");
                Log.e("666666",context+"");
    }

    private void loadData() {
        // Switches the state view before filling content; setTextInfo and setBanner depend on the
        // data that getData has already stored.
        stateView.setViewState(0);
        setTextInfo();
        setBanner(imgList);
    }

    private void setTextInfo() {
        ((TextView) findViewById(R.id.titleContText)).setText(data.getData_name());
        contentWeb = findViewById(R.id.webView);

        contentWeb.getSettings().setJavaScriptEnabled(true);
        contentWeb.getSettings().setTextZoom(100);
        contentWeb.getSettings().setStandardFontFamily("sans-serif");

        // Same WebView setup as the article page: the injected script fits images to the screen
        // width, and tapped links stay inside this WebView.
        contentWeb.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                /* 限制img宽度以适应屏幕 */
                view.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        "{" +
                        "var img = objs[i];  " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                        "}" +
                        "})()");

            }

            //点击后还是H5页面
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView处理跳转,自行处理跳转过程
                return true;//true表示处理了该次跳转，不需要再跳转。
            }
        });
        contentWeb.setVerticalScrollBarEnabled(false);//垂直不显示
        contentWeb.setHorizontalScrollBarEnabled(false);//水平不显示
        // The app host serves as the base URL, so relative paths in the HTML resolve against it.
        contentWeb.loadDataWithBaseURL("https://app.example", data.getData_name(), "text/html", "utf-8", null);
    }


    private void setStateView() {
        stateView = findViewById(R.id.stateView);
    }

    @Override
    public void setStatusBar() {
        // White status bar with alpha 0 and dark status icons.
        StatusBarUtil.setColor(BusinessTypeImgActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(BusinessTypeImgActivity.this);
    }


    /**
     * The carousel and its indicator are hidden when there are no images or the first URL is
     * empty; otherwise pages switch every 5000 ms.
     */
    private void setBanner(List<String> imgList) {
        if (this.imgList == null || this.imgList.isEmpty() || this.imgList.get(0).isEmpty()) {
            banner.setVisibility(View.GONE);
            bannerIndicator.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The lifecycle observer ties the banner's auto-play to this activity's lifecycle.
            banner.setAdapter(new ImgBannerStringsAdapter(imgList)).addBannerLifecycleObserver(this).setLoopTime(5000);
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Returns a new list with each URL passed through DownloadUtils.addImgThumb, in the same
     * order; the input is not modified.
     */
    public List<String> getThumbImgList(List<String> imgList) {

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            result.add(DownloadUtils.addImgThumb(imgList.get(i)));
        }
        return result;
    }

    /**
     * Reverse mapping through DownloadUtils.delImgThumb, same order and size as the input;
     * downLoadImg uses it.
     */
    public List<String> delThumbImgList(List<String> imgList) {

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            result.add(DownloadUtils.delImgThumb(imgList.get(i)));
        }
        return result;
    }

    /**
     * Records a read of this item; the server reply and any error are only logged.
     */
    private void addReadingNum() {
        if (data == null)
            return;
        OkHttpUtils.post().url("https://app.example/pindex/api.ziliaoku/read_ziliaoku")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("id", data.getId() + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("nzb", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("nzb", response);

            }
        });
    }
}
