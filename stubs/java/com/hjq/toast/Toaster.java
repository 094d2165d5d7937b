/*
 * Stand-in for Toaster (com.hjq.toast): shows the text as an android.widget.Toast of the running application
 * (found through ActivityThread, as the app never calls Toaster.init), on the main looper.
 */
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void show(Object text) {
        showShort(text);
    }

    public static void showShort(Object text) {
        CharSequence s = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        Runnable r = () -> Toast.makeText(application(), s, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
