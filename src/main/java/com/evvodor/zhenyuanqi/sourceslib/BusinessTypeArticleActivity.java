/*
 * Shows one article from the material library: onCreate reads the item id from the "data" extra
 * and getData posts it to the detail endpoint. On a zero response code, getData stores the parsed
 * DataBean in the shared field data and then runs initView, setTitleView, setTextInfo and
 * addReadingNum in that order, each reading data. initView lists the attachments; checkFileIsLoad
 * marks those already on disk, and a tap either previews a stored file or starts a download whose
 * callback updates the adapter through reFAdapter. The page title fades in with scrolling, and the
 * body is rendered in a WebView.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import adapter.TypeArticleLibAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ArticleStateBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.bean.GetZuLiaoKuVideoBean;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.VideoHelp;
import com.evvodor.zhenyuanqi.view.MyScrollView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

//文章
public class BusinessTypeArticleActivity extends BaseActivity {

    /**
     * Item id from the "data" intent extra; sent as ziliaoku_id.
     */
    private String id;
    private GetZuLiaoKuVideoBean getZuLiaoKuVideoBean;
    /**
     * Parsed detail payload; set only after a successful response, and every view-building method
     * below depends on it.
     */
    private GetZuLiaoKuVideoBean.DataBean data;
    private WebView contentWeb;
    private TextView titleText;
    private MyScrollView scrollView;
    private TypeArticleLibAdapter libAdapter;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_business_type_article);
        id = getIntent().getStringExtra("data");
        getData();
        handler = new Handler();
    }

    /**
     * Any nonzero code only shows the server message, so no view is built and the page stays
     * empty.
     */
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
                    getZuLiaoKuVideoBean = GsonUtil.GsonToBean(response, GetZuLiaoKuVideoBean.class);
                    data = getZuLiaoKuVideoBean.getData();

                    // initView runs before setTitleView assigns titleText, but its scroll listener
                    // only reads titleText when a scroll event arrives.
                    initView();
                    setTitleView();
                    setTextInfo();
                    addReadingNum();
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Returns one entry per attachment URL in the same order, so list positions match adapter
     * positions. Each entry is named add_time + "_" + the URL's file name and gets state 1 plus
     * its FileInfoBean when a file of that exact name exists under Config.LOAD_VIDEO_PATH. If
     * several stored files share the name, the last one scanned wins.
     */
    private ArrayList<ArticleStateBean> checkFileIsLoad(List<String> libList) {
        ArrayList<ArticleStateBean> loadList = new ArrayList<>();
        for (int i = 0; i < libList.size(); i++) {
            ArticleStateBean articleStateBean = new ArticleStateBean(libList.get(i));
            loadList.add(articleStateBean);
        }
        if (EasyPermissions.hasPermissions(BusinessTypeArticleActivity.this, Config.permission_storage)) {
            ArrayList<FileInfoBean> allDataFile = VideoHelp.getAllDataFile(Config.LOAD_VIDEO_PATH);
            //文件名 = 发布时间+“_”+ 下载地址切割的名字
            for (int i = 0; i < loadList.size(); i++) {
                String fileName = data.getAdd_time() + "_" + DownloadUtils.getFileNameForUrl(loadList.get(i).urlStr);

                loadList.get(i).name = fileName;
                for (int j = 0; j < allDataFile.size(); j++) {
                    if (fileName.equals(allDataFile.get(j).getName())) {
                        loadList.get(i).state = 1;
                        loadList.get(i).fileInfoBean = allDataFile.get(j);
                    }
                }
            }
        } else {
            // Without storage permission, the entries keep whatever state their constructor gives,
            // and permission is requested with request code 999.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(BusinessTypeArticleActivity.this, 999, Config.permission_storage)
                            .setRationale("必须开启手机存储访问权限才能使用此功能")
                            .setPositiveButtonText("确定")
                            .setNegativeButtonText("取消")
                            .build());
        }
        return loadList;
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        // Maps scroll offset to title opacity over the first 210 px; for example, scrollY 105
        // gives 105 / 210 = 0.5, and from 210 on it stays fully opaque.
        scrollView.setOnScrollListener((scrollY) -> {
            if (scrollY < 210) {
                float v = scrollY / 210.00f;
                LogUtil.e("nzb", "v==" + v);
                titleText.setAlpha(v);
            } else {
                titleText.setAlpha(1);
            }
        });
        View libCon = findViewById(R.id.libCon);
        TextView libNumText = findViewById(R.id.libNumText);
        RecyclerView libRecycle = findViewById(R.id.libRecycle);
        //设置附件
        if (data.getData_files() != null && data.getData_files().size() > 0 && data.getData_files().get(0) != "") {
            // An empty first URL returns early, so the attachment block stays in its layout
            // default and no adapter is created.
            if (TextUtils.isEmpty(data.getData_files().get(0)))
                return;
            else {
                libCon.setVisibility(View.VISIBLE);
                libNumText.setText(data.getData_files().size() + "个附件");
                //获取下载数据
                ArrayList<ArticleStateBean> articleStateBeans = checkFileIsLoad(data.getData_files());
                //初始化适配器
                libRecycle.setLayoutManager(new LinearLayoutManager(BusinessTypeArticleActivity.this));
                libRecycle.setAdapter(libAdapter = new TypeArticleLibAdapter(articleStateBeans));
                // Taps are ignored unless the server allows downloading (is_download == 1).
                libAdapter.setOnItemClick((position) -> {
                    //判断是否下载
                    if (data.getIs_download() == 1) {
                        ArticleStateBean articleStateBean = libAdapter.getData().get(position);
                        if (articleStateBean.state == 1) {
                            //预览
                            //判断是否有X5内核
                            if (new com.tencent.smtt.sdk.WebView(BusinessTypeArticleActivity.this).getX5WebViewExtension() != null) {
                                Intent intent = new Intent(BusinessTypeArticleActivity.this, SourcesPreviewActivity.class);
                                intent.putExtra("info", articleStateBean.fileInfoBean);
                                startActivity(intent);
                            } else {
                                QbSdk.openFileReader(context, articleStateBean.fileInfoBean.getFile().getPath(), null, null);
                            }
                        } else {
                            //去下载
                            showToast("正在下载");
                            // State 2 marks the row as downloading before the request starts.
                            libAdapter.notifyPositionStateView(position, 2);//更新下载
                            // The saved name uses the same add_time + "_" prefix that
                            // checkFileIsLoad looks for, so the file is recognised as downloaded
                            // on the next visit.
                            DownloadUtils.downloadFile(articleStateBean.urlStr,
                                    data.getAdd_time() + "_" +
                                            libAdapter.getFileName(position), context, false, (progress, fileBean) -> {
                                        try {
                                            if (libAdapter != null) {
                                                LogUtil.e("nzb_callBack", "success");
                                                showToast(DownloadUtils.getSubName(fileBean.getName()) + "下载成功");
                                                reFAdapter(fileBean, progress, 1);//更新下载
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }, position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Download callback entry point; the adapter finds the row by the FileInfoBean and sets its
     * progress and state (1 = downloaded).
     */
    public void reFAdapter(FileInfoBean fileInfoBean, int progress, int state) {
        libAdapter.notifyPositionStateView(fileInfoBean, progress, state);
    }

    private void setTitleView() {
        View titleView = findViewById(R.id.titleLayout);
        titleView.findViewById(R.id.backImg).setOnClickListener((v) -> finish());
        titleText = ((TextView) titleView.findViewById(R.id.titleText));
        titleText.setText(data.getData_name());
        // Starts invisible; the scroll listener in initView raises the alpha as the page scrolls.
        titleText.setAlpha(0);
    }

    private void setTextInfo() {
        ((TextView) findViewById(R.id.titleContentText)).setText(data.getData_name());
        ((TextView) findViewById(R.id.numText)).setText(data.getReaders_num() + "人学习");
        ((TextView) findViewById(R.id.timeText)).setText(data.getAdd_time());

        contentWeb = findViewById(R.id.webView);
        contentWeb.getSettings().setJavaScriptEnabled(true);
        contentWeb.getSettings().setTextZoom(100);
        contentWeb.getSettings().setStandardFontFamily("sans-serif");
        // After each page load, a script caps every img at 100% width with auto height so images
        // fit the screen.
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
                // Links open inside this same WebView; returning true stops the system from
                // handling the navigation.
                view.loadUrl(url);//使用当前WebView处理跳转,自行处理跳转过程
                return true;//true表示处理了该次跳转，不需要再跳转。
            }
        });
        contentWeb.setVerticalScrollBarEnabled(false);//垂直不显示
        contentWeb.setHorizontalScrollBarEnabled(false);//水平不显示
        // The base URL lets relative links and image paths in the HTML resolve against the app
        // host.
        contentWeb.loadDataWithBaseURL("https://app.example", data.getData_name(), "text/html", "utf-8", null);
    }

    @Override
    public void setStatusBar() {
        // White status bar with alpha 0; light mode gives dark status icons on it.
        StatusBarUtil.setColor(BusinessTypeArticleActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(BusinessTypeArticleActivity.this);
    }

    /**
     * Reports that the item was read; the reply and any error are only logged.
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
