/*
 * Lets the user pick a country and returns its name to the caller. actionView starts the screen
 * for a result with code REQUEST_COUNTRY. initView wires the list and back control, then asks the
 * presenter for countries. The presenter answers through getChooseCountryDatasSuccess, which sorts
 * the countries and fills the adapter with their names, or through getChoseCountryFail. A tap sets
 * RESULT_OK with the name under extra "country" and closes the screen.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.ChooseCountryBean;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.adapter.SelectCountryAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeUtils.PinyinComparator;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.ChooseCountryPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.ChooseCountryView;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择国家: lists the server's countries; the tapped one goes back as the result extra "country".
 */
public class ChooseCountryActivity extends MvpBaseActivity<ChooseCountryView, ChooseCountryPresenter> implements ChooseCountryView {
    /**
     * The caller's onActivityResult should compare its request code with this value to recognise
     * the result.
     */
    public static final int REQUEST_COUNTRY = 201;
    private SelectCountryAdapter mAdapter;

    public static void actionView(Activity context) {
        context.startActivityForResult(new Intent(context, ChooseCountryActivity.class), REQUEST_COUNTRY);
    }

    @Override
    protected ChooseCountryPresenter createPresenter() {
        return new ChooseCountryPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_choosecountry);
    }

    @Override
    protected void initView() {
        ListView listView = (ListView) findViewById(R.id.listview);
        mAdapter = new SelectCountryAdapter(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAdapter.getData(), which setData filled with the sorted names,
                // so the extra is the tapped country's name.
                setResult(RESULT_OK, new Intent().putExtra("country", mAdapter.getData().get(position)));
                finish();
            }
        });
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without setResult leaves the result as RESULT_CANCELED, with no
                // "country" extra.
                finish();
            }
        });
        // The request is made after the adapter exists, so a reply always has somewhere to go.
        mPresenter.getCount();
    }

    @Override
    public void getChooseCountryDatasSuccess(ChooseCountryBean bean) {
        // Copying Items into a new list lets the sort reorder the copy without touching the bean's
        // own list.
        List<ChooseCountryBean> countries = new ArrayList<>(bean.Items);
        Collections.sort(countries, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (ChooseCountryBean country : countries) {
            names.add(country.Name);
        }
        // Only names reach the adapter, in PinyinComparator order, and the tapped position refers
        // to that order.
        mAdapter.setData(names);
    }

    @Override
    public void getChoseCountryFail(String msg) {
        // The presenter's message is shown as a toast, and the list keeps whatever it held before.
        UIUtils.showToast(this, msg);
    }
}
