package com.evvodor.zhenyuanqi.zb;

import android.app.Activity;

/**
 * Target of the ARouter route /interaction/roomlist, which nothing navigates to.
 */
public class RoomListActivity extends Activity {
}
