/*
 * Day-tour details screen. actionView stores the product id in a static field and starts the
 * screen. initView wires click handling, reads the customer id from SPUtils and asks the presenter
 * for the details. The reply arrives in dayTourDetailsSuccess, which fills the city name, the spot
 * list and the inclusions, exclusions and additional-info texts. Taps on the three section headers
 * show or hide their text, and other taps open the city, share and calendar screens. The star
 * sends a collect or cancel request, switching its icon before the reply and switching it back
 * when the reply is a failure.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.DayTourBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.mine.activity.AboutCitytsActivity;
import com.jalleto.tour.ui.products.Presenter.DayTourDetailsActivityPresenter;
import com.jalleto.tour.ui.products.View.DayTourDetailsActivityView;
import com.jalleto.tour.ui.products.adapter.DayTourDetailsListViewAdapter;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.ScollListView;

public class DayTourDetailsActivity extends MvpBaseActivity<DayTourDetailsActivityView, DayTourDetailsActivityPresenter> implements DayTourDetailsActivityView, View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.tv_exclusiond)
    TextView tv_exclusiond;
    @BindView(R.id.daytour_rom)
    RelativeLayout daytour_rom;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.daydetails_share)
    RelativeLayout daydetails_share;
    @BindView(R.id.iv_searchimg)
    ImageView iv_searchimg;
    @BindView(R.id.relative_inclusins)
    RelativeLayout relative_inclusins;
    @BindView(R.id.day_inclusion)
    TextView day_inclusion;
    @BindView(R.id.relative_inclu_photo)
    ImageView relative_inclu_photo;
    @BindView(R.id.relative_exclusions)
    RelativeLayout relative_exclusions;
    @BindView(R.id.day_exclisions)
    TextView day_exclisions;
    @BindView(R.id.relative_img)
    ImageView relative_img;
    @BindView(R.id.day_additional_info)
    RelativeLayout day_additional_info;
    @BindView(R.id.daytourtv_exclusiond_content)
    TextView daytourtv_exclusiond_content;
    @BindView(R.id.addupdown_photo)
    ImageView addupdown_photo;


    private ScollListView daytour_listview;
    /**
     * Static so actionView can pass the id without Intent extras; later taps on the calendar row
     * and the star read it too.
     */
    private static String productId;
    private RelativeLayout relative_daytourcitys;
    /**
     * Set from the details reply; until that arrives, the city row opens AboutCitytsActivity with
     * null.
     */
    private String cityId;
    private DayTourDetailsListViewAdapter detailsListViewAdapter;
    /**
     * One flag shared by all three collapsible sections: true means the next header tap shows that
     * section's text. A tap on any section reads the state that the last tap on any section left.
     */
    private boolean isVisible = true;
    /**
     * True while the tour is not collected, so the next tap on the star collects it. Set from
     * IsCollection in the details reply, and turned back when a tap's request fails.
     */
    private boolean isVisibleStar = false;
    /**
     * Read in initView from SPUtils key "id", with "507" as the default passed to SPUtils.get; the
     * details, collect and cancel requests all send it.
     */
    public String customerId;

    public static void actionView(Context context, String mId) {
        productId = mId;
        Intent intent = new Intent(context, DayTourDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected DayTourDetailsActivityPresenter createPresenter() {
        return new DayTourDetailsActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_daydetails);
    }


    @Override
    protected void initView() {
        daytour_listview = findViewById(R.id.day_tour_listview);
        relative_daytourcitys = findViewById(R.id.relative_daytourcitys);
        tv_exclusiond.setOnClickListener(this);
        relative_daytourcitys.setOnClickListener(this);
        day_additional_info.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        img_collection.setOnClickListener(this);
        daydetails_share.setOnClickListener(this);
        daytour_rom.setOnClickListener(this);
        relative_inclusins.setOnClickListener(this);
        relative_exclusions.setOnClickListener(this);
        day_additional_info.setOnClickListener(this);
        // The adapter is attached before the request below, so the reply can call setData on it.
        initDatas();

        customerId = (String) SPUtils.get(this,"id","507");
        // Sent last, after every listener and the adapter are in place; the reply goes to
        // dayTourDetailsSuccess or dayTourDetailsloginFail.
        mPresenter.getDayDetailsData(productId, customerId, CommonConfig.langagerID);

    }

    private void initDatas() {
        detailsListViewAdapter = new DayTourDetailsListViewAdapter(this);
        daytour_listview.setAdapter(detailsListViewAdapter);
    }

    @Override
    public void dayTourDetailsSuccess(DayTourBean bean) {
        // A null bean leaves the screen unchanged.
        if (bean != null) {
            cityId = bean.CityId;
            // Removes only the first spot whose type is "0", and break ends the loop right after
            // remove, so the shifted indexes are never read. For example, types ["0","1","0"]
            // become ["1","0"].
            for (int i=0;i<bean.ProductSpotModels.size();i++){
                if (bean.ProductSpotModels.get(i).type.equals("0")){
                    bean.ProductSpotModels.remove(i);
                    break;
                }
            }
            // Same pass for the first spot of type "40"; both passes finish before the list
            // reaches the adapter.
            for (int i=0;i<bean.ProductSpotModels.size();i++){
                if (bean.ProductSpotModels.get(i).type.equals("40")){
                    bean.ProductSpotModels.remove(i);
                    break;
                }
            }
            String isCollection = bean.IsCollection;
            Log.e("获取收藏Id", isCollection);
            // isVisibleStar ends up false only for "1"; any other value, "0" included, makes the
            // next star tap a collect request.
            isVisibleStar = !isCollection.equals("1");
            // "1" shows the filled star and "0" shows the empty one; any other value leaves the
            // icon as it was.
            if (isCollection.equals("1") ) {
                img_collection.setImageResource(R.mipmap.starlv);
            } else if (isCollection.equals("0") ) {
                img_collection.setImageResource(R.mipmap.star);
            }
            String cityName = bean.CityName;
            tv_city_name.setText(cityName);
            // The adapter receives the list with the spots removed above already taken out.
            detailsListViewAdapter.setData(bean.ProductSpotModels);
            day_inclusion.setText(bean.Inclusions);
            day_exclisions.setText(bean.Exclusions);
            daytourtv_exclusiond_content.setText(bean.AddItionalInfo);
        }
    }

    @Override
    public void dayTourDetailsloginFail(String failMsg) {
        // Failure only logs, and the screen keeps whatever it showed before.
        Log.e("Touramigo", failMsg + "dayTour");
    }
    @Override
    public void dayTourlCollectionSuccess(Object bean) {

    }

    @Override
    public void dayTourCollectionFail(String msg) {
        // The tap had already set the filled star and cleared isVisibleStar. This restores the
        // not-collected state, so the next tap retries the collect request.
        isVisibleStar = true;
        img_collection.setImageResource(R.mipmap.star);
    }

    @Override
    public void dayTourCancelCollectionSuccess(Object bean) {

    }

    @Override
    public void dayTourlCancelCollectionFail(Object msg) {
        // Reverse of dayTourCollectionFail: restores the collected state that the cancel tap had
        // cleared.
        isVisibleStar = false;
        img_collection.setImageResource(R.mipmap.starlv);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_daytourcitys://城市介绍
                // Uses the cityId from the last details reply.
                AboutCitytsActivity.actionView(mContext, cityId);
                break;
            case R.id.daydetails_share://分享
                BuildActivity.actionView(DayTourDetailsActivity.this);
                break;
            case R.id.daytour_rom://房间
                // Passes on the same product id, which DayTourCalendarActivity keeps in its own
                // static field.
                DayTourCalendarActivity.actionView(DayTourDetailsActivity.this, productId);
                break;
            // The three header cases share one pattern: while isVisible is true, a tap shows the
            // text with the up arrow and clears the flag; otherwise it hides the text with the
            // down arrow and sets the flag.
            case R.id.relative_inclusins://inclusins缩放
                if (isVisible) {
                    isVisible = false;
                    day_inclusion.setVisibility(View.VISIBLE);
                    relative_inclu_photo.setImageResource(R.mipmap.pass_up);
                } else {
                    day_inclusion.setVisibility(View.GONE);
                    relative_inclu_photo.setImageResource(R.mipmap.pass_down);
                    isVisible = true;
                }
                break;
            case R.id.relative_exclusions://exclusions缩放
                if (isVisible) {
                    isVisible = false;
                    relative_img.setImageResource(R.mipmap.pass_up);
                    day_exclisions.setVisibility(View.VISIBLE);
                } else {
                    day_exclisions.setVisibility(View.GONE);
                    relative_img.setImageResource(R.mipmap.pass_down);
                    isVisible = true;
                }
                break;
            case R.id.day_additional_info://additional info缩放
                if (isVisible) {
                    isVisible = false;
                    addupdown_photo.setImageResource(R.mipmap.pass_up);
                    daytourtv_exclusiond_content.setVisibility(View.VISIBLE);
                } else {
                    addupdown_photo.setImageResource(R.mipmap.pass_down);
                    daytourtv_exclusiond_content.setVisibility(View.GONE);
                    isVisible = true;
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            // Icon and flag change before the request returns, and the matching fail callback
            // undoes both. From the not-collected state a tap collects; from the collected state
            // it cancels.
            case R.id.img_collection:
                //收藏
                if (isVisibleStar) {
                    isVisibleStar = false;
                    mPresenter.getDayCollection(customerId, productId);
                    img_collection.setImageResource(R.mipmap.starlv);
                } else {
                    img_collection.setImageResource(R.mipmap.star);
                    isVisibleStar = true;
                    mPresenter.getDayCancel(customerId, productId);
                }
                break;
        }
    }
}
