/*
 * Handles sign-up by email and password. The code button shows the loading indicator and asks the
 * presenter to send a verification code to a non-empty email. The confirm button requires a
 * non-empty password and email, then sends both with the push client id stored under
 * "PUSHCLIENTID". On success, the response's email, id and journey id are saved with a digest of
 * the password, a logged-in broadcast goes out and the screen closes; on failure the loading
 * indicator is hidden and the server message is shown.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.ui.mine.presenter.RegisterPresenter;
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.RegisterView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

public class RegisterActivity extends MvpBaseActivity<RegisterView, RegisterPresenter> implements View.OnClickListener ,RegisterView{
    @BindView(R.id.rgisrerimg_close)
    RelativeLayout rgisrerimg_close;
    @BindView(R.id.confirm)
    RelativeLayout relative_regist;
    @BindView(R.id.regist_email)
    EditText ed_emails;
    @BindView(R.id.ed_pass)
    EditText ed_password;
    @BindView(R.id.ed_repeat_pass)
    EditText ed_code_pass;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    private String code,passworlde,emails;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
    rgisrerimg_close.setOnClickListener(this);
    relative_regist.setOnClickListener(this);
    tv_getcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rgisrerimg_close:
                finish();
                break;
                case R.id.tv_getcode:
                    // When the email is blank, nothing is sent and no message is shown.
                    if (isCode()) {
                        showLoading();
                        //获取验证码
                        mPresenter.setCode(ed_emails.getText().toString().trim());
                    }
                     break;
            case R.id.confirm:
                //注册
                String puthId = (String) SPUtils.get(this, "PUSHCLIENTID", "");
                String emails = ed_emails.getText().toString().trim();
                String password = ed_password.getText().toString().trim();
                // The password is checked before the email, and both empty cases show the same
                // toast.
                if(password.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");
                    return;
                }else if(emails.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");
                    return;
                }
                    mPresenter.sendRegister(emails,password,puthId);
                break;

        }
    }
    //检查邮箱是否为空
    public boolean isCode() {
        // As a side effect, stores the trimmed email in the emails field; whitespace-only input
        // trims to "" and returns false.
        emails = ed_emails.getText().toString().trim();
        if (emails.isEmpty()) {
            return false;
        }
        return true;
    }

    //注册成功
    @Override
    public void RegistSuccess(TextUser userBeans) {
        String useremails=userBeans.getEmail();
        userBeans.getId();
        SPUtils.put(RegisterActivity.this,"realEmail",useremails);
        SPUtils.put(RegisterActivity.this,"id",userBeans.Id);

        SPUtils.put(RegisterActivity.this,"JOUNNEYID",userBeans.JourneyId);
        // Keeps only the digest produced by LoginActivity.digestPassword, and PassWordrActivity
        // later compares the digest of the typed old password with this value.
        SPUtils.put(RegisterActivity.this,"SAVETHEPASSWORD",LoginActivity.digestPassword(ed_password.getText().toString().trim()));
        String userId= (String) SPUtils.get(mContext,"id","");
        Log.e("userId",""+userId);
        //发送广播
        Intent intent = new Intent();
        intent.setAction(LoginReceiver.LoginFilterAction);
        // A LoginState of true tells LoginReceiver listeners that the user is now signed in.
        intent.putExtra(LoginReceiver.LoginState, true);
        sendBroadcast(intent);
        finish();
    }

    //注册失败
    @Override
    public void RegistFail(String message) {
        hideLoading();
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        UIUtils.showToast(this, "" + message);

    }
}
