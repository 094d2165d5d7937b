/*
 * Shows the user's orders in a paged list, filtered by one of five tabs. Each tab maps to a status
 * code held in psdType: 10 for all orders, 0 to 3 for single statuses. Opening the screen, tapping
 * a tab, pull-to-refresh and a what-2 handler message all reset currPage to 1 and call
 * GetOrderLists. The response builds a new adapter for page 1 and appends to it for later pages.
 * Load-more raises currPage before the request, and a failed load lowers it again. The adapter
 * gets the handler, and a what-1 message opens the address picker, whose result changeAddress
 * sends to the server.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.QuanBuDingDanAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetOrderListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class QuanBuDingDanActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    /**
     * Indicator lines under the tabs; setSelect shows exactly one and hides the other four.
     */
    private TextView all_line, daifukuan_line, daifahuo_line, daishouhuo_line, yishouhuo_line;
    /**
     * Tab labels; the selected one gets text_color_ff78 and the other four get text_color_81.
     */
    private TextView all, daifukuan, daifahuo, daishouhuo, yishouhuo;
    /**
     * Clickable tab containers; onClick maps each one's view id to a status code.
     */
    private LinearLayout all_lin, daifukuan_lin, daifahuo_lin, daishouhuo_lin, yishouhuo_lin;

    /**
     * Current filter code. The value 10 sends no status parameter, while 0 to 3 are sent as
     * "status". The intent extra read in onCreate replaces this default before the first load.
     */
    private int psdType = 10;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private QuanBuDingDanAdapter quanBuDingDanAdapter;

    /**
     * Page most recently requested. The response handler reads this field, not the method
     * argument, to choose between replacing the adapter (page 1) and appending to it (above 1).
     */
    private int currPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanbudingdan);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);
        back = (ImageView) findViewById(R.id.img_login_return);

        all = (TextView) findViewById(R.id.all_tv);
        daifukuan = (TextView) findViewById(R.id.daifukuan_tv);
        daifahuo = (TextView) findViewById(R.id.daifahuo_tv);
        daishouhuo = (TextView) findViewById(R.id.daishouhuo_tv);
        yishouhuo = (TextView) findViewById(R.id.yishouhuo_tv);

//        指示线
        all_line = (TextView) findViewById(R.id.all_line);
        daifukuan_line = (TextView) findViewById(R.id.daifukuan_line);
        daifahuo_line = (TextView) findViewById(R.id.daifahuo_line);
        daishouhuo_line = (TextView) findViewById(R.id.daishouhuo_line);
        yishouhuo_line = (TextView) findViewById(R.id.yishouhuo_line);

//        按钮
        all_lin = (LinearLayout) findViewById(R.id.all_lin);
        daifukuan_lin = (LinearLayout) findViewById(R.id.daifukuan_lin);
        daifahuo_lin = (LinearLayout) findViewById(R.id.daifahuo_lin);
        daishouhuo_lin = (LinearLayout) findViewById(R.id.daishouhuo_lin);
        yishouhuo_lin = (LinearLayout) findViewById(R.id.yishouhuo_lin);

        all_lin.setOnClickListener(this);
        daifukuan_lin.setOnClickListener(this);
        daifahuo_lin.setOnClickListener(this);
        daishouhuo_lin.setOnClickListener(this);
        yishouhuo_lin.setOnClickListener(this);

        back.setOnClickListener(this);


        recyclerView = findViewById(R.id.recycleView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        initRefreshAndLoad();
        // Read after the refresh listeners are set up. A missing "type" extra keeps 10, and
        // setSelect then loads page 1 for that filter.
        psdType = getIntent().getIntExtra("type", 10);
        setSelect(psdType);
    }

    private void initRefreshAndLoad() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Function called when intent to refresh page has been sent
                currPage = 1;
                GetOrderLists(currPage);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Function called when intent to load more has been sent
                if (quanBuDingDanAdapter != null)
                    currPage++;
                GetOrderLists(currPage);
            }
        });
    }

    /**
     * Launches MainActivity. onBackPressed then lets the default handling close this screen, while
     * the back icon only starts the new activity.
     */
    public void Back() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onBackPressed() {
        Back();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_lin:
                // Each tab stores its code before calling setSelect, so later refreshes, load-more
                // and handler reloads keep using it. Tapping the active tab again just reloads
                // page 1.
                psdType = 10;
                setSelect(psdType);
                break;
            case R.id.daifukuan_lin:
                psdType = 0;
                setSelect(psdType);
                break;
            case R.id.daifahuo_lin:
                psdType = 1;
                setSelect(psdType);
                break;
            case R.id.daishouhuo_lin:
                psdType = 2;
                setSelect(psdType);
                break;
            case R.id.yishouhuo_lin:
                psdType = 3;
                setSelect(psdType);
                break;
            case R.id.img_login_return:
                Back();
                break;
        }
    }

    /**
     * Colours the chosen tab's text, shows its indicator line and hides the others, then reloads
     * page 1 with the new filter. Any code other than 10 or 0 to 3 changes nothing and sends no
     * request.
     */
    private void setSelect(int type) {
        switch (type) {
            case 10:
//                订单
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
                // Resetting the page here makes a tab switch replace the list instead of appending
                // the new filter's orders to the old ones.
                currPage = 1;
                GetOrderLists(currPage);
                break;
            case 0:
//                待付款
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
                currPage = 1;
                GetOrderLists(currPage);
                break;
            case 1:
//                待发货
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
//                待收货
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
//                已收货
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
        }
    }

    /**
     * Order whose address is being changed. A what-1 message sets it, and changeAddress reads it
     * once the picker returns.
     */
    String t_order_id = null;

    // what 1: pick a new address for the order in obj; what 2: reload from page 1
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Intent intent = new Intent(QuanBuDingDanActivity.this, AddressListActivity.class);
                t_order_id = (String) msg.obj;
                // Request code 111 must match the check in onActivityResult, which also requires
                // the picker to return result code 111.
                startActivityForResult(intent, 111);
            } else if (msg.what == 2) {
                currPage = 1;
                GetOrderLists(currPage);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other combination, including a result of Activity.RESULT_CANCELED, sends nothing and
        // leaves the order as it was.
        if (requestCode == 111 && resultCode == 111) {
            changeAddress(data.getStringExtra("buyer_name"),
                    data.getStringExtra("buyer_mobile"),
                    data.getStringExtra("province_id"),
                    data.getStringExtra("city_id"),
                    data.getStringExtra("area_id"),
                    data.getStringExtra("address"),
                    data.getStringExtra("id")
            );
        }
    }

    /**
     * Posts login_token, the stored t_order_id and the picked address id. A reply code of 0 shows
     * a success toast, and any other code shows the server's message. The order list is not
     * reloaded afterwards.
     */
    private void changeAddress(String name, String mobile, String province, String city, String area, String address, String addressId) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/edit_order_address")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", t_order_id)
                .addParams("address_id", addressId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("修改成功");
                        } else
                            showToast(emptyBean.getMsg());
                    }
                });
    }

    /**
     * Closes both the refresh and the load-more spinner as failed, since either one may have
     * started the request. Stepping currPage back makes the next load-more ask for the same page
     * again: a failed page 3 leaves currPage at 2, and the next load-more requests 3. On page 1
     * the value stays 1.
     */
    private void onLoadFailed() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (currPage > 1)
            currPage--;
    }

    /**
     * The parameter only fills the "page" field of the request; the response branch reads the
     * field of the same name.
     */
    private void GetOrderLists(int currPage) {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("page", currPage + "");
        params.put("is_shop_order", "0");
        // The all-orders code 10 is never sent, so in that case the server gets no status filter.
        if (psdType != 10)
            params.put("status", psdType + "");

        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/get_order_lists")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed twice: first as EmptyBean for code and msg, then,
                        // only when the code is 0, as the full list bean.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetOrderListsBean getOrderListsBean = GsonUtil.GsonToBean(response, GetOrderListsBean.class);
                            // If currPage changed while the request was in flight, this reads the
                            // new value, not the page that was requested.
                            if (QuanBuDingDanActivity.this.currPage == 1) {
                                // The handler is passed on so the adapter can post the what-1 and
                                // what-2 messages handled above.
                                quanBuDingDanAdapter = new QuanBuDingDanAdapter(QuanBuDingDanActivity.this, getOrderListsBean.getData().getData(), handler);
                                recyclerView.setAdapter(quanBuDingDanAdapter);
                                refreshLayout.finishRefresh(true);
                                // Both spinners are closed, because page 1 may come from a
                                // refresh, a tab switch or a load-more issued before any adapter
                                // existed.
                                refreshLayout.finishLoadMore(true);
                            } else {
                                quanBuDingDanAdapter.addData(getOrderListsBean.getData().getData());
                                refreshLayout.finishLoadMore(true);
                                // An empty later page only shows a toast, and currPage keeps its
                                // raised value.
                                if (getOrderListsBean.getData().getData().size() == 0)
                                    showToast("没有更多了");
                            }

                        } else {
                            showToast(emptyBean.getMsg());
                            onLoadFailed();
                        }
                    }
                });
    }
}
