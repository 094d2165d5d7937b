/*
 * Comment bar component for the live room. onInit supplies the message service, setData stores the
 * running lottery, and each send posts the text as a comment. When the text equals the lottery
 * phrase and the user hasn't joined, it also posts a join request, and success marks the user
 * joined so later sends don't repeat it.
 */
package com.evvodor.zhenyuanqi.zb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.aliinteraction.roompaas.message.AUIMessageService;
import com.aliyun.aliinteraction.uikit.core.IComponent;
import com.aliyun.auipusher.LiveContext;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * The comment bar of a live room. While a lottery runs (setData), sending its comment text also
 * joins the lottery, once.
 */
public class LiveInputComponent extends LinearLayout implements IComponent {
    /**
     * Built in code rather than from XML: the input takes all spare width, and the send label sits
     * at its right.
     */
    private final EditText input;
    /**
     * Null until onInit runs; comments sent before then are dropped.
     */
    private AUIMessageService messageService;
    private String lotteryText;
    private String lotteryId;
    /**
     * 0 until joined; set to 1 by setData or by a successful join.
     */
    private int userStatus;
    /**
     * Only setData changes it, so the time check uses the last value passed in.
     */
    private int inTime;
    private String liveId;

    public LiveInputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setHint("说点什么...");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setPadding(24, 0, 24, 0);
        send.setOnClickListener(v -> onSend());
        addView(send);
    }

    @Override
    public void onInit(LiveContext liveContext) {
        messageService = liveContext.getMessageService();
    }

    /**
     * The current lottery: its comment text and id, 1 if the user has joined, the seconds left
     * (0 after the draw) and the live id.
     */
    public void setData(String text, String id, int userStatus, int inTime, String rankingText, String liveId) {
        this.lotteryText = text;
        this.lotteryId = id;
        this.userStatus = userStatus;
        this.inTime = inTime;
        this.liveId = liveId;
    }

    public void sendComment(String content) {
        if (messageService != null) {
            messageService.sendComment(content);
        }
    }

    private void onSend() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The box is cleared before sending, so the user can type again while the join request
        // runs.
        input.setText("");
        sendComment(text);
        // Example: with userStatus 0 and inTime 30, a comment exactly equal to lotteryText after
        // trimming joins the lottery. With inTime 0, the same text is only posted as a comment.
        if (userStatus == 0 && inTime > 0 && text.equals(lotteryText)) {
            joinLottery();
        }
    }

    private void joinLottery() {
        // The login token comes from the "userInfo" preferences, and an empty token is sent when
        // none is stored.
        String token = getContext().getSharedPreferences("userInfo", 0).getString("login_token", "");
        OkHttpUtils.post().url("https://live-api.example/lives/api.lives/fudai_award")
                .addParams("aly_live_id", liveId)
                .addParams("login_token", token)
                .addParams("fudai_id", lotteryId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        toast("参与失败，请重新发送");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                        } catch (Exception e) {
                            // A reply that isn't JSON is treated like a network failure, and the
                            // user is asked to send again.
                            toast("参与失败，请重新发送");
                            return;
                        }
                        // A missing code reads as -1 and counts as a failure, and the server's msg
                        // is shown instead.
                        if (json.optInt("code", -1) == 0) {
                            // Setting 1 makes onSend skip joining for later comments until setData
                            // resets it.
                            userStatus = 1;
                            toast("参与成功");
                        } else {
                            toast(json.optString("msg"));
                        }
                    }
                });
    }

    private void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
