/*
 * Lets a signed-in user move the account to a new email address through
 * ChangeUserMessAgesPresenter. initView shows the current email from storage, the code button asks
 * the presenter for a code for the typed address, and the confirm row checks the form and submits
 * it. A successful change signs the user out: the stored email and id are blanked, a LoginReceiver
 * broadcast reports the signed-out state, the journey id is removed and the login screen opens.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.security.MessageDigest;

/**
 * Changes the account email. The entered password must match the digest saved at login, and a
 * verification code, which tv_getcode has sent to the new email, goes with the request.
 */
public class ModifyPassWordActivity extends MvpBaseActivity< ChangeUserMessAgesView,ChangeUserMessAgesPresenter> implements View.OnClickListener, ChangeUserMessAgesView {
    @BindView(R.id.modify_accout)
    TextView modify_accout;
    @BindView(R.id.modify_newcount)
    EditText modify_newcount;
    @BindView(R.id.modify_password)
    EditText modify_password;
    @BindView(R.id.modify_code)
    EditText modify_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.accountconfirm)//确定
            RelativeLayout accountconfirm;

    private  String Smodify_accout;
    private  String Smodify_newpws;
    private  String Smodify_password;
    private  String Smodify_code;
    /**
     * This is reloaded from storage on every confirm, so it reflects the saved email at that
     * moment.
     */
    private String emails;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, ModifyPassWordActivity.class));
    }
    @Override
    protected ChangeUserMessAgesPresenter createPresenter() {
        return  new ChangeUserMessAgesPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modifypass);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.accountmode);
        linear_ll_back.setOnClickListener(this);
        //显示邮箱账号
        emails=(String)SPUtils.get(this,"realEmail","");
        // Shows the stored email, or an empty line when none is saved; confirm later compares the
        // new address against this text.
        modify_accout.setText(""+emails);

        accountconfirm.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回
            case R.id.ll_back:
            finish();
            break;

            //获取验证码（发到新邮箱）
            case R.id.tv_getcode:
                String newemail=modify_newcount.getText().toString().trim();
                // When the new address is empty, nothing is sent and no message is shown; the
                // address format is not checked here.
                if (!newemail.isEmpty()){
                    mPresenter.sendCode(newemail);
                }
                break;

            //确认
            case R.id.accountconfirm:
                String accout=modify_accout.getText().toString().trim();
                String id=(String)SPUtils.get(this,"id","");
                // This digest is written by LoginActivity.loginSuccess, and the value is empty
                // when no login has stored one.
                String accpass=(String)SPUtils.get(this,"SAVETHEPASSWORD","");//登录时保存的密码摘要
                emails=(String)SPUtils.get(this,"realEmail","");
                String newcount=modify_newcount.getText().toString().trim();
                String newpassword=modify_password.getText().toString().trim();
                String verificationCode=modify_code.getText().toString().trim();
                // The checks run in order and stop at the first failure with a toast; most of them
                // share one generic message, so the comment on each line names the real cause.
                if (newcount.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");//请输入新的账号
                }else if (!accpass.equals(digestPassword(newpassword)) && !accpass.equals(newpassword)){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");//密码与登录时保存的密码不一致
                }else if(verificationCode.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");//验证码不能为空
                }else {
                    // The empty-password check here is what stops that empty entry. The address
                    // must then match this class's isEmail and differ from both the shown and the
                    // stored email before the presenter receives the id, the new email and the
                    // code, with empty strings in every other argument.
                    if (newpassword.isEmpty()){
                        UIUtils.showToast(this,"Complete todos los campos, por favor");//密码为空
                    }else if (verificationCode.isEmpty()){
                        UIUtils.showToast(this,"Complete todos los campos, por favor");//验证码提示
                    }else if (!isEmail(newcount)){
                        UIUtils.showToast(this,"E-mail incorrecto ");//请输入正确邮箱
                    }else if (newcount.equals(accout)){
                        UIUtils.showToast(this,"Introduzca una nueva cuenta");//请输入新账号
                    }else if (emails.equals(newcount)){
                        UIUtils.showToast(this,"Introduzca una nueva cuenta");//请输入新的账号
                    }else {
                        //调用接口修改用户信息
                        mPresenter.updateCustomerInfo(id,newcount,"","","","","","","","","","",verificationCode);
                    }
                }
                break;
        }
    }
    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    }

    /**
     * Uses the same SHA-256 hex encoding as LoginActivity.digestPassword, so digests made at login
     * compare equal here; any change must be made in both places.
     */
    private static String digestPassword(String password) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void ChangeUserMessAgesSuccessful(Object object) {
        UIUtils.showToast(this,"OK");
        // The email and id are blanked with empty strings rather than removed, so
        // MyAllJounnyNnotesActivity, whose default is "0", will read "" for the id afterwards.
        SPUtils.put(this,"realEmail","");
        SPUtils.put(this,"id","");
        Intent intent = new Intent();
        intent.setAction(LoginReceiver.LoginFilterAction);
        // false tells LoginReceiver that the user is now signed out.
        intent.putExtra(LoginReceiver.LoginState, false);
        sendBroadcast(intent);
        SPUtils.remove(this,"JOUNNEYID");
        //跳转到登录界面
        String account=modify_accout.getText().toString().trim();
        if (account!=null){
          // Opens the login screen without a prefilled email and then closes this screen.
          LoginActivity.actionView(this);
          finish();
        }

    }

    /**
     * After a failure the form keeps its entries and no message is shown.
     */
    @Override
    public void  ChangeUserMessAgesFailure(String messages) {
    }


}
