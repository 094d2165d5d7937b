/*
 * Supplies the common setup for the app's activities. It hides the action bar, opens the
 * "userInfo" SharedPreferences with an editor, sizes layout params to the status bar height, and
 * paints a white status bar with dark icons. Subclasses inherit toast and click-handling helpers.
 */
package com.evvodor.zhenyuanqi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.hjq.toast.Toaster;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context context;
    protected Activity mContext;
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    LinearLayout.LayoutParams params;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // context is available from attachBaseContext, which runs before onCreate, where mContext
        // is set.
        context = this;
    }


    /**
     * Empty so subclasses can override only the clicks they handle.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();//隐藏标题

        //声明保存对象
        shared = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // One editor is shared by the activity; its changes are stored only after a subclass calls
        // apply or commit.
        editor = shared.edit();
        mContext = this;

        //给View级别的状态栏设定高度，这个高度应该是系统状态栏的高度
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyUtil.getStatusBarHeight(this));
        setStatusBar();
    }

    public void setViewForStatusBar(int flowerslayout) {
        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(flowerslayout, null);
        // The inflated layout must contain a view with id linerlayout_parent; otherwise
        // findViewById returns null and the next line throws.
        View linerLayout = contentView.findViewById(R.id.linerlayout_parent);
        //给根ViewGroup上设置  fitsSystemWindows属性，系统会在后面调用
        linerLayout.setFitsSystemWindows(true);
        setContentView(contentView);
    }

    public void setStatusBar() {
        // White background with changeToLightStatusBar gives dark status bar icons, so they stay
        // readable.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    public void showToast(CharSequence msg) {
        Toaster.show(msg);

    }

}
