/* Stand-in for the Aliyun AUI kit's room AUIMessageService: keeps the listeners; there is no IM server, so no message arrives and a sent comment reaches nobody. */
package com.aliyun.aliinteraction.roompaas.message;

import com.alivc.auimessage.MessageService;
import com.alivc.auimessage.MessageServiceFactory;
import com.aliyun.aliinteraction.roompaas.message.listener.SimpleOnMessageListener;

import java.util.ArrayList;
import java.util.List;

public class AUIMessageService {
    private final List<SimpleOnMessageListener> mListeners = new ArrayList<>();

    public void addMessageListener(SimpleOnMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeAllMessageListeners() {
        mListeners.clear();
    }

    public MessageService getMessageService() {
        return MessageServiceFactory.getMessageService();
    }

    public void sendComment(String content) {
    }
}
