/*
 * Counts down on a TextView for a fixed time, keeping it unclickable while showing the remaining
 * seconds and restoring a clickable retry label at the end. The caller starts it through the
 * inherited CountDownTimer start().
 */
package com.evvodor.zhenyuanqi.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @Description: 倒计时
 */

public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;


    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);//设置不能点击

        String text = "@@秒后重发";//设置倒计时时间
        // Integer division drops the fraction, so 59999 ms left shows as 59.
        String time = text.replace("@@", millisUntilFinished / 1000 + "");

        mTextView.setText(time);//设置按钮文字
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);//重新获得点击
    }
}
