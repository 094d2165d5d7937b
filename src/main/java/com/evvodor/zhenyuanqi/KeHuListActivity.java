/*
 * Lists records with a sex icon, name, phone, an age and birthday line, and two actions per row,
 * loaded by getData into a new adapter at creation, on every onResume and on pull-to-refresh. A
 * row's report button calls getCKBGData with that row's witmed_id only when is_report is 1; a
 * zero-code reply is parsed into ckbgBean and its report text is shown by showReportDialog. The
 * row's other action opens KeHuFanKuiListActivity with witmed_id as a string extra, which that
 * screen sends back as its own request's witmed_id. The add button opens KeHuAddActivity.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.KeHuCKBGBean;
import com.evvodor.zhenyuanqi.bean.KeHuListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class KeHuListActivity extends BaseActivity {

    private ImageView back, add;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private MyAdapter adapter;
    /**
     * Last successful list reply; only its data is used, to build the adapter.
     */
    private KeHuListBean bean = null;
    /**
     * Last successful report reply; its report text is read once, right after parsing, to fill the
     * dialog.
     */
    private KeHuCKBGBean ckbgBean = null;
    private ProgressDialog dialog;
    /**
     * Set to 1 by pull-to-refresh and incremented by load-more; the calls from onCreate and
     * onResume pass 1 directly.
     */
    private int currPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setViewForStatusBar(R.layout.activity_kehu_list);
        back = findViewById(R.id.btn_back);
        add = findViewById(R.id.address_add);
        recyclerView = findViewById(R.id.rv_address);
        refreshLayout = findViewById(R.id.refreshLayout);
        back.setOnClickListener(this);
        add.setOnClickListener(this);

        initRefreshAndLoad();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);  // 创建RecyclerView的LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        getData(1);
    }

    private void getData(int page){
        // Unlike the report request, this sends no record id, only the login token and the page.
        OkHttpUtils.post().url("https://api.example/pindex/api.zhyl/get_zhyl_customers").addParams("login_token", shared.getString("login_token", "")).addParams("page", page + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh(false);
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                // Only code 0 parses the full bean. Any other code ends the refresh animation and
                // shows the server message.
                if (bean.getCode() == 0) {
                    refreshLayout.finishRefresh(true);
                    KeHuListActivity.this.bean = GsonUtil.GsonToBean(response, KeHuListBean.class);
                    // A new adapter replaces the old one on every success, so the list holds only
                    // the latest reply's rows.
                    adapter = new MyAdapter(KeHuListActivity.this, KeHuListActivity.this.bean.getData());
                    recyclerView.setAdapter(adapter);
                } else {
                    refreshLayout.finishRefresh(false);
                    showToast(bean.getMsg());
                }
            }
        });
    }
    /**
     * The int record id is sent as its decimal string; inside the callbacks the name id refers to
     * the callback's own parameter, not this argument.
     */
    private void getCKBGData(int id){
        OkHttpUtils.post().url("https://api.example/pindex/api.zhyl/get_zhyl_ckbg").addParams("login_token", shared.getString("login_token", "")).addParams("witmed_id", id + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // No refresh animation is tied to this request, so a failure only shows the toast.
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    KeHuListActivity.this.ckbgBean = GsonUtil.GsonToBean(response, KeHuCKBGBean.class);
                    // The report text goes straight into the dialog's text view with no further
                    // formatting.
                    showReportDialog(KeHuListActivity.this.ckbgBean.getData().getReport());

                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 下拉刷新，上拉加载
     */
    private void initRefreshAndLoad() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPage = 1;
                getData(currPage);
            }
        });
        // Load-more is disabled, so the listener below stays idle while this setting holds.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currPage++;
                getData(currPage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from either launched screen reloads
        // page 1.
        getData(1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.address_add) {
            startActivity(new Intent(KeHuListActivity.this, KeHuAddActivity.class));
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<KeHuListBean.DataBean> list;

        public MyAdapter(Context context, List<KeHuListBean.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_kehu_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            final KeHuListBean.DataBean bean = list.get(position);
            // Sex 0 picks the male icon and the "男" prefix; any other value picks the female ones.
            // For sex 0 and age 30 the line reads "男 | 30岁 | 生日：" followed by the birthday text.
            if (bean.getSex() == 0) {
                myHolder.img.setImageResource(R.drawable.kehu_itme_head_man1);
                myHolder.dese.setText("男 | " + bean.getAge() + "岁 | 生日：" + bean.getBirthday());
            } else {
                myHolder.img.setImageResource(R.drawable.kehu_itme_head_woman1);
                myHolder.dese.setText("女 | " + bean.getAge() + "岁 | 生日：" + bean.getBirthday());
            }
            myHolder.name.setText(bean.getName());
            myHolder.phone.setText(bean.getTel());
            // is_report 1 gives a green outlined button with #3aa658 text; any other value gives a
            // grey button with #888888 text.
            if (bean.getIs_report() == 1) {
                myHolder.report.setBackground(context.getResources().getDrawable(R.drawable.dianpu_bg_greeen_btn_line));
                myHolder.report.setTextColor(Color.parseColor("#3aa658"));
            } else {
                myHolder.report.setBackground(context.getResources().getDrawable(R.drawable.dianpu_bg_grey_btn));
                myHolder.report.setTextColor(Color.parseColor("#888888"));
            }
            myHolder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same flag is checked again when tapped: with a report the request is
                    // sent, otherwise only a toast appears.
                    if (bean.getIs_report() == 1) {
                        getCKBGData(bean.getWitmed_id());
                    } else {
                        showToast("暂无");
                    }
                }
            });
            myHolder.fankui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, KeHuFanKuiListActivity.class);
                    // The int witmed_id is turned into a string so the target screen can read it
                    // with getStringExtra.
                    intent.putExtra("id", bean.getWitmed_id() + "");
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null data list counts as zero rows.
            return list == null ? 0 : list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView name, phone, dese, report, fankui;
            ImageView img;

            public MyHolder(View itemView) {
                super(itemView);
                img = (ImageView) itemView.findViewById(R.id.kehu_item_img);
                name = (TextView) itemView.findViewById(R.id.kehu_item_name);
                phone = (TextView) itemView.findViewById(R.id.kehu_item_phone);
                dese = (TextView) itemView.findViewById(R.id.kehu_item_desc);
                report = (TextView) itemView.findViewById(R.id.kehu_item_report);
                fankui = (TextView) itemView.findViewById(R.id.kehu_item_fankui);
            }
        }
    }

    private void showReportDialog(String report) {
        final Dialog mDialog = new Dialog(KeHuListActivity.this, R.style.DialogStyle_Dark_Background);
        // Inflated with no parent because the view is attached by setContentView below.
        final View vv = LayoutInflater.from(KeHuListActivity.this).inflate(R.layout.activity_kehu_report_dialog, null);
        vv.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView desc = (TextView) vv.findViewById(R.id.report_desc);
        desc.setText(report);
        mDialog.setContentView(vv);
        Point point = new Point();
        // Reads the display size in pixels so the dialog width can be set to the full screen
        // width.
        getWindowManager().getDefaultDisplay().getSize(point);
        Window mWindow = mDialog.getWindow();
        // getWindow can return null, so width and gravity are only set when a window exists.
        if (mWindow != null) {
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            mParams.width = point.x;
            mWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The reply can arrive after the activity has begun finishing; the dialog is only shown
        // while it is not.
        if (!isFinishing()) {
            mDialog.show();
        }
    }
}
