/*
 * Turns a WeChat pay response into an in-app broadcast with a success flag, and closes itself
 * after any response.
 */
package com.evvodor.zhenyuanqi.wxapi;

import android.content.Intent;

import com.evvodor.zhenyuanqi.fragment.http.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Callback target of the WeChat SDK for app payments (the SDK set-up is WXEntryActivity's): the result
 * goes to the pay screen (FuKuanActivity listens for com.lilong.pay.wx) and the activity finishes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent("com.lilong.pay.wx");
			// Only ERR_OK counts as success; a cancelled payment and a failed one both send false.
			intent.putExtra("success", resp.errCode == BaseResp.ErrCode.ERR_OK);
			// setPackage keeps the broadcast inside this app.
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
		}
		// Runs for every response type, not only payments, so the activity never stays open.
		finish();
	}
}
