/*
 * Reports an upload as a success flag, a url string and an info string, all set reflectively.
 */
package com.evvodor.zhenyuanqi.bean;

public class UploadFileBean {

    private boolean uploaded;
    private String url;
    private String info;

    public boolean isUploaded() {
        return uploaded;
    }

    public String getUrl() {
        return url;
    }

    public String getInfo() {
        return info;
    }
}
