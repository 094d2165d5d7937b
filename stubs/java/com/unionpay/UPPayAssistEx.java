/* Stand-in for UnionPay's UPPayAssistEx: pays nothing; the calling activity gets onActivityResult with pay_result "cancel" on the main looper. */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return -1;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        // Posted for later, so startPay returns 0 before the activity sees the cancel; the real
        // SDK opens its payment screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE, Activity.RESULT_CANCELED, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return 0;
    }
}
