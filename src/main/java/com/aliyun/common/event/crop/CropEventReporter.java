/*
 * Reports video crop events through a reporter fetched from the context: the constructor passes it
 * the video path and "crop", then the start, error and result events go out as codes 8002, 8003
 * and 8004, each method returning 0.
 */
package com.aliyun.common.event.crop;

import android.content.Context;

import java.util.HashMap;

public class CropEventReporter extends EventReporterBase {


    public CropEventReporter(Context context, String videoPath) {
        eventReporter = EventReporterProvider.getReporter(context);
        // The provider may give null, and then this setup is skipped.
        if (eventReporter != null) {
            eventReporter.c(videoPath);
            eventReporter.d("crop");
        }
    }


    /**
     * 视频裁剪错误
     */
    public int reportError(int error) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The error number is sent as a decimal string.
        hashMap.put("errorCode", String.valueOf(error));
        reportEvent(8003, hashMap);
        return 0;
    }

    /***
     * 裁剪完成
     */
    public int reportCropResult(HashMap<String,String> paramsMap) {
        reportEvent(8004, paramsMap);
        return 0;
    }

    /***
     * 视频裁剪开始
     */
    public int reportCropStart() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        reportEvent(8002, hashMap);
        return 0;
    }



}
