/*
 * Shows the signed-in user's award history: it posts the stored login token and user id to the
 * award-list endpoint, and on a zero result code builds a new adapter over the returned list. The
 * list is fetched when the screen is created and again on every resume, so coming back from the
 * claim screen redraws each row's claim state. The adapter shows one placeholder row when the list
 * is null or empty. Otherwise each row shows the goods name and time; an unclaimed row opens
 * LiveQuerenDingdanActivity with that row's fudai_id, and a claimed row shows a green label that
 * does nothing when tapped.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetFuDaiAwardListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChouJiangHistoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private int currPage = 1;
    private MyAdapter adapter;
    private ImageView back;
    private int type = 1;

    @Override
    public void setStatusBar() {
        // The transparent colour with alpha 0 lets the layout draw under the status bar; light
        // mode switches the status bar icons to dark so they stay visible on a light background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_choujiang_history);
        back = (ImageView) findViewById(R.id.btn_back);
        // The activity itself is the listener, and onClick below picks the back button out by its
        // id.
        back.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and again whenever this screen returns to the
        // front, such as after the claim screen closes, so each return reloads the list and shows
        // rows just claimed as claimed.
        getData();
    }

    private void getData() {
        // The token and user id are read from shared, and a missing entry is sent as an empty
        // string rather than left out.
        OkHttpUtils.post()
                .url("https://api.example/lives/api.lives/get_fudai_award_lists")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("user_id", shared.getString("user_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request failures land here with a generic message; a refusal reported in
                        // the response body arrives in onResponse instead.
                        showToast("服务异常，请稍候再试!");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed first into the bare code and message shape, so the
                        // error path does not depend on the data field; only code 0 counts as
                        // success.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetFuDaiAwardListsBean getFuDaiAwardListsBean = GsonUtil.GsonToBean(response, GetFuDaiAwardListsBean.class);
                            // A new adapter replaces any previous one on each load, so repeated
                            // loads never stack rows.
                            adapter = new MyAdapter(ChouJiangHistoryActivity.this, getFuDaiAwardListsBean.getData());
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<GetFuDaiAwardListsBean.DataBean> datas;

        public MyAdapter(Context context, List<GetFuDaiAwardListsBean.DataBean> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 comes from getItemViewType only when there is no data, and it inflates the
            // placeholder layout.
            if (viewType == 0) {
                return new EmptyOrderHolder(LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false));
            }
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_mine_choujiangjieguo_item, parent, false));
        }

        public void addData(List<GetFuDaiAwardListsBean.DataBean> data) {
            // Appends to the same list object given to the constructor and redraws every row.
            datas.addAll(data);
            notifyDataSetChanged();
        }

        public void setData(List<GetFuDaiAwardListsBean.DataBean> data) {
            // Clears and refills the list passed in at construction, so the caller's list object
            // changes as well.
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The placeholder row has nothing to bind.
            if (getItemViewType(position) == 0) {
                EmptyOrderHolder emptyOrderHolder = (EmptyOrderHolder) holder;
            } else {
                MyHolder myHolder = (MyHolder) holder;
                // Holders are recycled, so background, texts and listener are set on every bind; a
                // claimed row then overrides the background with green and clears the listener, so
                // a reused row cannot keep an earlier row's claim handler.
                myHolder.textView4.setBackgroundResource(R.drawable.choujiangjilu_item_blue);
                myHolder.textView1.setText("商品");
                myHolder.textView2.setText(datas.get(position).getGood_info().getGood_name());
                // is_order 0 marks an unclaimed award: the label becomes a claim prompt, and
                // tapping it opens LiveQuerenDingdanActivity with this row's fudai_id passed as a
                // string extra.
                if (datas.get(position).getIs_order() == 0) {
                    myHolder.textView3.setText(datas.get(position).getAdd_time());
                    myHolder.textView4.setText("点击领取");
                    myHolder.textView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ChouJiangHistoryActivity.this,LiveQuerenDingdanActivity.class);
                            intent.putExtra("fudai_id",String.valueOf(datas.get(position).getFudai_id()));
                            startActivity(intent);
                        }
                    });
                } else {
                    myHolder.textView4.setText("已领取");
                    myHolder.textView4.setOnClickListener(null);
                    myHolder.textView4.setBackgroundResource(R.drawable.choujiangjilu_item_green);
                    myHolder.textView3.setText(datas.get(position).getAdd_time());
                }

            }

        }

        @Override
        public int getItemCount() {
            // An empty or null list still reports one item so the placeholder appears; for example
            // 0 records give count 1 with type 0, while 3 records give count 3, all of type 1.
            if (datas == null || datas.size() == 0) {
                return 1;
            } else {
                return datas.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (datas == null || datas.size() == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        class MyHolder extends RecyclerView.ViewHolder {

            private TextView textView1;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;

            public MyHolder(View itemView) {
                super(itemView);
                textView1 = itemView.findViewById(R.id.item_textview1);
                textView2 = itemView.findViewById(R.id.item_textview2);
                textView3 = itemView.findViewById(R.id.item_textview3);
                textView4 = itemView.findViewById(R.id.item_textview4);
            }
        }

        class EmptyOrderHolder extends RecyclerView.ViewHolder {

            public EmptyOrderHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
