/*
 * Loads a list of goods from the server, lets the user pick some and sends the selection to
 * JingXiQuerenDingdanActivity. A response with code 0 creates a handler and a JingXiHuanGouAdapter
 * together. The adapter can send message 1 to refresh the total, or message 2 with an item
 * position in arg1 to open that item's description dialog. The submit button runs Next, and back
 * finishes. The adapter field is null until the first successful response.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.JingXiHuanGouAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetDCGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class JingXiHuanGouActivity extends BaseActivity implements View.OnClickListener {

    private TextView money, tijiao;
    RecyclerView libao_list;
    private ImageView back;
    private GetDCGoodsBean getDCGoodsBean;
    private JingXiHuanGouAdapter jingXiHuanGouAdapter;

    /**
     * Overrides the BaseActivity version so that this screen uses a translucent, light-styled
     * status bar. onCreate calls it after setContentView.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingxihuangou);
        setStatusBar();

        money = findViewById(R.id.erci_money);
        tijiao = findViewById(R.id.erci_tijiao);
        libao_list = findViewById(R.id.libao_list);
        back = findViewById(R.id.img_login_return);

        tijiao.setOnClickListener(this);
        back.setOnClickListener(this);

        libao_list.setLayoutManager(new LinearLayoutManager(JingXiHuanGouActivity.this));

        GetDCGoods();
    }

    /**
     * A null adapter leaves the list empty, so the toast branch returns before the adapter is
     * dereferenced below.
     */
    public void Next() {
        ArrayList<GetDCGoodsBean.DataBean> list = new ArrayList<>();
        if (jingXiHuanGouAdapter != null) {
            list.addAll(jingXiHuanGouAdapter.getmList());
        }
        if (list.size() == 0) {
            showToast("未选择商品");
            return;
        }
        Intent intent = new Intent(JingXiHuanGouActivity.this, JingXiQuerenDingdanActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("price", jingXiHuanGouAdapter.getAllPrice());
        intent.putExtra("goods_info", jingXiHuanGouAdapter.getGoodString());
        startActivity(intent);
    }

    /**
     * position indexes the data list of the bean captured when the response arrived. The dialog
     * can be dismissed by tapping outside it or with back.
     */
    private void showDescDialog(GetDCGoodsBean getDCGoodsBean, int position) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_jingxi_dialog, null);
        TextView jingxi_desc = view.findViewById(R.id.jingxi_desc);
        jingxi_desc.setText(getDCGoodsBean.getData().get(position).getDesc());

        dialog.setContentView(view);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = dialog.getWindow();
        if (window != null) {
            // Widens the dialog to the full display width; for example, a 1080-pixel-wide display
            // gives a width of 1080.
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is not shown once the activity is finishing, so it is never attached to a
        // window that is going away.
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.erci_tijiao:
                Next();
                break;
            case R.id.img_login_return:
                finish();
                break;
        }
    }

    private void GetDCGoods() {
        OkHttpUtils.post().url("https://shop-api.example/shops/api.shop/get_dc_goods")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure only shows a toast, so the adapter stays null and Next refuses.
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetDCGoodsBean getDCGoodsBean = GsonUtil.GsonToBean(response, GetDCGoodsBean.class);

                    // Created inside the callback so that it captures this response's bean for
                    // message 2. The handler is bound to the looper of the thread running this
                    // callback. what 1 redraws the total, what 2 opens the dialog for item arg1,
                    // and other values are ignored.
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            if (msg.what == 1) {
                                money.setText(String.valueOf(jingXiHuanGouAdapter.getAllPrice()));
                            } else if (msg.what == 2) {
                                showDescDialog(getDCGoodsBean, msg.arg1);
                            }
                        }
                    };
                    // Each successful response replaces both the adapter and its handler, so later
                    // messages use the newest list.
                    jingXiHuanGouAdapter = new JingXiHuanGouAdapter(JingXiHuanGouActivity.this, getDCGoodsBean.getData(), handler);
                    libao_list.setAdapter(jingXiHuanGouAdapter);
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
}
