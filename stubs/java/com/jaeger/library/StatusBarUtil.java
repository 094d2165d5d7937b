/* Stand-in for StatusBarUtil (com.jaeger.library): sets the window's status-bar colour and icon mode. */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /** The colour darkened by statusBarAlpha (0 = as given, 255 = black). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float a = 1 - statusBarAlpha / 255f;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only the bar colour is set. StatusBarUtil also makes the content view's first child fit
        // system windows and clip to padding.
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * a + 0.5f), (int) (Color.green(color) * a + 0.5f),
                (int) (Color.blue(color) * a + 0.5f)));
    }

    public static void setLightMode(Activity activity) {
        darkIcons(activity, true);
    }

    public static void setDarkMode(Activity activity) {
        darkIcons(activity, false);
    }

    private static void darkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
