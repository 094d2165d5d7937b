/* Stand-in for the Aliyun AUI kit's AppServerTokenManager: no app server; signs the user in to the IM stand-in and answers on the main looper. */
package com.aliyun.auiappserver;

import android.os.Handler;
import android.os.Looper;

import com.alivc.auimessage.MessageServiceFactory;
import com.alivc.auimessage.listener.InteractionCallback;

public class AppServerTokenManager {
    public static void login(String userId, String userName, InteractionCallback<Void> callback) {
        MessageServiceFactory.getMessageService().login(userId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
}
