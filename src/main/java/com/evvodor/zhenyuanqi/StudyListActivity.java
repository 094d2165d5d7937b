/*
 * Shows the study articles for one menu entry picked on the previous screen. onCreate reads the
 * entry's id and name from the launching Intent and wires the views. onResume then posts that id
 * to the list endpoint with is_recommend 0, so the list is fetched again each time the screen
 * comes back to the foreground. A successful reply goes to setData, which either switches the
 * state view to state 2 or builds an adapter whose item clicks open StudyContentActivity for the
 * tapped article.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.StudyListAdapter;
import com.evvodor.zhenyuanqi.bean.StudyListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StudyListActivity extends BaseActivity{

    private String specialName;
    private int specialId;

    private MultiStateView stateView;
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_study_list);

        Intent intent = getIntent();
        // -1 is used when the extra is absent, and loadData sends it unchanged as menu_id.
        specialId = intent.getIntExtra("special_id", -1);
        specialName = intent.getStringExtra("special_name");

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * A new adapter is built on every successful load. The click lambda captures this call's list,
     * so a tapped position always indexes the list that is on screen.
     */
    private void setData(List<StudyListBean.DataBean> list) {
        // Null and empty lists both show state 2, whose button (wired in initView) closes the
        // screen.
        if (list == null || list.isEmpty()) {
            stateView.setViewState(2);
            return;
        }

        stateView.setViewState(0);
        StudyListAdapter adapter = new StudyListAdapter(list, context);

        recycler.setAdapter(adapter);

        adapter.setOnItemClickLis(position -> {
            Intent intent = new Intent(this, StudyContentActivity.class);
            // The article id is passed as a String extra, not an int, together with type 1.
            intent.putExtra("article_id", String.valueOf(list.get(position).getId()));
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    private void loadData() {
        OkHttpUtils.post().url("https://api.shop.example/pindex/api.studyworld/get_studyworld_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_recommend", "0")
                .addParams("menu_id", specialId + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtil.e("nzb", response);
                try {
                    StudyListBean data = GsonUtil.GsonToBean(response, StudyListBean.class);
                    // A nonzero code is dropped silently: no toast appears, and the state view
                    // keeps what it showed before. Parse failures are only printed.
                    if (data.getCode() == 0) {
                        setData(data.getData());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    private void initView() {

        findViewById(R.id.backImg).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.titleText)).setText(specialName);

        recycler = findViewById(R.id.recycle);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        stateView = findViewById(R.id.stateView);
        // The button inside the state-2 view, the one setData shows for an empty list, finishes
        // the activity instead of retrying.
        stateView.getView(2).findViewById(R.id.btn).setOnClickListener(v -> finish());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The result code is set here on every destroy, whichever path closed the screen.
        setResult(RESULT_OK);
    }
}
