/* Stand-in for AliyunPlayer's AliListPlayer: a list of urls by uid; moveTo prepares the chosen one. */
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

public class AliListPlayer extends AliPlayer {
    private final Map<String, String> mUrls = new HashMap<>();

    public void addUrl(String url, String uid) {
        mUrls.put(uid, url);
    }

    public void moveTo(String uid) {
        if (mUrls.containsKey(uid)) {
            UrlSource source = new UrlSource();
            source.setUri(mUrls.get(uid));
            setDataSource(source);
            prepare();
        }
    }
}
