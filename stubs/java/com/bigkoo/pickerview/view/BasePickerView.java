/*
 * Stand-in for Android-PickerView 4.1 BasePickerView: a dialog at the bottom of the screen with "取消", the
 * title and "确定" above a row of wheels; both buttons close it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final LinearLayout root;
    private final LinearLayout wheels;
    private final float density;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(text("取消", options.textColorCancel, options.textSizeSubmitCancel, v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        }));
        bar.addView(text(options.textContentTitle, options.textColorTitle, options.textSizeTitle, null),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text("确定", options.textColorConfirm, options.textSizeSubmitCancel, v -> {
            onSubmit(v);
            dismiss();
        }));
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));
    }

    private TextView text(String s, int color, int sp, View.OnClickListener listener) {
        TextView t = new TextView(mPickerOptions.context);
        int pad = (int) (12 * density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        if (listener != null) {
            t.setOnClickListener(listener);
        }
        return t;
    }

    protected WheelView addWheel() {
        WheelView w = new WheelView(mPickerOptions.context);
        wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return w;
    }

    /** "确定" was pressed: report the picks. */
    protected abstract void onSubmit(View v);

    /** The picker's own view (bar and wheels), e.g. to put it into another dialog instead of show(). */
    public ViewGroup getDialogContainerLayout() {
        return root;
    }

    /**
     * Android-PickerView attaches the picker to the activity's decor view by default and uses a
     * Dialog only when isDialog is set. This stub always shows a Dialog pinned to the bottom,
     * created on the first show() and reused after that.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
