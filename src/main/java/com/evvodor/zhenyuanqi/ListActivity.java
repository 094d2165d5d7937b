/*
 * Fetches one list with the login token and a fixed type "1" once at creation, and on a zero code
 * hands the parsed data to a ListAdapter on the RecyclerView. setStatusBar is overridden to make
 * the status bar translucent in light mode. The return, left and right buttons all share one click
 * handler, but only the return button does anything.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.ListAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetLongBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ListActivity extends BaseActivity implements View.OnClickListener {

    int Type;
    private ImageView back;
    private RecyclerView recyclerView;
    ListAdapter adapter;


    private ImageView left, right;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerView = findViewById(R.id.list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        back = (ImageView) findViewById(R.id.img_login_return);
        left = (ImageView) findViewById(R.id.left);
        right = (ImageView) findViewById(R.id.right);

        back.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);

        // Runs only here, so the list is loaded once per creation and not again on resume.
        getLong();
    }


    @Override
    public void onClick(View v) {
        // Clicks from the left and right buttons reach this handler but match no branch, so they
        // have no effect.
        if (v.getId() == R.id.img_login_return) {
            finish();
        }
    }

    private void getLong() {

        OkHttpUtils.post().url("https://api.example/orders/api.orders/getLongHuBang").addParams("login_token", shared.getString("login_token", "")).addParams("type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the list stays empty.
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                // A nonzero code shows the server's msg and leaves any earlier adapter in place.
                if (bean.getCode() == 0) {
                    GetLongBean longBean = GsonUtil.GsonToBean(response, GetLongBean.class);
                    adapter = new ListAdapter(ListActivity.this, longBean.getData());
                    recyclerView.setAdapter(adapter);
                    editor.commit();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
