/*
 * Receives callbacks from the WeChat OpenSDK. On creation it registers the app and hands its
 * launching intent to the SDK, which then calls onReq or onResp on this activity. Login and
 * mini-program results go out as an in-app broadcast with action com.lilong.login.wx, carrying
 * code and type extras. Share results show a toast, and a message opened from WeChat starts
 * MainActivity. Every response and the handled request close the activity with finish().
 */
package com.evvodor.zhenyuanqi.fragment.http.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.evvodor.zhenyuanqi.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
		
        try {
            // handleIntent returns false when the SDK cannot dispatch the intent, and then no
            // callback will follow, so the activity closes at once. A thrown exception is handled
            // the same way.
            if(!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
	}

	@Override
	public void onReq(BaseReq req) {
		// Only a message opened from WeChat is handled here; any other request leaves the activity
		// open.
		if(req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req)req;
            String wxMessageExt = showReq.message.messageExt;// 微信消息扩展字段（微信分享的时候可由分享方填入极简字段）
            Intent intent=new Intent(this,MainActivity.class);
			intent.putExtra("turnLive",true);
			startActivity(intent);

            finish();
        }
	}

	@Override
	public void onResp(BaseResp resp) {
		int type = resp.getType();
		
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Type 1 is handled as a login response and cast to SendAuth.Resp, and its code is
			// broadcast with type 1.
			if(type == 1) {
				SendAuth.Resp authResp = (SendAuth.Resp) resp;
				String code = authResp.code;
				Intent intent = new Intent();
				intent.putExtra("code", code);
				//type = 1;微信登录
				intent.putExtra("type", 1);
				intent.setAction("com.lilong.login.wx");
				// setPackage limits delivery of the broadcast to receivers inside this app.
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
			} else if(type == 2) {
				//分享成功
				Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
			} else if(type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
				WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
				String jumpOpenId = launchMiniProResp.extMsg; //对应JsApi navigateBackApplication中的extraData字段数据
				Log.e("66666WXENTRY",String.valueOf(jumpOpenId));
				// The mini-program's extMsg goes out under the same action and the same code key,
				// so a receiver tells the two logins apart only by the type extra.
				Intent intent = new Intent();
				intent.putExtra("code",jumpOpenId);
				//type = 2;小程序登录
				intent.putExtra("type", 2);
				intent.setAction("com.lilong.login.wx");
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
			}
			// Each successful response closes the activity, whatever its type.
			finish();
			break;
		// Each listed failure shows a toast and closes; unlisted error codes close without a
		// message.
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(WXEntryActivity.this, "用户拒绝", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case BaseResp.ErrCode.ERR_COMM:
			Toast.makeText(WXEntryActivity.this, "未知异常", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(WXEntryActivity.this, "用户取消", Toast.LENGTH_SHORT).show();
			finish();
			break;
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent makes getIntent return the new intent before the SDK dispatches it.
		setIntent(intent);
        api.handleIntent(intent, this);
        finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result intent goes to the SDK the same way a launch intent does, and then the
		// activity closes.
		api.handleIntent(data, this);
        finish();
	}
}
