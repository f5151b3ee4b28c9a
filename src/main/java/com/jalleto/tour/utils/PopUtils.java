/*
 * Inflates the menu layout into a focusable, wrap-sized popup shown just below the anchor, and
 * returns it so the caller can dismiss it later.
 */
package com.jalleto.tour.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalleto.tour.R;

/**
 * "更多"菜单: 在anchor下方弹出; 点击菜单交给调用方的监听并关闭菜单.
 */
public class PopUtils {

    public static PopupWindow initPopupWindow(Activity activity, final View.OnClickListener listener, View anchor) {
        View view = activity.getLayoutInflater().inflate(R.layout.pop_more, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, then the click is forwarded with the popup's root
                // view as the clicked view.
                popupWindow.dismiss();
                listener.onClick(v);
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
