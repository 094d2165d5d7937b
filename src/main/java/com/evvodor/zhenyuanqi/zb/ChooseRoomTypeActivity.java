/*
 * The form starts on the mode from the live_mode extra and on the open visit right. startLive
 * checks the title, makes a fresh live id and tells MainActivity through a package-scoped
 * broadcast. It then asks LivePrototype to open the room as anchor and closes this screen.
 */
package com.evvodor.zhenyuanqi.zb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.auipusher.LiveRole;
import com.aliyun.auipusher.config.AliLiveMediaStreamOptions;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.databinding.ActivityChooseRoomBinding;

import java.util.UUID;

/**
 * Starts a live: the anchor gives a title and notice, the mode (plain or link-mic) and who may
 * watch (visit right "1" everyone, "2" shop owners). MainActivity records the new live (broadcast
 * tab 2) and the room opens as anchor.
 */
public class ChooseRoomTypeActivity extends BaseActivity {
    private ActivityChooseRoomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        (getIntent().getIntExtra("live_mode", LiveMode.Common.value()) == 1 ? binding.linkmicLive : binding.baseLive).setChecked(true);
        // buxianType starts checked, so the visit right defaults to "1".
        binding.buxianType.setChecked(true);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.createRoomBtn.setOnClickListener(v -> startLive());
    }

    private void startLive() {
        String title = binding.liveroomTitle.getText().toString().trim();
        String notice = binding.liveroomTips.getText().toString().trim();
        // A title that is empty after trimming, such as one made only of spaces, stops here with a
        // toast; the notice may be empty.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入直播标题");
            return;
        }
        // Only the shop-owner choice yields "2"; every other choice yields "1".
        String type = binding.dianzhangType.isChecked() ? "2" : "1";
        int liveMode = binding.linkmicLive.isChecked() ? 1 : LiveMode.Common.value();
        // A random UUID without hyphens gives a 32-character hex id. The broadcast and the room
        // both use it, so the record and the room refer to the same live.
        String liveId = UUID.randomUUID().toString().replace("-", "");

        Intent created = new Intent("com.lilong.live.creat");
        created.setPackage(getPackageName());
        created.putExtra("tab", 2);
        created.putExtra("id", liveId);
        created.putExtra("title", title);
        created.putExtra("notice", notice);
        created.putExtra("type", type);
        // live_mode travels as a string, "1" or "0".
        created.putExtra("live_mode", String.valueOf(liveMode));
        sendBroadcast(created);

        LivePrototype.OpenLiveParam param = new LivePrototype.OpenLiveParam();
        param.liveId = liveId;
        param.nick = shared.getString("user_name", "");
        param.role = LiveRole.ANCHOR;
        param.mediaPusherOptions = new AliLiveMediaStreamOptions();
        // No callback, dialog or share image is passed, and the room gets the same visit right
        // that was sent in the broadcast.
        LivePrototype.getInstance().setup(this, param, null, null, type, null);
        // This screen closes right after the room activity is started.
        finish();
    }
}
