/*
 * Shows a paged list of applications fetched by form POST, filtered by a status tab. onCreate
 * binds the views, installs the refresh and load-more listeners, reads the "type" extra into
 * psdType and calls setSelect, which styles the tabs and requests page 1 through GetOrderLists.
 * The response callback reads the shared fields currPage and psdType. Page 1 replaces the adapter
 * and later pages append to it. Failures go to onLoadFailed, which ends the indicator and rolls
 * currPage back. Views must be bound and listeners set before the first setSelect call, since it
 * touches both.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.GuWenListAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetGwzdApplyListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class GuWenListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView all,daifukuan,daifahuo,daishouhuo,yishouhuo;
    private TextView all_line,daifukuan_line,daifahuo_line,daishouhuo_line,yishouhuo_line;
    private LinearLayout all_lin,daifukuan_lin,daifahuo_lin,daishouhuo_lin,yishouhuo_lin;
    private TextView guwen_num;
    private LinearLayout shenqing_lin;
    private TextView shenqing_tv;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Selected tab: 10 means no status filter, and 0 to 3 are sent as the "status" parameter.
     * GetOrderLists reads this field, not the tab argument, so it must be set before each load.
     */
    private int psdType = 10;
    /**
     * One-based page of the latest request. It is reset to 1 on refresh and tab change, raised
     * before load-more, and lowered again by onLoadFailed when a later page fails.
     */
    private int currPage = 1;
    /**
     * Stays null until a page-1 response succeeds; load-more relies on this to refuse appending to
     * a list that was never created.
     */
    private GuWenListAdapter guWenListAdapter;
    /**
     * Makes the status bar translucent, then switches it to the light style.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(GuWenListActivity.this, true);
        StatusBarCompat.changeToLightStatusBar(GuWenListActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guwenlist);
        back = (ImageView) findViewById(R.id.img_login_return);
        all = (TextView) findViewById(R.id.all_tv);
        daifukuan = (TextView) findViewById(R.id.daifukuan_tv);
        daifahuo = (TextView) findViewById(R.id.daifahuo_tv);
        daishouhuo = (TextView) findViewById(R.id.daishouhuo_tv);
        yishouhuo = (TextView) findViewById(R.id.yishouhuo_tv);

        all_line = (TextView) findViewById(R.id.all_line);
        daifukuan_line = (TextView) findViewById(R.id.daifukuan_line);
        daifahuo_line = (TextView) findViewById(R.id.daifahuo_line);
        daishouhuo_line = (TextView) findViewById(R.id.daishouhuo_line);
        yishouhuo_line = (TextView) findViewById(R.id.yishouhuo_line);

        all_lin = (LinearLayout) findViewById(R.id.all_lin);
        daifukuan_lin = (LinearLayout) findViewById(R.id.daifukuan_lin);
        daifahuo_lin = (LinearLayout) findViewById(R.id.daifahuo_lin);
        daishouhuo_lin = (LinearLayout) findViewById(R.id.daishouhuo_lin);
        yishouhuo_lin = (LinearLayout) findViewById(R.id.yishouhuo_lin);

        guwen_num = (TextView) findViewById(R.id.guwen_num);

        shenqing_lin = (LinearLayout) findViewById(R.id.shenqing_lin);
        shenqing_tv = (TextView) findViewById(R.id.shenqing_tv);

        all_lin.setOnClickListener(this);
        daifukuan_lin.setOnClickListener(this);
        daifahuo_lin.setOnClickListener(this);
        daishouhuo_lin.setOnClickListener(this);
        yishouhuo_lin.setOnClickListener(this);

        back.setOnClickListener(this);
        shenqing_lin.setOnClickListener(this);
        shenqing_tv.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // A vertical linear layout manager must be set before the adapter, or the RecyclerView
        // lays out nothing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        initRefreshAndLoad();

        // A missing "type" extra falls back to 10, the unfiltered tab. A value outside 0 to 3 and
        // 10 leaves the tabs unstyled and sends no request, so the list stays empty.
        Intent intent = getIntent();
        psdType = intent.getIntExtra("type",10);
        setSelect(psdType);
    }

    // 刷新和加载更多监听
    private void initRefreshAndLoad(){
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh restarts at page 1 with the current tab filter, so the response
                // replaces the whole list rather than appending.
                currPage = 1;
                GetOrderLists(currPage);

            }
        });

        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Until a first page has loaded there is nothing to append to, so the gesture ends
                // as failed without advancing currPage.
                if(guWenListAdapter == null){
                    refreshlayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request so the callback sees a value above 1 and
                // appends. For example, page 2 becomes 3, and if that load fails onLoadFailed sets
                // it back to 2.
                currPage++;
                GetOrderLists(currPage);
            }
        });
    }
    /**
     * Opens MainActivity on top of this screen without finishing this one.
     */
    public void Back(){
        Intent intent = new Intent(GuWenListActivity.this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the application form screen; it is reached only through the debounced apply views in
     * onClick.
     */
    public void ShenQing(){
        Intent intent = new Intent(GuWenListActivity.this,GuWenShenQingActivity.class);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:

                // Only closes this screen, unlike Back, which starts MainActivity.
                finish();

                break;

            case R.id.all_lin:
                psdType = 10;
                setSelect(10);
                break;

            case R.id.daifukuan_lin:
                psdType = 0;
                setSelect(0);
                break;

            case R.id.daifahuo_lin:
                psdType = 1;
                setSelect(1);
                break;

            case R.id.daishouhuo_lin:
                psdType = 2;
                setSelect(2);
                break;

            case R.id.yishouhuo_lin:
                psdType = 3;
                setSelect(3);
                break;

            case R.id.shenqing_lin:
            case R.id.shenqing_tv:

                // Both apply views share one debounce timer, so a tap on either counts against the
                // other.
                if(Utils.isFastClick()){

                    ShenQing();

                }
                break;


        }

    }

    /**
     * Holds static state, so the timer is shared by every caller in the process and not reset when
     * this screen is recreated.
     */
    public static class Utils {
        /**
         * Starts at 0, so the first call passes, because the current time is far beyond 3000 ms.
         */
        private static long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 3000;

        //防止快速点击
        public static boolean isFastClick() {
            // Returns true only when at least 3000 ms have passed since the previous call. Every
            // call, even a rejected one, moves lastClickTime forward, so steady tapping keeps
            // extending the block. For example, calls at t, t+1000 and t+3500 give true, false,
            // false, since only 2500 ms separate the last two.
            boolean flag = false;
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                flag = true;
            }
            lastClickTime = curClickTime;
            return flag;
        }
    }
    /**
     * Highlights the tab for status 0, 1, 2, 3 or 10 with text_color_ff78 and gives the others
     * text_color_81. Shows its underline and hides the other four, then reloads from page 1. Any
     * other value changes nothing and loads nothing.
     */
    private void setSelect(int status){

        switch (status){
            case 0:

                daifukuan_line.setVisibility(View.VISIBLE);
                all_line.setVisibility(View.INVISIBLE);
                daifahuo_line.setVisibility(View.INVISIBLE);
                daishouhuo_line.setVisibility(View.INVISIBLE);
                yishouhuo_line.setVisibility(View.INVISIBLE);

                all.setTextColor(getResources().getColor(R.color.text_color_81));
                daifukuan.setTextColor(getResources().getColor(R.color.text_color_ff78));
                daifahuo.setTextColor(getResources().getColor(R.color.text_color_81));
                daishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));
                yishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));

                // currPage is reset before the request so that the response is treated as page 1
                // and replaces the previous tab's rows.
                currPage = 1;
                GetOrderLists(currPage);

                break;

            case 1:

                daifahuo_line.setVisibility(View.VISIBLE);
                all_line.setVisibility(View.INVISIBLE);
                daifukuan_line.setVisibility(View.INVISIBLE);
                daishouhuo_line.setVisibility(View.INVISIBLE);
                yishouhuo_line.setVisibility(View.INVISIBLE);

                all.setTextColor(getResources().getColor(R.color.text_color_81));
                daifukuan.setTextColor(getResources().getColor(R.color.text_color_81));
                daifahuo.setTextColor(getResources().getColor(R.color.text_color_ff78));
                daishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));
                yishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));

                currPage = 1;
                GetOrderLists(currPage);
                break;

            case 2:

                daishouhuo_line.setVisibility(View.VISIBLE);
                all_line.setVisibility(View.INVISIBLE);
                daifukuan_line.setVisibility(View.INVISIBLE);
                daifahuo_line.setVisibility(View.INVISIBLE);
                yishouhuo_line.setVisibility(View.INVISIBLE);

                all.setTextColor(getResources().getColor(R.color.text_color_81));
                daifukuan.setTextColor(getResources().getColor(R.color.text_color_81));
                daifahuo.setTextColor(getResources().getColor(R.color.text_color_81));
                daishouhuo.setTextColor(getResources().getColor(R.color.text_color_ff78));
                yishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));

                currPage = 1;
                GetOrderLists(currPage);
                break;

            case 3:

                yishouhuo_line.setVisibility(View.VISIBLE);
                all_line.setVisibility(View.INVISIBLE);
                daifukuan_line.setVisibility(View.INVISIBLE);
                daifahuo_line.setVisibility(View.INVISIBLE);
                daishouhuo_line.setVisibility(View.INVISIBLE);

                all.setTextColor(getResources().getColor(R.color.text_color_81));
                daifukuan.setTextColor(getResources().getColor(R.color.text_color_81));
                daifahuo.setTextColor(getResources().getColor(R.color.text_color_81));
                daishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));
                yishouhuo.setTextColor(getResources().getColor(R.color.text_color_ff78));

                currPage = 1;
                GetOrderLists(currPage);
                break;

            case 10:

                all_line.setVisibility(View.VISIBLE);
                daifukuan_line.setVisibility(View.INVISIBLE);
                daifahuo_line.setVisibility(View.INVISIBLE);
                daishouhuo_line.setVisibility(View.INVISIBLE);
                yishouhuo_line.setVisibility(View.INVISIBLE);

                all.setTextColor(getResources().getColor(R.color.text_color_ff78));
                daifukuan.setTextColor(getResources().getColor(R.color.text_color_81));
                daifahuo.setTextColor(getResources().getColor(R.color.text_color_81));
                daishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));
                yishouhuo.setTextColor(getResources().getColor(R.color.text_color_81));

                currPage = 1;
                GetOrderLists(currPage);
                break;

        }

    }
    private void GetOrderLists(int page){

        // Builds the form. login_token comes from preferences and is empty if unset, and page is
        // the number as text. status is added only for a filtered tab. For example, tab 2 on page
        // 3 sends page="3" and status="2", while tab 10 sends no status.
        Map<String,String> map = new HashMap<>();
        map.put("login_token",shared.getString("login_token",""));
        map.put("page",page+"");
        if(psdType != 10){
            map.put("status",psdType+"");
        }

        PostFormBuilder builder = OkHttpUtils.post().url("https://api.example/users/api.gwzd/get_gwzd_apply_lists");
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network or server failure shows a toast, ends the indicator and steps a
                // load-more page back.
                showToast("服务异常，请稍候再试");
                onLoadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is first parsed only for code and message, and is parsed into the
                // full list bean only once code 0 confirms success.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                // Code 0 is success. Any other code shows the server message, ends the indicator,
                // steps a load-more page back and leaves the list as it was.
                if(bean.getCode() == 0){

                    GetGwzdApplyListBean bean1 = GsonUtil.GsonToBean(response,GetGwzdApplyListBean.class);
                    // The count text from the response is refreshed on every successful page, not
                    // only on page 1.
                    guwen_num.setText(bean1.getGwzd_num());
                    // The branch uses currPage as it stands when the response arrives, not the
                    // page argument that was sent, so any change to currPage while a request is
                    // pending decides whether rows replace or append.
                    if(currPage == 1){

                        // A fresh adapter discards the old rows, which is how refresh and tab
                        // switches clear the list.
                        guWenListAdapter = new GuWenListAdapter(GuWenListActivity.this,bean1.getData().getData());
                        recyclerView.setAdapter(guWenListAdapter);

                        refreshLayout.finishRefresh(true);
                    }else {

                        // An empty later page still ends load-more as a success and shows the
                        // no-more toast. currPage stays advanced, so the next load-more asks for
                        // the page after it.
                        guWenListAdapter.addData(bean1.getData().getData());

                        refreshLayout.finishLoadMore(true);
                        if(bean1.getData().getData().size() == 0){
                            showToast("没有更多了");
                        }
                    }
                }else {
                    showToast(bean.getMsg());
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * Ends whichever indicator started the request. For a later page it also steps currPage back
     * so the next load-more retries the same page. For example, a failed page 4 leaves currPage at
     * 3, and the next pull-up requests 4 again.
     */
    private void onLoadFailed(){
        if(currPage == 1){
            refreshLayout.finishRefresh(false);
        }else {
            currPage--;
            refreshLayout.finishLoadMore(false);
        }
    }

}
