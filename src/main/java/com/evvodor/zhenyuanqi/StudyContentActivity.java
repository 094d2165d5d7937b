/*
 * Shows one study article. onCreate reads the article id and type (default 1), then loadData posts
 * them with the stored login token and, on success, renders the returned HTML and records the like
 * count and flag. Tapping the like button calls zan, which posts the same three params and on
 * success flips isDz and adjusts dzNum by one locally instead of reloading. showZan is the single
 * place where the like icon, background and count are drawn from those two fields.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.databinding.ActivityStudyContentBinding;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 学习文章详情: extras "article_id" 和 "type"; 正文 (html) 在 WebView 中显示, 底部点赞/取消点赞
 */
public class StudyContentActivity extends BaseActivity {
    /**
     * Endpoint names are appended directly to this base path, so it must keep its trailing slash.
     */
    private static final String API = "https://api.shop.example/pindex/api.studyworld/";

    private ActivityStudyContentBinding binding;
    private String articleId;
    private int type;
    private int dzNum;
    /**
     * Together with dzNum, this holds the like state; it is set from the detail response and
     * afterwards changed only by a successful zan response.
     */
    private boolean isDz;

    /** get_studyworld_detail 的返回 */
    static class DetailBean {
        int code;
        String msg;
        Data data;

        static class Data {
            String content;
            int dz_num;
            /**
             * is_dz is read as liked only when it equals 1; any other value counts as not liked.
             */
            int is_dz;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyContentBinding.inflate(getLayoutInflater());
        // Lets the root view pad itself for the system bars so the header is not drawn underneath
        // them.
        binding.getRoot().setFitsSystemWindows(true);
        setContentView(binding.getRoot());
        articleId = getIntent().getStringExtra("article_id");
        type = getIntent().getIntExtra("type", 1);
        findViewById(R.id.backImg).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.titleText)).setText("文章详情");
        binding.zanCon.setOnClickListener(v -> zan());
        // This is set before the request starts, and the callbacks later switch it to 0 on success
        // or 1 on any failure.
        binding.stateView.setViewState(3);
        loadData();
    }

    private void loadData() {
        OkHttpUtils.post().url(API + "get_studyworld_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("article_id", articleId)
                .addParams("type", type + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.stateView.setViewState(1);
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                DetailBean bean = GsonUtil.GsonToBean(response, DetailBean.class);
                // A nonzero code or missing data counts as failure and shows the server msg; dzNum
                // and isDz then keep their defaults of 0 and false.
                if (bean.code != 0 || bean.data == null) {
                    binding.stateView.setViewState(1);
                    showToast(bean.msg);
                    return;
                }
                binding.stateView.setViewState(0);
                // Loading with a base URL lets relative links and images inside the HTML resolve
                // against the server host.
                binding.webView.loadDataWithBaseURL("https://api.shop.example", bean.data.content, "text/html", "utf-8", null);
                dzNum = bean.data.dz_num;
                isDz = bean.data.is_dz == 1;
                showZan();
            }
        });
    }

    /**
     * Liking and unliking post the same params; the direction comes only from the local flip in
     * onResponse.
     */
    private void zan() {
        OkHttpUtils.post().url(API + "dianzan_studyworld")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("article_id", articleId)
                .addParams("type", type + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    // The flip happens first and the count follows from the new value: e.g. dzNum
                    // 5 with isDz false becomes isDz true and 6, and a second tap gives false and
                    // 5.
                    isDz = !isDz;
                    dzNum += isDz ? 1 : -1;
                    showZan();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void showZan() {
        binding.zanImg.setImageResource(isDz ? R.drawable.study_zan_select : R.drawable.study_zan_unselect);
        binding.zanCon.setBackgroundResource(isDz ? R.drawable.study_shape_zan_select : R.drawable.study_shape_zan_unselect);
        binding.zanText.setText(MyUtil.formatBigNum(dzNum + ""));
    }
}
