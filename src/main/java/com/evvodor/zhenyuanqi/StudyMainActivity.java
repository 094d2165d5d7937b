/*
 * Drives the study home screen, made of a profile card, a three-column grid of menu entries and a
 * list of recommended articles. Each onResume fires three independent POSTs with the stored
 * login_token: user info, the menu, and the recommended list (is_recommend 1). Their callbacks may
 * arrive in any order, and each fills only its own views. Menu items open StudyListActivity with
 * the entry's id and name, and recommended items open StudyContentActivity; both use request code
 * 10010. initView must run in onCreate before any callback, because the callbacks write to the
 * view fields it assigns.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.adapter.StudyMainContentAdapter;
import com.evvodor.zhenyuanqi.adapter.StudyMoreAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetStudyWorldListsBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.StudyMainBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StudyMainActivity extends BaseActivity {

    private RecyclerView recyclerContent;
    private RecyclerView moreRecycle;

    private StudyMoreAdapter moreAdapter;
    private StudyMainContentAdapter contentAdapter;

    private MultiStateView stateView;
    private MultiStateView stateViewRecycle;
    private TextView cardName;
    private ImageView cardHead;
    private ImageView cardIcon;
    /**
     * Holds the last AppBarLayout offset that was applied. Starting at -1 makes the usual first
     * offset of 0 count as a change, so it is applied.
     */
    private int lastOffset = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_main);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The three requests run concurrently and run again after returning from any child screen,
        // rebuilding the adapters each time.
        getUserInfo();
        loadData();
        loadData1();
    }

    private void getUserInfo() {
        OkHttpUtils.post().url("https://api.shop.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed twice: first into EmptyBean only to read code and msg, then
                // into the full bean only when code is 0.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                    cardName.setText(getUserInfoBean.getData().getNick_name_real());

                    // The avatar is drawn circle-cropped, with z_head shown until the image is
                    // available.
                    Glide.with(context)
                            .load(getUserInfoBean.getData().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.drawable.z_head)
                            .into(cardHead);

                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    private void loadData() {
        OkHttpUtils.post().url("https://api.shop.example/pindex/api.studyworld/get_studyworld_menu")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // loadData and loadData1 both set the same stateView, so the callback that lands
                // last decides the state. For example, if the menu fails (state 1) and the
                // recommended list then succeeds (state 0), state 0 stays visible.
                stateView.setViewState(1);
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtil.e("nzb", response);
                try {
                    // State 0 is set before parsing, so a reply with a nonzero code or an
                    // unparsable body still leaves state 0 showing.
                    stateView.setViewState(0);
                    StudyMainBean data = GsonUtil.GsonToBean(response, StudyMainBean.class);
                    if (data.getCode() == 0) {
                        if (data.getData() != null) {
                            moreAdapter = new StudyMoreAdapter(data.getData(), context);
                            moreRecycle.setAdapter(moreAdapter);
                            // The lambda reads data.getData() from this response's bean when the
                            // item is clicked, so each reload's adapter maps positions into its
                            // own list.
                            moreAdapter.setOnItemClickLis(position -> {

                                Intent intent = new Intent(StudyMainActivity.this, StudyListActivity.class);
                                intent.putExtra("special_id", data.getData().get(position).getId());
                                intent.putExtra("special_name", data.getData().get(position).getMenu_name());
                                startActivityForResult(intent, 10010);

                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void loadData1() {
        OkHttpUtils.post().url("https://api.shop.example/pindex/api.studyworld/get_studyworld_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("is_recommend", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                stateView.setViewState(1);
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtil.e("nzb", response);
                try {
                    stateView.setViewState(0);
                    GetStudyWorldListsBean data = GsonUtil.GsonToBean(response, GetStudyWorldListsBean.class);
                    if (data.getCode() == 0) {
                        // An empty or missing list returns before stateViewRecycle is touched, so
                        // that view keeps whatever state it already had.
                        if (data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }

                        stateViewRecycle.setViewState(0);
                        contentAdapter = new StudyMainContentAdapter(data.getData(), context);
                        recyclerContent.setAdapter(contentAdapter);
                        contentAdapter.setOnItemClickLis(position -> {
                            Intent intent = new Intent(StudyMainActivity.this, StudyContentActivity.class);
                            // These are the same extras StudyListActivity sends: the article id as
                            // a String and type 1.
                            intent.putExtra("article_id", String.valueOf(data.getData().get(position).getId()));
                            intent.putExtra("type", 1);
                            startActivityForResult(intent, 10010);
                        });


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void initView() {

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        ConstraintLayout conl = findViewById(R.id.toolCon);
        // shift the toolbar by the scrolled amount so it stays in place
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            LogUtil.e("nzb_", "verticalOffset = " + verticalOffset);
            // Repeated identical offsets are skipped to avoid redundant translations.
            if (lastOffset == verticalOffset) {
                return;
            }

            lastOffset = verticalOffset;
            // Negating the offset cancels the scroll. When the bar has scrolled up 120 px,
            // verticalOffset is -120 and the toolbar moves down by 120 px.
            conl.setTranslationY(-verticalOffset);
        });


        findViewById(R.id.icBackImg).setOnClickListener(v -> {
            finish();
        });

        recyclerContent = findViewById(R.id.recycle);
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));

        moreRecycle = findViewById(R.id.moreRecycle);
        // Menu entries are laid out three per row.
        moreRecycle.setLayoutManager(new GridLayoutManager(context, 3));

        stateView = findViewById(R.id.stateView);

        cardName = findViewById(R.id.cardName);
        cardHead = findViewById(R.id.cardHead);
        cardIcon = findViewById(R.id.cardIcon);

        stateViewRecycle = findViewById(R.id.stateViewRecycle);
        // The title in the recommended list's state-2 view gets a 100 px top margin. The cast
        // requires that title's parent to be a LinearLayout.
        LinearLayout.LayoutParams emptyLayoutParams = (LinearLayout.LayoutParams) ((ImageView) (stateViewRecycle.getView(2).findViewById(R.id.title))).getLayoutParams();
        emptyLayoutParams.setMargins(0, 100, 0, 0);
    }
}
