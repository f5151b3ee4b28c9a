/*
 * Lists the signed-in user's coordinators in an expandable list that stays fully open. initView
 * sets up the title bar and asks MyCoordinatorP for data with the stored user id and language id.
 * CoordinatorSuccess builds a FootprintAdapter over the returned items, sets it and expands every
 * group.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.CoordinatorBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.mine.adapter.FootprintAdapter;
import com.jalleto.tour.ui.mine.presenter.MyCoordinatorP;
import com.jalleto.tour.ui.mine.view.MyCoordinatorView;
import com.jalleto.tour.utils.SPUtils;

import java.util.List;

public class MyCoordinatorActivity extends MvpBaseActivity<MyCoordinatorView,MyCoordinatorP> implements View.OnClickListener, MyCoordinatorView {
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.coorlistview)
    ExpandableListView coorlistview;

    private List<CoordinatorBean> coordinatorDatas;
    private FootprintAdapter coordinatorAdapter;
    private View viewlistview;
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyCoordinatorActivity.class));
    }

    @Override
    protected MyCoordinatorP createPresenter() {
        return  new MyCoordinatorP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mycoordinatoractivity);
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.MyCoordinator);
        photo_tv_title.setVisibility(View.GONE);
        img_collection.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        // When no id is stored, the request still goes out with an empty string.
        String mineUserId=(String)SPUtils.get(mContext,"id","");
        mPresenter.getCoordinatoeDatas(mineUserId,CommonConfig.langagerID);

        //拦截分组点击，分组保持展开
        coorlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so ExpandableListView never collapses a group
                // when the user taps it.
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
    @Override
    public void CoordinatorSuccess(CoordinatorBean coordinatorBean) {
        // Each success replaces the adapter; groups start collapsed after setAdapter, so the loop
        // expands each one in turn.
        coordinatorAdapter = new FootprintAdapter(this,  coordinatorBean.Items);
        coorlistview.setAdapter(coordinatorAdapter);
        for (int i = 0; i < coordinatorAdapter.getGroupCount(); i++) {
            coorlistview.expandGroup(i);
        }
    }

    /**
     * A failure leaves the list empty and shows no message.
     */
    @Override
    public void CoordinatorFailure(String messages) {

    }


}
