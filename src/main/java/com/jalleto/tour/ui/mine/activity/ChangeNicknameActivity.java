/*
 * Screen for changing the user's nickname. On confirm it sends the trimmed text and the stored
 * user id to the presenter's getChangeNickname. It also saves the text locally under "NICKNAME"
 * and closes at once, without waiting for the server's answer.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.ChangeNicknameP;
import com.jalleto.tour.ui.mine.view.ChangeNicknameView;
import com.jalleto.tour.utils.SPUtils;

/**
 * 更改昵称界面
 */

public class ChangeNicknameActivity extends MvpBaseActivity<ChangeNicknameView, ChangeNicknameP> implements View.OnClickListener, ChangeNicknameView {

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.nickname_content)
    EditText nickname_content;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * The trimmed text of the last confirm tap.
     */
    private String nickname;
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, ChangeNicknameActivity.class));
    }

    @Override
    protected ChangeNicknameP createPresenter() {
        return new ChangeNicknameP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_changenickname);
    }

    @Override
    protected void initView() {
        tv_title.setText( R.string.NICKNAME);
        confirm.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
              break;
            case R.id.confirm:
                // Falls back to "1" when no id is stored, whereas the other screens fall back to
                // "".
                String  userId = (String) SPUtils.get(this, "id", "1");
                nickname=nickname_content.getText().toString().toString().trim();
                mPresenter.getChangeNickname(nickname,userId);
                // The local copy is written as soon as the request starts, not in
                // ChangeNicknameSucess, so it is saved whatever the server answers.
                SPUtils.put(this,"NICKNAME",nickname);
                finish();
                break;
        }
    }

    @Override
    public void ChangeNicknameSucess(Object bea) {
        // The success callback only logs the response.
        Log.e("昵称上传成功",""+bea);
    }

    @Override
    public void ChangeNicknameFuill(String message) {

    }
}
