package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.ui.products.Presenter.AddCommonContactP;
import com.jalleto.tour.ui.products.View.AddCommonContactView;

import java.util.List;

/**
 * Screen backed by AddCommonContactP. Back is the only click it handles, and its view callbacks
 * change nothing on screen.
 */
public class AddCommonContactActivity extends MvpBaseActivity<AddCommonContactView, AddCommonContactP> implements AddCommonContactView, View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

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

    }


    /**
     * Starts the screen with no extras, so it carries no contact data in.
     */
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AddCommonContactActivity.class));
    }

    @Override
    public void AddCommonContactSuccess(Object object) {

    }

    @Override
    public void AddCommonContactfail(String messages) {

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
        }
    }
}
