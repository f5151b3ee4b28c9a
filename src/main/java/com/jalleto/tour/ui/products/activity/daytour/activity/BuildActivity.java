/*
 * Screen that shows the activity_budio layout and closes itself when the back bar is tapped. It
 * makes no presenter calls.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class BuildActivity extends MvpBaseActivity{

    /**
     * Starts the screen from any Context; it passes no extras because the screen reads none.
     */
    public static void actionView(Context context){
        Intent intent = new Intent(context, BuildActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;


    /**
     * Returns null because nothing in this screen calls a presenter.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {

        setContentView(R.layout.activity_budio);
    }

    @Override
    protected void initView() {
        linear_ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuildActivity.this.finish();
            }
        });
    }
}
