/*
 * Signs a user in with email and password through LoginPresenter and records the session in
 * SPUtils storage. A tap on the login row reads both fields and the stored push client id, then
 * hands them with the language id to the presenter. The presenter answers through loginSuccess or
 * loginFail. On success the user's email, id, journey id and a SHA-256 hex digest of the password
 * are stored, a LoginReceiver broadcast reports the signed-in state, and the screen closes. The
 * screen also toggles password masking and opens the forget-password and register screens.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.mine.presenter.LoginPresenter;
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.LoginView;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Serves as its own LoginView and click listener, so the presenter's callbacks and every click on
 * the wired views land in this instance.
 */
public class LoginActivity extends MvpBaseActivity< LoginView,LoginPresenter> implements View.OnClickListener, LoginView {
    private RelativeLayout finsh;
    private TextView register;
    @BindView(R.id.email)
    EditText et_email;
    //忘记密码
    @BindView(R.id.forgetthepassword)
    TextView forgetthepassword;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.showhiddenpassword)
    ImageView showhiddenpassword;
    //是否可见
    private boolean isPassVisible = true;
    /**
     * These hold the values read on the last login tap; loginSuccess digests Passworld, so it must
     * still hold the submitted password when the presenter answers.
     */
    String email;
    String Passworld;
    public static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    @BindView(R.id.relative_login)
    RelativeLayout relative_login;

    /**
     * Because this is static, a value set by actionViewDatas outlives the activity and also fills
     * the email field on later launches through actionView, since this class never clears it.
     */
    private static String accountLogDatas;//账号
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Opens the login screen with the email field prefilled with account, which is carried in the
     * static field rather than in an Intent extra.
     */
    public static void actionViewDatas(Context context,String account) {
        accountLogDatas=account;
        context.startActivity(new Intent(context, LoginActivity.class));
    }
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);

    }

    @Override
    protected void initView() {
        //返回按钮与注册入口
        finsh=(RelativeLayout)findViewById(R.id.finsh);
        register=(TextView) findViewById(R.id.register);
        // The field is prefilled only when an account was supplied; concatenating the empty string
        // just turns the value into text.
        if (accountLogDatas!=null){
            et_email.setText(""+accountLogDatas);
        }
        register.setOnClickListener(this);
        finsh.setOnClickListener(this );
        relative_login.setOnClickListener(this);
        showhiddenpassword.setOnClickListener(this);
        forgetthepassword.setOnClickListener(this);

        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the password text shows the visibility toggle, including deleting
                // all of it.
                showhiddenpassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回
            case R.id.finsh:
                finish();
                break;

            //密码是否可见
            case R.id.showhiddenpassword:
                //切换是否可见
                if (isPassVisible) {
                    // While isPassVisible is true, the next tap unmasks: this branch swaps the
                    // icon, shows plain text and flips the flag, and the else branch reverses all
                    // three.
                    showhiddenpassword.setImageResource(R.mipmap.hiddenpass);
                    //如果选中，显示密码
                    pass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    isPassVisible = false;
                } else {
                    showhiddenpassword.setImageResource(R.mipmap.displaypass);
                    //否则隐藏密码
                    pass.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    isPassVisible = true;
                }

                break;
            //登录
            case R.id.relative_login:
                email = et_email.getText().toString().trim();
                Passworld = pass.getText().toString().trim();
                // Reads the push client id saved under PUSHCLIENTID, with an empty string as the
                // fallback, and that value is sent unchanged.
                String puthId=(String) SPUtils.get(this,"PUSHCLIENTID","");
                Log.e("登录获取到的个推ID",""+puthId);
                // Both empty checks show the same toast and send nothing; the request goes out
                // only when both fields have text, and the email format is not checked.
                if (email.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");//请输入邮箱
                }else if(Passworld.isEmpty()){
                    UIUtils.showToast(this,"Complete todos los campos, por favor");//请输入密码
                }else {
                    // The answer arrives later through loginSuccess or loginFail.
                    mPresenter.login(email,Passworld, CommonConfig.langagerID, puthId);
                }

                break;

            case R.id.forgetthepassword://忘记密码
                ForgetPasswordActivity.actionView(this);
                break;

            case R.id.register:
                RegisterActivity.actionView(this);
                // Finishing right after the launch makes the register screen replace this one
                // instead of stacking on top of it.
                finish();
                break;
        }
    }
    //*******校验邮箱******//
    private boolean checkInput() {
        email = et_email.getText().toString().trim();
        Passworld = pass.getText().toString().trim();
        if (email.isEmpty()) {
            UIUtils.showToast(mContext, "Please enter the mailbox");
            return false;
        } else if (Passworld.isEmpty()) {
            UIUtils.showToast(mContext, "Please input a password");
        }
        return true;
    }

    @Override
    public void loginSuccess(TextUser user) {
        // Removes any old id first and then writes the new session values; the id is read back
        // afterwards only to log it.
        SPUtils.remove(this,"id");
        String useremails = user.getEmail();
        user.getId();
        SPUtils.put(this,"realEmail",useremails);
        SPUtils.put(this,"id", user.Id);
        SPUtils.put(this,"JOUNNEYID", user.JourneyId);
        // Stores only the SHA-256 hex digest of the password that was entered, and
        // ModifyPassWordActivity later compares this against its own digest of a typed password.
        SPUtils.put(this,"SAVETHEPASSWORD",digestPassword(Passworld));//存储本次密码摘要


        String useId=(String)SPUtils.get(mContext,"id","");
        Log.e("userId",""+useId);
        Intent intent = new Intent();
        // Tells LoginReceiver that the user is now signed in, before the screen closes.
        intent.setAction(LoginReceiver.LoginFilterAction);
        intent.putExtra(LoginReceiver.LoginState, true);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void loginFail(String message) {
          // Shows a fixed wrong-password toast whatever message arrives, and both fields keep
          // their contents.
          UIUtils.showToast(this,"La contraseña proporcionada es incorrecta");//邮箱或密码错误
    }

    //***********校验邮箱**********//
    public static boolean isEmail(String email) {
        // The whole string must match REGEX_EMAIL, so surrounding spaces make it fail and callers
        // trim first.
        return Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * Hashes the UTF-8 bytes of password with SHA-256 and returns 64 lowercase hex characters; the
     * output must stay identical to the private copy in ModifyPassWordActivity, because the digest
     * stored here is compared there.
     */
    static String digestPassword(String password) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %02x pads each byte to two digits and reads it as unsigned, so 10 becomes "0a"
                // and -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // The checked exceptions for a missing algorithm or charset are rethrown unchecked, so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    //测试融云接口获取token
    public void getTest(String userId,String name,String portraitUri){
        // Posts userId, name and portraitUri, given as parallel key and value arrays, to a fixed
        // token endpoint, and only logs the error or the response body; nothing is returned or
        // stored.
        String url = "http://api.cn.ronghub.com/user/getToken";
        Map<String, String> paramsMap = ParamsUtils.getNormalMap(new String[]{"userId","name","portraitUri"}, new String[]{userId,name,portraitUri});
        HttpDemo.asyncPost(url, paramsMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("after",""+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取到的数据",""+response);
            }
        });

    }

}
