/*
 * Shows one of three fixed web pages in a WebView, chosen by the "agree" int extra (1, 2 or 3),
 * with the "title" extra as the heading. A progress bar follows page loading through the two
 * client objects, and JavaScript alerts become native dialogs. The back key steps back through the
 * WebView history before it closes the screen. The activity is exposed to page scripts as
 * "android", where getClient only logs what it receives. onDestroy destroys the WebView and drops
 * both clients.
 */
package com.evvodor.zhenyuanqi;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 加载用户协议
 */
public class AgreeWebViewActivity extends BaseActivity {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView title;
    private ImageView back;
    private int agree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_agree_webview);
        title = findViewById(R.id.title_agree);
        title.setText(getIntent().getStringExtra("title"));
        // A missing extra gives 0, which falls through to the else branch below.
        agree = getIntent().getIntExtra("agree", 0);
        mWebView = (WebView) findViewById(R.id.content_wb);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        back = findViewById(R.id.btn_back);
        if (agree == 1) {
            mWebView.loadUrl("https://shop.example/hqyhxy.html");
        } else if (agree == 2) {
            mWebView.loadUrl("https://shop.example/hqyinsi.html");
        } else if (agree == 3) {
            mWebView.loadUrl("https://partner.example/nashthh.html");
        } else {
            // finish only schedules the close, so the rest of onCreate still runs and sets up a
            // WebView that has no page loaded.
            showToast("暂时无法查看");
            finish();
        }
        // Only methods marked @JavascriptInterface, here getClient, are reachable from the page
        // under the name "android".
        mWebView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // LOAD_DEFAULT uses cached copies as the HTTP cache headers allow.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);    //不支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The click is handled by the onClick override at the end of this class.
        back.setOnClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while the WebView has history; otherwise the default handling
        // runs and the screen closes.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        /**
         * 交给webView自己处理网页加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView open clicked links itself instead of
            // passing them to another app.
            boolean result = super.shouldOverrideUrlLoading(view, url);
            return result;
        }

        /**
         * 网页加载开始时显示进度条，加载完毕时隐藏
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The null checks keep these callbacks working even if the layout has no progress bar.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }

        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 在网页加载中会多次调用该函数,返回当前网页的title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * 点击弹出alert对话框，js回调用户处理
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // The dialog cannot be cancelled, so the page's alert is always answered through
            // confirm; a JsResult that is never confirmed or cancelled leaves the page script
            // waiting.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.confirm();
                                }
                            });
            builder.setCancelable(false);
            builder.create().show();
            // Returning true tells the WebView that the alert is handled here, so it shows no
            // dialog of its own.
            return true;
        }

        /**
         * 在网页加载的时候我们可以为用户做一个进度条显示
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                // newProgress runs from 0 to 100, which matches the progress bar's default
                // maximum.
                mProgressBar.setProgress(newProgress);
            }
        }
    };

    @JavascriptInterface
    public void getClient(String str) {//H5页面通过 window.android.getClient(参数) 调用客户端代码
        // The value from the page is only logged; nothing else in this screen uses it.
        Log.i("jsbridge", "html调用客户端:" + str);//获取H5传过来的参数
    }

    @Override
    protected void onDestroy() {//页面销毁时释放WebView
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, and clearing the fields keeps the
            // destroyed view and the clients from being used afterwards.
            mWebView.destroy();
            mWebView = null;
        }
        if (webChromeClient != null) {
            webChromeClient = null;
        }
        if (webViewClient != null) {
            webViewClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
