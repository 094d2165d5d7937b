/* Stand-in for the Aliyun AUI kit's DialogUtil: plain AlertDialogs. */
package com.aliyun.aliinteraction.uikit.uibase.util;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Pair;

public class DialogUtil {
    /** The first action is the positive button, the second the negative one. */
    @SafeVarargs
    public static void showCustomDialog(Context context, String message, Pair<CharSequence, Runnable>... actions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
        if (actions.length > 0) {
            builder.setPositiveButton(actions[0].first, (d, w) -> run(actions[0].second));
        }
        if (actions.length > 1) {
            builder.setNegativeButton(actions[1].first, (d, w) -> run(actions[1].second));
        }
        builder.show();
    }

    public static void confirm(Context context, String message, Runnable onConfirm, Runnable onCancel) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (d, w) -> run(onConfirm))
                .setNegativeButton("取消", (d, w) -> run(onCancel))
                .show();
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
