/*
 * Creates log-only reporters: getReporter ignores its Context and returns a fresh Reporter on
 * every call, so values set through c and d on one instance are never seen by another.
 */
package com.aliyun.common.event.crop;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Hands out event reporters. There is no analytics service, so a reporter writes its events to the log.
 */
public class EventReporterProvider {
    public static Reporter getReporter(Context context) {
        return new Reporter();
    }

    public static class Reporter {
        private String mVideoPath;
        private String mModule;

        /** The video the events are about. */
        public void c(String videoPath) {
            mVideoPath = videoPath;
        }

        /** The module name, e.g. "crop". */
        public void d(String module) {
            mModule = module;
        }

        void report(int code, Map<String, String> params) {
            // Fields that were never set print as "null" through string concatenation, and so does
            // a null params map.
            Log.i("EventReporter", mModule + " " + code + " " + params + " " + mVideoPath);
        }
    }
}
