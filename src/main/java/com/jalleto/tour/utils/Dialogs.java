/*
 * Builds title-less dialogs with transparent backgrounds, sized to a fraction of the screen width,
 * from inflated layouts. getWaitDialog returns an unshown waiting dialog at 90% width, optionally
 * from a caller layout with a message. getCustomDialog inflates any layout, lets a callback wire
 * up its views, shows the dialog and then sizes it to 80%.
 */
package com.jalleto.tour.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalleto.tour.R;

public class Dialogs {
    /**
     * Receives the inflated root view so the caller can find children and attach listeners before
     * the dialog is shown.
     */
    public interface BindEventView {
        void bindEventView(View v);
    }


    /**
     * 获取等待进度对话框
     *
     * @param context
     * @return
     */
    public static Dialog getWaitDialog(Activity context) {
        return getWaitDialog(context, 0, null);

    }

    public static Dialog getWaitDialog(Activity context, int layout,
                                       String tvMessage) {
        View view = null;
        // A layout of 0 picks the default waiting layout; a custom layout must hold a
        // tv_loading_msg view whenever a message is passed, since the lookup result is used
        // without a check.
        if (layout == 0) {
            view = context.getLayoutInflater().inflate(
                    R.layout.dialog_waitting, null);
        } else {
            view = context.getLayoutInflater().inflate(layout, null);
        }
        if (Strings.isNotEmpty(tvMessage)) {
            TextView textView = view.findViewById(R.id.tv_loading_msg);
            textView.setText("" + tvMessage);
        }

        Dialog dialog = new Dialog(context);
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Display dis = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the display width in pixels, e.g. 1080 px gives 972 px; the height keeps
        // whatever the window attributes already had.
        lp.width = (int) (dis.getWidth() * 0.9);
        window.setAttributes(lp);
        window.setContentView(view);

        return dialog;
    }

    public static Dialog getCustomDialog(Activity context, int layout,
                                         BindEventView bindEventView) {
        View view = context.getLayoutInflater().inflate(layout, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setContentView(view);
        if (bindEventView != null) {
            bindEventView.bindEventView(view);
        }
        dialog.setCanceledOnTouchOutside(true);
        try {
            // A failure in show is only printed, and the dialog is still configured and returned.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Background and width are set after show, here 80% of the display, e.g. 1080 px gives 864
        // px.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display dis = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dis.getWidth() * 0.8);
        window.setAttributes(lp);
        return dialog;
    }
}
