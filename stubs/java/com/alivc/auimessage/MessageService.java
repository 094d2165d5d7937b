/* Stand-in for the Aliyun AUI kit's IM MessageService: no IM server; signed in by AppServerTokenManager, it joins any group and answers on the main looper. */
package com.alivc.auimessage;

import android.os.Handler;
import android.os.Looper;

import com.alivc.auimessage.listener.InteractionCallback;
import com.alivc.auimessage.model.base.InteractionError;
import com.alivc.auimessage.model.lwp.GetGroupInfoRequest;
import com.alivc.auimessage.model.lwp.GetGroupInfoResponse;
import com.alivc.auimessage.model.lwp.JoinGroupRequest;
import com.alivc.auimessage.model.lwp.JoinGroupResponse;

public class MessageService {
    private String mUserId;

    public boolean isLogin() {
        return mUserId != null;
    }

    public void login(String userId) {
        mUserId = userId;
    }

    public void joinGroup(JoinGroupRequest request, InteractionCallback<JoinGroupResponse> callback) {
        if (isLogin()) {
            answer(callback, new JoinGroupResponse(), null);
        } else {
            answer(callback, null, new InteractionError("not login"));
        }
    }

    public void getGroupInfo(GetGroupInfoRequest request, InteractionCallback<GetGroupInfoResponse> callback) {
        answer(callback, new GetGroupInfoResponse(), null);
    }

    private static <T> void answer(InteractionCallback<T> callback, T response, InteractionError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(error);
            }
        });
    }
}
