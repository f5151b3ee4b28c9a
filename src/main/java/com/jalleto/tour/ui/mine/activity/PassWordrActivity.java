/*
 * Lets a signed-in user change the password. initView shows the email stored under the SPUtils key
 * "realEmail". On confirm, onClick trims the three password fields, requires each to be non-empty
 * and the new password to equal the confirmation, then hashes the old entry with
 * LoginActivity.digestPassword and compares the result with the digest stored under
 * "SAVETHEPASSWORD". The presenter is asked to update the account only when the digests match and
 * the new password passes isLetterDigit. The success callback clears the stored email and id,
 * broadcasts a logged-out state, drops "JOUNNEYID" and opens LoginActivity with the account filled
 * in.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.presenter.ChangeUserMessAgesPresenter;
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.Map;

public class PassWordrActivity extends MvpBaseActivity<ChangeUserMessAgesView, ChangeUserMessAgesPresenter> implements View.OnClickListener ,ChangeUserMessAgesView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_account)
    TextView tv_account;
    @BindView(R.id.ed_oldaccount)
    EditText ed_oldaccount;
    @BindView(R.id.ed_newpassword)
    EditText ed_newpassword;
    @BindView(R.id.ok_passworld)
    EditText ok_passworld;
    @BindView(R.id.ok_confirm)
    TextView ok_confirm;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    /**
     * Values copied from the views on each confirm click; every click overwrites them, so they
     * hold only the latest attempt.
     */
    private String emails,ed_account,ed_lodpass,ed_newpas,ok_pass;

    /**
     * Starts this screen with no extras, because the account comes from SPUtils rather than from
     * the caller.
     */
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, PassWordrActivity.class));
    }

    @Override
    protected ChangeUserMessAgesPresenter createPresenter() {
        return new ChangeUserMessAgesPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_passwordr);

    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.CONTRASEÑA);
        linear_ll_back.setOnClickListener(this);
        ok_confirm.setOnClickListener(this);
        // Falls back to an empty string when no email was stored, so the account view shows
        // nothing instead of failing the cast.
        emails = (String) SPUtils.get(this, "realEmail", "");
        tv_account.setText(""+emails);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ok_confirm:
                //获取值 并且判断是否为空
                    ed_account = tv_account.getText().toString().trim();
                   ed_newpas = ed_newpassword.getText().toString().trim();
                   ed_lodpass = ed_oldaccount.getText().toString().trim();
                   ok_pass = ok_passworld.getText().toString().trim();
                    // RegisterActivity saves this digest after sign-up, and the old password is
                    // checked against it locally before any request is made; the default is ""
                    // when nothing was saved.
                    String passWorld = (String) SPUtils.get(this, "SAVETHEPASSWORD", "");
                    String id = (String) SPUtils.get(this, "id", "");
                    //新密码、 再次输入密码等信息是否为空
                    if (ed_newpas.isEmpty()) {
                        UIUtils.showToast(this, "Complete todos los campos, por favor");
                        return;
                    } else if (ed_lodpass.isEmpty()) {
                        UIUtils.showToast(this, "Complete todos los campos, por favor");
                        return;
                    } else if (ok_pass.isEmpty()) {
                        UIUtils.showToast(this, "Complete todos los campos, por favor");
                        return;
                    }else if(!ed_newpas.equals(ok_pass)){
                        UIUtils.showToast(this, "La contraseña y confirmación de la contraseña no coinciden");
                        return;
                    }


                    //判断旧密码是否正确
                    if (LoginActivity.digestPassword(ed_lodpass).equals(passWorld)) {
                        //新密码格式校验
                        if (!isLetterDigit(ed_newpas)) {
                            UIUtils.showToast(this,"La contraseña debe tener 6-12 letras y números");
                            return;
                        }
                        // Reached only when the old password's digest equals the stored one and
                        // the new password's format is accepted; on a digest mismatch the click
                        // ends with no request and no message. The plain old and new passwords are
                        // passed along with the stored id and the account text, and the remaining
                        // positional arguments are empty strings.
                        mPresenter.updateCustomerInfo(id,ed_account,"",ed_newpas,ed_lodpass,"","","","","","","","");
                    }
                break;
        }
    }

    //新旧密码正则判断,判断字符串是否是6~12为数字和字母的字符串。
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // matches() already requires the whole string to fit, so this pattern limits the text to
        // ASCII letters and digits and its length to 6 to 12.
        String regex = "^[a-zA-Z0-9]{6,12}$";
        // Both flags and the pattern must hold: "abc123" passes, "abcdef" fails for lacking a
        // digit, and "ab12" fails the length. Non-ASCII letters set isLetter but still fail the
        // pattern. A null str throws at length(), but the only caller passes trimmed text.
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }

    //修改密码
    public void upPassWord(String userid,String oldpassword,String newpassword){
        Map<String, String> params = ParamsUtils.getNormalMap(
                new String[]{"userid", "oldpassword", "newpassword"},
                new String[]{userid, oldpassword, newpassword});

        ApiRetrofit.getApiService().updatePwd(params).enqueue(new ApiCallback<TextUser>() {
            @Override
            public void onSuc(TextUser bean) {

            }

            @Override
            public void onFail(ApiException exception) {

            }
        });

    }

    @Override
    public void ChangeUserMessAgesSuccessful(Object object) {
        // Read from the view before the stored email is cleared below, so the account passed to
        // LoginActivity survives the reset.
        String account = tv_account.getText().toString().trim();
        UIUtils.showToast(this, "Se ha cambiado la contraseña, inicie sesión otra vez, por favor ");
        // Empties the stored email and id so the saved session no longer identifies this account.
        SPUtils.put(PassWordrActivity.this, "realEmail","");
        SPUtils.put(PassWordrActivity.this,"id","");
        //发送广播
        Intent intent = new Intent();
        // A LoginState of false tells LoginReceiver listeners that the session has ended.
        intent.setAction(LoginReceiver.LoginFilterAction);
        intent.putExtra(LoginReceiver.LoginState, false);
        sendBroadcast(intent);
        SPUtils.remove(this, "JOUNNEYID");
        if (account != null) {
            //跳转到登录界面
            LoginActivity.actionViewDatas(this, account);
            // Closes this screen after LoginActivity has been started, so pressing back does not
            // return to the password form.
            finish();
        }
    }

    @Override
    public void ChangeUserMessAgesFailure(String messages) {

    }
}
