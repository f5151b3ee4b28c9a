/*
 * Lets the user enter a passport number and confirm it with the account password before it goes to
 * ChangeUserMessAgesPresenter.updateCustomerInfo. The account shown comes from the "realEmail"
 * entry in SPUtils. The typed password is checked by comparing its LoginActivity.digestPassword
 * result with the value stored under "SAVETHEPASSWORD". After a successful update the presenter
 * calls ChangeUserMessAgesSuccessful, which shows a toast and closes the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.ChangeUserMessAgesPresenter;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

public class PassPortNumberActivity extends MvpBaseActivity<ChangeUserMessAgesView, ChangeUserMessAgesPresenter> implements View.OnClickListener,ChangeUserMessAgesView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.passport_number)
    EditText passport_number;
    @BindView(R.id.passport_number_password)
    EditText passport_number_password;
    @BindView(R.id.prothconfirm)
    RelativeLayout prothconfirm;
    @BindView(R.id.account_passport)
    TextView tv_account;
    /**
     * Refilled from the inputs on every confirm tap. Only S_passport_number and
     * Spassport_number_password feed the checks.
     */
    private String S_passport_number,Spassport_number_password,Set_passport;
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, PassPortNumberActivity.class));
    }

    @Override
    protected ChangeUserMessAgesPresenter createPresenter() {
        return new ChangeUserMessAgesPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_passportnumber);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.passportnumber);
        linear_ll_back.setOnClickListener(this);
        prothconfirm.setOnClickListener(this);
        // Shows the saved email as the account, or "" if none is saved. The confirm step later
        // sends this displayed text as the account argument.
        String emails= (String) SPUtils.get(this,"realEmail","");
        tv_account.setText(""+emails);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Checks run in this order: an empty passport number gets a toast asking for it; an
            // empty password gets a toast; a password whose digest differs from the stored one
            // gets a toast. Otherwise the id, the shown account and the passport number fill the
            // first three arguments. For example, passport "X123" with a wrong password shows the
            // incorrect-password toast and sends no request.
            case R.id.prothconfirm:
                S_passport_number=passport_number.getText().toString().trim();
                String account=tv_account.getText().toString().trim();
                String id = (String) SPUtils.get(this,"id","");
                String accpass= (String) SPUtils.get(this,"SAVETHEPASSWORD","");
                Set_passport=tv_account.getText().toString().trim();
                S_passport_number=passport_number.getText().toString().trim();
                Spassport_number_password=passport_number_password.getText().toString().trim();
                if (!S_passport_number.isEmpty()) {
                    if (!Spassport_number_password.isEmpty() && LoginActivity.digestPassword(Spassport_number_password).equals(accpass)) {
                            mPresenter.updateCustomerInfo(id, account, S_passport_number, "", "", "", "", "", "", "", "","","");
                    }else if (Spassport_number_password.isEmpty()) {
                        UIUtils.showToast(this, "La contraseña y confirmación de la contraseña no coinciden");
                    }else {
                        UIUtils.showToast(this, "La contraseña proporcionada es incorrecta");
                    }
                }else {
                    UIUtils.showToast(this, "Introduzca su núm de pasaporte");
                }
                break;
            default:
                break;
        }
    }
    private boolean checkPwd(){
        return true;
    }

    /**
     * Runs after the presenter reports a successful update. It shows a toast and finishes the
     * activity.
     */
    @Override
    public void ChangeUserMessAgesSuccessful(Object object) {
        UIUtils.showToast(this, "OK");
        finish();

    }

    /**
     * A failure shows nothing and keeps the screen open, so the user can confirm again.
     */
    @Override
    public void ChangeUserMessAgesFailure(String messages) {

    }
}
