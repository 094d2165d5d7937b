/*
 * Lets the user choose between refund only and return-and-refund for an order, then passes the
 * choice on to the application form. onCreate shows the paid amount and the goods list from the
 * launching Intent. A click on either option stores 1 or 2 in type and calls Next. Next copies
 * price, details and order_id from this activity's own Intent into a new Intent for
 * TuiKuanTuiHuoShenQingActivity, adds the choice as asale_type, and closes this screen.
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

import com.evvodor.zhenyuanqi.adapter.TuiKuanAdapter;
import com.evvodor.zhenyuanqi.bean.SelectOrderGoodsBean;

import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class TuiKuanChooseTypeActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private ImageView back;
    private RecyclerView order_list;
    private LinearLayout tuikuan_lin, tuihuotuikuan_lin;
    private TuiKuanAdapter tuiKuanAdapter;
    private TextView shifukuan;
    private List<SelectOrderGoodsBean.DataBean> mList;
    private String goods_info;

    /**
     * Holds the selected after-sale kind: 1 is refund only and 2 is return with refund. It stays 0
     * until an option is clicked, and each click handler sets it before Next reads it.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuikuan_choose_type);
        setStatusBar();

        back = (ImageView) findViewById(R.id.img_login_return);
        order_list = (RecyclerView) findViewById(R.id.tuikuan_order_list);
        tuikuan_lin = (LinearLayout) findViewById(R.id.tuikuan_lin);
        tuihuotuikuan_lin = (LinearLayout) findViewById(R.id.tuihuotuikuan_lin);
        shifukuan = (TextView) findViewById(R.id.tuikuan_shifukuan);

        order_list.setLayoutManager(new LinearLayoutManager(this));

        back.setOnClickListener(this);
        tuikuan_lin.setOnClickListener(this);
        tuihuotuikuan_lin.setOnClickListener(this);
        // If the launching Intent has no "price" extra, string concatenation shows the literal
        // text null after the currency sign.
        shifukuan.setText("￥" + getIntent().getStringExtra("price"));

        goods_info = getIntent().getStringExtra("goods_info");
        // The parcelable goods list goes to the adapter exactly as received. It is only displayed
        // here and is not forwarded to the next screen.
        mList = getIntent().getParcelableArrayListExtra("list");
        tuiKuanAdapter = new TuiKuanAdapter(this, mList);
        order_list.setAdapter(tuiKuanAdapter);

    }

    /**
     * Each value is read again from this activity's Intent rather than from a field. asale_type is
     * sent as a decimal string, "1" or "2". finish() removes this chooser, so going back from the
     * next screen skips it.
     */
    public void Next() {
        Intent intent = new Intent(this, TuiKuanTuiHuoShenQingActivity.class);
        intent.putExtra("price", getIntent().getStringExtra("price"));
        intent.putExtra("details", getIntent().getStringExtra("details"));
        intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
        intent.putExtra("asale_type",""+type);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;

            case R.id.tuikuan_lin:
                type=1;
                Next();
                break;

            case R.id.tuihuotuikuan_lin:
                type=2;
                Next();
                break;
        }
    }
}
