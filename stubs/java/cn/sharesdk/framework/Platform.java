/* Stand-in for ShareSDK's Platform: share() reaches no app and answers onCancel on the main looper. */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener mListener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * params is never read and nothing leaves the process. The real ShareSDK hands the content to
     * the chosen platform's client, which can then report onComplete or onError. This stub never
     * makes either call.
     */
    public void share(ShareParams params) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(this, ACTION_SHARE));
        }
    }

    public static class ShareParams {
        private int mShareType;
        private Bitmap mImageData;

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public void setImageData(Bitmap imageData) {
            mImageData = imageData;
        }
    }
}
