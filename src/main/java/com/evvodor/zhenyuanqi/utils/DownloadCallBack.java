/*
 * Callback that hands its receiver an int flag together with a FileInfoBean.
 */
package com.evvodor.zhenyuanqi.utils;

import com.evvodor.zhenyuanqi.bean.FileInfoBean;

/**
 * @Description: 下载回调
 */

public interface DownloadCallBack {
    void callBack(int flag, FileInfoBean fileInfoBean);
}
