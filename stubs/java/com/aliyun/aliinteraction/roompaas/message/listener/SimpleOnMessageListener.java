/* Stand-in for the Aliyun AUI kit's SimpleOnMessageListener: empty handlers to override. */
package com.aliyun.aliinteraction.roompaas.message.listener;

import com.alivc.auimessage.model.base.AUIMessageModel;
import com.aliyun.aliinteraction.roompaas.message.model.CommentModel;

public class SimpleOnMessageListener {
    public void onCommentReceived(AUIMessageModel<CommentModel> message) {
    }

    public void onRawMessageReceived(AUIMessageModel<String> message) {
    }
}
