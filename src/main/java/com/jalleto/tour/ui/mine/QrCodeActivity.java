/*
 * Screen that sets the QR code layout and binds its button and the ImageView with id iv through
 * @BindView. createPresenter returns null, so it runs without a presenter, and initView does
 * nothing.
 */
package com.jalleto.tour.ui.mine;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

/**
 * QR code screen: a button and the code's image.
 */
public class QrCodeActivity extends MvpBaseActivity {
    @BindView(R.id.btn_qrcode)
    Button btn_qrcode;
    @BindView(R.id.iv)
    ImageView img_qrcode;

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_qrcode);
    }

    @Override
    protected void initView() {
    }
}
