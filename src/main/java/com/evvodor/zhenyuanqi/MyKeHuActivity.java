/*
 * Shows the signed-in user's customers as a vertical list with pull-to-refresh. Each fetch posts
 * the login token to the customer endpoint, and a success builds a new MyAdapter over the returned
 * list. The refresh header's finish state is set from the outcome. A fetch runs from onCreate,
 * from every onResume and from each pull-to-refresh. MyAdapter binds a name, account and mobile
 * number into each row through the MyHolder view lookups.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.MyKeHuBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyKeHuActivity extends BaseActivity {

    private ImageView back;

    private RecyclerView recyclerView ;
    private MyAdapter adapter ;
    private RefreshLayout refreshLayout ;
    /**
     * Holds the most recently parsed response; each successful fetch replaces it.
     */
    private MyKeHuBean bean = null ;
    /**
     * Reset to 1 on refresh and incremented on load-more, then passed to getData; the request
     * itself only sends login_token and per_page, so the page number is not part of it.
     */
    private int currPage = 1 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_mykehu);
        back = findViewById(R.id.btn_back);
        recyclerView = findViewById(R.id.rv_address);
        refreshLayout = findViewById(R.id.refreshLayout);

        back.setOnClickListener(this);
        // Must run after the findViewById calls above, because it calls methods on refreshLayout
        // directly.
        initRefreshAndLoad();
        LinearLayoutManager layout =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        // onResume also calls getData(1), so a fresh start sends two requests and each success
        // rebuilds the adapter.
        getData(1);
    }

    /**
     * The response is handled on the callback; the page argument is not added to the request
     * parameters.
     */
    private void getData(int page){
        OkHttpUtils.post()
                .url("https://api.example/users/api.user/get_my_customers")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("per_page","1000")//一次取全部数据，不分页
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh(false);
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The generic envelope is parsed first only to read code and msg; the full
                        // customer type is parsed only when code is 0.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            refreshLayout.finishRefresh(true);
                            bean = GsonUtil.GsonToBean(response,MyKeHuBean.class);
                            List<MyKeHuBean.DataBeanX.DataBean> data = bean.getData().getData();
                            // A new adapter is built for every success, so the whole list is
                            // replaced rather than appended to.
                            adapter = new MyAdapter(MyKeHuActivity.this,data);
                            recyclerView.setAdapter(adapter);
                        }else {
                            // A non-zero code ends the refresh as failed and shows the server
                            // message, leaving any earlier list on screen.
                            refreshLayout.finishRefresh(false);
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    private void initRefreshAndLoad(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPage = 1 ;
                getData(currPage);
            }
        });
        // Load-more is turned off, so the listener below only fires if this is switched back on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                currPage += 1 ;
                getData(currPage);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes back to the foreground, for example after
        // returning from another activity.
        getData(1);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_back){
            finish();
        }
    }

    /**
     * Binds the customer list into rows inflated from activity_mykehu_item; it keeps the list it
     * was given, and later fetches replace the adapter instead of changing this list.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context ;
        private List<MyKeHuBean.DataBeanX.DataBean> list ;

        public MyAdapter(Context context, List<MyKeHuBean.DataBeanX.DataBean> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_mykehu_item,parent,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyHolder viewholder = (MyHolder) holder;
            MyKeHuBean.DataBeanX.DataBean bean = list.get(position);
            // Name and account get fixed label prefixes, while the mobile number is shown as it
            // is.
            viewholder.name.setText("姓名:"+bean.getSm_user_name());
            viewholder.num.setText("账号:"+bean.getUser_name());
            viewholder.phone.setText(bean.getMobile());
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so a response whose inner data is missing renders an
            // empty list instead of throwing.
            if(list == null){
                return 0 ;
            }
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder{

            ImageView img ;
            TextView name ;
            TextView phone ;
            TextView num ;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                // img is looked up here, but onBindViewHolder never sets it, so it keeps whatever
                // the item layout defines.
                img = itemView.findViewById(R.id.kehu_item_img);
                name = itemView.findViewById(R.id.kehu_item_name);
                phone = itemView.findViewById(R.id.kehu_item_phone);
                num = itemView.findViewById(R.id.kehu_item_num);
            }
        }
    }
}
