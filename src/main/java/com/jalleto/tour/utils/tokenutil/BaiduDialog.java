/*
 * Builds a dialog whose only content is a new WebView and, during construction, passes that view
 * together with the activity and listener to OAuthUtil.authorize.
 */
package com.jalleto.tour.utils.tokenutil;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

/**
 * 在对话框的WebView中进行授权, 监听与OAuthUtil.BaiduDialogListener相同.
 */
public class BaiduDialog extends Dialog {

    public interface BaiduDialogListener extends OAuthUtil.BaiduDialogListener {
    }

    public BaiduDialog(Activity activity, String url, BaiduDialogListener listener) {
        super(activity);
        WebView webView = new WebView(activity);
        setContentView(webView);
        OAuthUtil.authorize(webView, activity, listener);
    }
}
