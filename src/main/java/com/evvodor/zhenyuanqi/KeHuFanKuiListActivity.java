/*
 * Shows the entries tied to one record, picked by the "id" intent extra, as a striped list with a
 * date, a note and up to three images per row. getData posts the login token, that id and a page
 * number; on a zero code it parses the whole reply and installs a new MyAdapter over its data,
 * replacing whatever rows were shown. It runs from onCreate, again from every onResume and on
 * pull-to-refresh, so coming back from the add screen reloads page 1. The add button opens
 * KeHuFanKuiAddActivity with the same id, and a row's image strip opens SourcesPhotoViewActivity
 * over that row's image URLs.
 */
package com.evvodor.zhenyuanqi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.KeHuFanKuiListBean;
import com.evvodor.zhenyuanqi.sourceslib.SourcesPhotoViewActivity;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KeHuFanKuiListActivity extends BaseActivity {

    private ImageView back, add;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private MyAdapter adapter;
    /**
     * Last successfully parsed reply; its data list is what the current adapter shows.
     */
    private KeHuFanKuiListBean bean = null;
    private ProgressDialog dialog;
    /**
     * Reset to 1 by pull-to-refresh and incremented by load-more; onCreate and onResume pass 1
     * straight to getData without touching it.
     */
    private int currPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setViewForStatusBar(R.layout.activity_kehu_fankui_list);
        back = findViewById(R.id.btn_back);
        add = findViewById(R.id.address_add);
        recyclerView = findViewById(R.id.rv_address);
        refreshLayout = findViewById(R.id.refreshLayout);
        back.setOnClickListener(this);
        add.setOnClickListener(this);

        initRefreshAndLoad();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);  // 创建RecyclerView的LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        // The platform calls onResume right after onCreate, and onResume also calls getData(1), so
        // opening the screen sends two page-1 requests.
        getData(1);
    }

    private void getData(int page){
        // The id extra is re-read from the intent on every call, and the page number goes out as a
        // decimal string, e.g. 2 becomes "2".
        OkHttpUtils.post().url("https://api.example/pindex/api.zhyl/get_zhyl_tyfk_lists").addParams("login_token", shared.getString("login_token", "")).addParams("witmed_id", getIntent().getStringExtra("id")).addParams("page", page + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passing false still ends the refresh animation, so a failed request does not
                // leave the spinner running.
                refreshLayout.finishRefresh(false);
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Only code and msg are read first, so a reply with a nonzero code is never parsed
                // into the list bean.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    refreshLayout.finishRefresh(true);
                    KeHuFanKuiListActivity.this.bean = GsonUtil.GsonToBean(response, KeHuFanKuiListBean.class);
                    // Each success builds a fresh adapter from just this reply, so the rows shown
                    // are those of the latest page requested; nothing is appended.
                    adapter = new MyAdapter(KeHuFanKuiListActivity.this, KeHuFanKuiListActivity.this.bean.getData());
                    recyclerView.setAdapter(adapter);
                } else {
                    refreshLayout.finishRefresh(false);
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
        // Load-more is turned off, so the listener below stays registered but is not triggered by
        // the gesture while this setting holds.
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.address_add) {
            Intent intent = new Intent(KeHuFanKuiListActivity.this, KeHuFanKuiAddActivity.class);
            // Passes the same record id on, so the add screen works on the record this list
            // belongs to.
            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, which is how rows added elsewhere show up without a
        // manual refresh.
        getData(1);
    }
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<KeHuFanKuiListBean.DataBean> list;

        public MyAdapter(Context context, List<KeHuFanKuiListBean.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_kehu_fankui_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            // Final so the click listeners below capture this row's item and not whatever the
            // recycled holder is later bound to.
            final KeHuFanKuiListBean.DataBean bean = list.get(position);
            myHolder.date.setText(bean.getDate());
            myHolder.dese.setText(bean.getFk_notes());
            myHolder.dese.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the note repeats its full text in a short toast.
                    Toaster.showShort(bean.getFk_notes());
                }
            });
            // Odd positions take the bg2 drawables and even ones bg1, so rows 0, 1, 2 get bg1,
            // bg2, bg1 and the table stripes.
            if (position % 2 != 0) {
                myHolder.date.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_left_bg2));
                myHolder.dese.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_middle_bg2));
                myHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_right_bg2));
            } else {
                myHolder.date.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_left_bg1));
                myHolder.dese.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_middle_bg1));
                myHolder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.kehu_fankui_excel_right_bg1));
            }
            final List<String> imgs = bean.getFk_imgs();
            // Holders are recycled, so all three slots are cleared first; without this a row with
            // one image would keep the second and third pictures of an earlier row.
            Glide.with(context).clear(myHolder.imageView1);
            Glide.with(context).clear(myHolder.imageView2);
            Glide.with(context).clear(myHolder.imageView3);
            // Only indices 0 to 2 are drawn; with five URLs the last two are not shown here but
            // still reach the photo viewer, and an empty list leaves all three slots cleared.
            for (int i = 0; i < imgs.size(); i++) {
                if(i==0){
                    Glide.with(context).load(imgs.get(i)).into(myHolder.imageView1);
                }
                if(i==1){
                    Glide.with(context).load(imgs.get(i)).into(myHolder.imageView2);
                }
                if(i==2){
                    Glide.with(context).load(imgs.get(i)).into(myHolder.imageView3);
                }
            }
            myHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SourcesPhotoViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 0);
                    // The cast only succeeds when the list held by the bean is an actual ArrayList
                    // instance.
                    bundle.putStringArrayList("imgList", (ArrayList<String>) imgs);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null data list, as when a reply carries none, is treated as zero rows.
            return list == null ? 0 : list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            LinearLayout linearLayout;
            ImageView imageView1, imageView2, imageView3;
            TextView dese, date;

            public MyHolder(View itemView) {
                super(itemView);
                linearLayout = (LinearLayout) itemView.findViewById(R.id.fankui_list_item_img_lin);
                imageView1 = (ImageView) itemView.findViewById(R.id.fankui_list_item_img1);
                imageView2 = (ImageView) itemView.findViewById(R.id.fankui_list_item_img2);
                imageView3 = (ImageView) itemView.findViewById(R.id.fankui_list_item_img3);
                dese = (TextView) itemView.findViewById(R.id.fankui_list_item_desc);
                date = (TextView) itemView.findViewById(R.id.fankui_list_item_date);
            }
        }
    }
}
