/*
 * Lists urban-traffic ticket rows in a ListView with a footer that adds one new row per tap. The
 * fragment must be hosted by OptionsActivity, because onAttach casts its context to that type.
 * initView builds the empty list and the footer, then initData sets the adapter, wires the footer
 * click and hands the adapter its starting data.
 */
package com.jalleto.tour.ui.products.activity.PackAge.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.UrbantraPassportBean;
import com.jalleto.tour.ui.products.activity.PackAge.activity.OptionsActivity;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.UrbantrafficListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TickTsFragment extends MvpBaseFragment {

    private OptionsActivity options;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is of any other type.
        options = (OptionsActivity) context;
    }

    @BindView(R.id.ticktslistview)
    ListView ticktslistview;
    private List<UrbantraPassportBean> urbantraPassportDatas;
    private View addview;
    private UrbantrafficListViewAdapter urbantrafficListViewAdapter;

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_tickts;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        urbantraPassportDatas = new ArrayList<>();
        addview = LayoutInflater.from(getActivity()).inflate(R.layout.passenger_listviewfoot, null);
        ticktslistview.setFooterDividersEnabled(false);
        // This runs before setAdapter in initData, the order that older Android versions need for
        // a footer to appear.
        ticktslistview.addFooterView(addview);
        initData();
    }

    private void initData() {
        urbantrafficListViewAdapter = new UrbantrafficListViewAdapter(mContext);
        ticktslistview.setAdapter(urbantrafficListViewAdapter);
        addview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One bean per tap, built with a fixed label, is appended through addDatas.
                List<UrbantraPassportBean> urbantraPassportBeen = new ArrayList<>();
                UrbantraPassportBean test = new UrbantraPassportBean("TEST");
                urbantraPassportBeen.add(test);
                urbantrafficListViewAdapter.addDatas(urbantraPassportBeen);
            }
        });
        // Seeds the adapter with the empty list created in initView.
        urbantrafficListViewAdapter.setDatas(urbantraPassportDatas);
    }
}
