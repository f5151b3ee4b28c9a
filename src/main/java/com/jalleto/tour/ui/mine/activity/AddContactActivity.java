/*
 * Common-contact screen with no presenter. initView swaps the header icons for a fixed title and
 * wires back to finish. onClick handles only the back view, so the other views in its layout get
 * no click behaviour here.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class AddContactActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AddContactActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_addconeact);

    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        // The title is a literal string, not a resource, so it does not change with the app
        // language.
        tv_title.setText("COMMON CONTACT");
        linear_ll_back.setOnClickListener(this);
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
