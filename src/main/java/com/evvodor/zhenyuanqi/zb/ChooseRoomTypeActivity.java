package com.evvodor.zhenyuanqi.zb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.aliyun.auipusher.LiveRole;
import com.aliyun.auipusher.config.AliLiveMediaStreamOptions;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;

import java.util.UUID;

/**
 * Starts a live: the anchor gives a title and notice and picks who may watch (visit right "1"
 * everyone, "2" members). MainActivity records the new live (broadcast tab 2) and the room opens
 * as anchor.
 */
public class ChooseRoomTypeActivity extends BaseActivity {
    private int liveMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_room);
        liveMode = getIntent().getIntExtra("live_mode", LiveMode.Common.value());
        findViewById(R.id.choose_room_back).setOnClickListener(v -> finish());
        findViewById(R.id.choose_room_start).setOnClickListener(v -> startLive());
    }

    private void startLive() {
        String title = ((EditText) findViewById(R.id.choose_room_title)).getText().toString().trim();
        String notice = ((EditText) findViewById(R.id.choose_room_notice)).getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入直播标题");
            return;
        }
        RadioGroup typeGroup = findViewById(R.id.choose_room_type);
        String type = typeGroup.getCheckedRadioButtonId() == R.id.choose_room_type_member ? "2" : "1";
        String liveId = UUID.randomUUID().toString().replace("-", "");

        Intent created = new Intent("com.lilong.live.creat");
        created.setPackage(getPackageName());
        created.putExtra("tab", 2);
        created.putExtra("id", liveId);
        created.putExtra("title", title);
        created.putExtra("notice", notice);
        created.putExtra("type", type);
        created.putExtra("live_mode", String.valueOf(liveMode));
        sendBroadcast(created);

        LivePrototype.OpenLiveParam param = new LivePrototype.OpenLiveParam();
        param.liveId = liveId;
        param.nick = shared.getString("user_nick", "");
        param.role = LiveRole.ANCHOR;
        param.mediaPusherOptions = new AliLiveMediaStreamOptions();
        LivePrototype.getInstance().setup(this, param, null, null, type, null);
        finish();
    }
}
