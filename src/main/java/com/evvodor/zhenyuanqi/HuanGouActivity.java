/*
 * Requests a product list with the stored login token and shows it in a two-column grid through
 * HuanGouAdapter. onCreate sets the grid layout manager first, and then the asynchronous response
 * creates an adapter with the returned data and attaches it. A network error or a non-zero
 * response code only shows a toast and leaves the grid empty.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.HuanGouAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.JFProjectListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class HuanGouActivity extends BaseActivity implements View.OnClickListener{

    private HuanGouAdapter huanGouAdapter;
    private ImageView back;

    RecyclerView libao_list;
    private JFProjectListBean jfProjectListBean;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(HuanGouActivity.this,true);
        StatusBarCompat.changeToLightStatusBar(HuanGouActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huangouzhuanqu);

        setStatusBar();

        libao_list=(RecyclerView)findViewById(R.id.libao_list);
        back=(ImageView)findViewById(R.id.img_login_return);

        back.setOnClickListener(this);

        // The RecyclerView needs a layout manager before it can show the adapter set later; a span
        // count of 2 gives two items per row.
        libao_list.setLayoutManager(new GridLayoutManager(HuanGouActivity.this, 2));
        JFProjectList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    /**
     * Posts the login token from shared preferences; the callback runs after onCreate has
     * returned.
     */
    private void JFProjectList() {

        OkHttpUtils
                .post()
                .url("https://shop.example/orders/api.jf/product_list")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The code is read from the EmptyBean first, and only a code of 0 is
                        // parsed as JFProjectListBean.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode()==0) {
                            JFProjectListBean listBean = GsonUtil.GsonToBean(response, JFProjectListBean.class);

                            // Each successful response builds a new adapter and replaces any
                            // earlier one.
                            huanGouAdapter = new HuanGouAdapter(HuanGouActivity.this, listBean.getData());
                            libao_list.setAdapter(huanGouAdapter);

                        }else {
                            // For a non-zero code the server's message is shown and no adapter is
                            // set.
                            showToast(bean.getMsg());
                        }
                    }
                });

    }
}
