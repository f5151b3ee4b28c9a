/*
 * Lists extra-night entries for a package booking in a ListView whose footer row appends a new
 * blank entry on each tap. initView builds the empty backing list and the footer, then initData
 * attaches the adapter and seeds it. The rows are held and added through the adapter, and no
 * presenter is used.
 */
package com.jalleto.tour.ui.products.activity.PackAge.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.AddNifhtsBean;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackFhitsBeanListViewDatasAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExtraHoghtsFRagment extends MvpBaseFragment {
    @BindView(R.id.extrahoghts)
    ListView extrahoghts;

    private PackFhitsBeanListViewDatasAdapter packfhitDatasAdapter;
    private List<AddNifhtsBean> addNifhtsBeenDatas;
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.extrahoghts_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        addNifhtsBeenDatas = new ArrayList<>();
        View  addview = LayoutInflater.from(getActivity()).inflate(R.layout.passenger_listviewfoot, null);
        extrahoghts.setFooterDividersEnabled(false);
        // The footer is added before initData calls setAdapter, an order that older Android
        // versions need for a footer to show.
        extrahoghts.addFooterView(addview);
        initData();
        addview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap passes a one-item list, so the adapter gains one default bean per
                // click.
                List<AddNifhtsBean> addNifhtsBeen = new ArrayList<>();
                AddNifhtsBean test = new AddNifhtsBean();
                addNifhtsBeen.add(test);
                packfhitDatasAdapter.addDatas(addNifhtsBeen);
            }
        });
    }

    private void initData() {
        packfhitDatasAdapter = new PackFhitsBeanListViewDatasAdapter(getActivity());
        extrahoghts.setAdapter(packfhitDatasAdapter);
        packfhitDatasAdapter.setDatas(addNifhtsBeenDatas);
    }
}
