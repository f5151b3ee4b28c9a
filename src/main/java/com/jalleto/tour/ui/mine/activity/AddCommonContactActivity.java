/*
 * Add-contact form. One tap on the add button sends AddCommonContactP.AddCommonDatas five trimmed
 * text fields, the user id stored under "id" in SPUtils, the global language id and three empty
 * strings. Success closes the screen and failure shows the returned message as a toast. The
 * language callbacks of AddCommonContactView do nothing, and nothing here requests them.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.products.Presenter.AddCommonContactP;
import com.jalleto.tour.ui.products.View.AddCommonContactView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * Screen backed by AddCommonContactP: the form is saved through AddCommonDatas, and a saved
 * contact closes the screen.
 */
public class AddCommonContactActivity extends MvpBaseActivity<AddCommonContactView, AddCommonContactP> implements AddCommonContactView, View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.add_first_name)
    EditText add_first_name;
    @BindView(R.id.add_surname)
    EditText add_surname;
    @BindView(R.id.pk_passpirt)
    EditText pk_passpirt;
    @BindView(R.id.pk_datebirth)
    EditText pk_datebirth;
    @BindView(R.id.add_emails)
    EditText add_emails;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @Override
    protected AddCommonContactP createPresenter() {
        return new AddCommonContactP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_addcommon);
    }

    @Override
    protected void initView() {
        linear_ll_back.setOnClickListener(this);
        tv_add.setOnClickListener(this);

    }


    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AddCommonContactActivity.class));
    }

    @Override
    public void AddCommonContactSuccess(Object object) {
        // finish runs only after the presenter reports success, so a failed save keeps the entered
        // values on screen.
        finish();

    }

    @Override
    public void AddCommonContactfail(String messages) {
        // Concatenating with "" turns a null message into the text "null".
        UIUtils.showToast(this, "" + messages);

    }

    @Override
    public void lanagerSucess(List<LanangerBean> bean) {

    }

    @Override
    public void lanagerFail(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add:
                // No checks are made here: empty fields go out as empty strings, and the id falls
                // back to "" when none is stored.
                mPresenter.AddCommonDatas(add_first_name.getText().toString().trim(), add_surname.getText().toString().trim(),
                        pk_passpirt.getText().toString().trim(), pk_datebirth.getText().toString().trim(), add_emails.getText().toString().trim(),
                        (String) SPUtils.get(this, "id", ""), CommonConfig.langagerID, "", "", "");
                break;
        }
    }
}
