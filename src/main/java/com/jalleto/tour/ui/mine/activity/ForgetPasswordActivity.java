/*
 * Sends a password reset request for the typed email through ForgetPasswordPresenter, together
 * with the current language id, and closes the screen when the presenter reports success. The text
 * is only trimmed before sending; no format check is made in this class. ForgetPasswordFail does
 * nothing, so after a failure the user stays on the screen with the email still entered.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.mine.presenter.ForgetPasswordPresenter;
import com.jalleto.tour.ui.mine.view.ForgetPasswordView;

public class ForgetPasswordActivity extends MvpBaseActivity<ForgetPasswordView, ForgetPasswordPresenter> implements View.OnClickListener, ForgetPasswordView {

    @BindView(R.id.forgetthepassword_email)
    EditText forgetthepassword_email;
    @BindView(R.id.forgetthepassword_ok)
    RelativeLayout forgetthepassword_ok;




    public static void actionView(Context actionContext) {
        Intent localIntent = new Intent(actionContext, ForgetPasswordActivity.class);
        actionContext.startActivity(localIntent);
    }
    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_forgpassword);
    }
    @Override
    protected void initView() {
        forgetthepassword_ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetthepassword_ok:
                String forgetEmails = forgetthepassword_email.getText().toString().trim();
                    mPresenter.getforget(forgetEmails,CommonConfig.langagerID);
                break;
        }
    }

    @Override
    public void ForgetPasswordSuccess(Object object) {
        finish();
    }

    @Override
    public void ForgetPasswordFail(String messages) {

    }
}
