/* Stand-in for ENViews' ENPlayView: a plain View that keeps its play/pause state. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private boolean mPlaying;
    private int mDuration;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No animation here, unlike ENPlayView; only the flag changes.
     */
    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
