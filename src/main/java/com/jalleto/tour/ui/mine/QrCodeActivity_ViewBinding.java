/*
 * Binds QrCodeActivity's button and image fields to views looked up in the source view when it is
 * constructed, and nulls them again in unbind, following ButterKnife's Unbinder contract.
 */
package com.jalleto.tour.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class QrCodeActivity_ViewBinding<T extends QrCodeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QrCodeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.btn_qrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btn_qrcode'", Button.class);
        // The image field is bound to the view with id iv.
        target.img_qrcode = Utils.findRequiredViewAsType(source, R.id.iv, "field 'img_qrcode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one clears target at its end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.btn_qrcode = null;
        target.img_qrcode = null;

        this.target = null;
    }
}
