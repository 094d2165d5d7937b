/* Stand-in for AliyunPlayer's UrlSource. */
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public void setUri(String uri) {
        mUri = uri;
    }
}
