/* Stand-in for the Aliyun AUI kit's InteractionCallback. */
package com.alivc.auimessage.listener;

import com.alivc.auimessage.model.base.InteractionError;

public interface InteractionCallback<T> {
    void onSuccess(T response);

    void onError(InteractionError error);
}
