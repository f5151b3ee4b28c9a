/*
 * Account and security menu. A shared header shows a text title in place of its icons, three rows
 * open ModifyPassWordActivity, PassPortNumberActivity and PassWordrActivity, and back closes the
 * screen. It has no presenter, so createPresenter returns null.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class AccountAndSecurityActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Looked up with findViewById in initView instead of being bound; a missing id gives null
     * there, and the setOnClickListener call that follows then throws.
     */
    private RelativeLayout relative_account, relative_passport, relative_password;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AccountAndSecurityActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_accountandsecurity);

    }

    @Override
    protected void initView() {
        // Header set-up: both icons are hidden and the text title is made visible with the
        // localized string.
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        img_collection.setVisibility(View.GONE);
        tv_title.setText(R.string.ACCOUNTANDSECURITY);
        relative_account=(RelativeLayout)findViewById(R.id.relative_account);
        relative_passport=(RelativeLayout)findViewById(R.id.relative_passport);
        relative_password=(RelativeLayout)findViewById(R.id.relative_password);
        relative_account.setOnClickListener(this);
        relative_passport.setOnClickListener(this);
        relative_password.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Each row only starts the next screen without finishing this one, so going back from it
        // returns here.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.relative_account:
                ModifyPassWordActivity.actionView(this);
                break;
            case R.id.relative_passport:
                PassPortNumberActivity.actionView(this);
                break;
            case R.id.relative_password:
                PassWordrActivity.actionView(this);
                break;
        }

    }
}
