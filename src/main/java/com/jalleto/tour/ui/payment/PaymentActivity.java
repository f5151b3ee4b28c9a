/*
 * Shows a payment screen whose only wired control is a back button that closes the activity, and
 * it uses no presenter.
 */
package com.jalleto.tour.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class PaymentActivity extends MvpBaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

    @Override
    protected MvpBasePresenter createPresenter() {
        // Returning null leaves this screen without a presenter.
        return null;
    }

    /**
     * Static entry point, so callers can open the screen without building the intent themselves.
     */
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, PaymentActivity.class));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_payment);
    }

    @Override
    protected void initView() {
        linear_ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back row is the only view registered with this listener, so it is the only case
        // handled.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
