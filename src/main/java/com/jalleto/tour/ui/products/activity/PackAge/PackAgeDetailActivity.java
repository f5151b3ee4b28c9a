/*
 * Shows one package tour: its cities, the spots of the selected city, its comments and a collect
 * toggle. The product id arrives through the static field that actionView sets, and initView asks
 * the presenter for the details while initData fetches comments straight from the API service. The
 * presenter answers through the PackAgeDetailView callbacks. PackAgeDetailSuccess fills the city
 * and spot lists and records the collection state and transit-city data, which the click handler
 * reads later. The comments row opens one of two follow-up screens, chosen by that transit data.
 */
package com.jalleto.tour.ui.products.activity.PackAge;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.jouney.adapter.CommentListViewAdapter;
import com.jalleto.tour.ui.jouney.adapter.DetailListViewAdapter;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.products.Presenter.PackAgeDetailPresenter;
import com.jalleto.tour.ui.products.View.PackAgeDetailView;
import com.jalleto.tour.ui.products.activity.PackAge.activity.LuoYangActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackCalendarActivity;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackAgeDetailListViewAdapter;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.List;

public class PackAgeDetailActivity extends MvpBaseActivity<PackAgeDetailView, PackAgeDetailPresenter> implements View.OnClickListener, PackAgeDetailView {
    /**
     * Shared by every instance of this screen, because it is static. actionView sets it just
     * before starting the activity and initView reads it, so opening a second package replaces the
     * id for all instances.
     */
    public static  String productId;
    private DrawerLayout drawerlayout;
    private RelativeLayout cancel_action;
    private RelativeLayout continued;
    private ListView listView;
    private ListView package_listview;
    private RelativeLayout rl_top_content;
    private RelativeLayout relative;
    private TextView tv_title;
    private List<String> datas;
    private DetailListViewAdapter adapter;
    private PackAgeDetailListViewAdapter packAdapter;
    private CommentListViewAdapter commentListViewAdapter;
    private String userId;
    /**
     * Flips on each collection tap; true while the package is not collected (from IsCollection).
     */
    private boolean isVisible=true;
    @BindView(R.id.img_back) ImageView img_back;
    @BindView(R.id.packaghe_listview) ScollListView scollListViewl;
    @BindView(R.id.img_collection) ImageView img_collection;
    @BindView(R.id.package_share) RelativeLayout package_share;
    @BindView(R.id.photo_tv_title) ImageView photo_tv_title;
    @BindView(R.id.iv_searchimg) ImageView iv_searchimg;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    /**
     * Holds a city's TransitScenicId when it matches the value checked in PackAgeDetailSuccess; if
     * several cities match, the last one wins.
     */
    String scenery;
    /**
     * Copied from the first city whose IsExistTransitCity is "1". The comments-row click passes
     * transitScenicId and severalDay on to the next screen.
     */
    String isExistTransitCity;
    String transitExplain;
    String transitScenicId;
    String transitScenicImg;
    int severalDay;
   /**
    * The id goes into the static field rather than the intent, because the started screen reads it
    * back in initView.
    */
   public static void  actionView(Context context,String id){
       productId=id;
       context.startActivity(new Intent(context,PackAgeDetailActivity.class));

   }
    @Override
    protected PackAgeDetailPresenter createPresenter() {
        return new PackAgeDetailPresenter();
    }

    @Override
    protected void initLayout() {
      setContentView(R.layout.activity_packagedetail);
    }

    @Override
    protected void initView() {
        iv_searchimg.setVisibility(View.GONE);
        listView = findViewById(R.id.listview);
        photo_tv_title.setVisibility(View.VISIBLE);
        relative = findViewById(R.id.center_drawer_layout);
        package_listview = findViewById(R.id.package_listview);
        listView.setDividerHeight(0);
        drawerlayout = findViewById(R.id.layout_drawer);
        continued = findViewById(R.id.packdetails_comments);
        continued.setOnClickListener(this);
        package_share.setOnClickListener(this);
        relative.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        img_collection.setOnClickListener(this);
        // The stored customer id falls back to "1" when none is saved. The same value is sent with
        // the details load and with the collect and cancel requests.
        userId = (String) SPUtils.get(this, "id", "1");
        // PackAgeDetailSuccess fills the adapters that initData creates, so they must exist by the
        // time the presenter answers.
        mPresenter.getPackAgeDetailsData(productId,userId, CommonConfig.langagerID);
        initData();
        initEvent();
    }

    private void initData() {
        datas = new ArrayList<>();
        adapter = new DetailListViewAdapter(this);
        listView.setAdapter(adapter);
        packAdapter = new PackAgeDetailListViewAdapter(this);
        scollListViewl.setAdapter(packAdapter);
        commentListViewAdapter = new CommentListViewAdapter(this);
        package_listview.setAdapter(commentListViewAdapter);
        // Loads comments for the same product. On failure nothing is shown and the comment list
        // keeps its empty adapter.
        ApiRetrofit.getApiService().gethotelComments(ParamsUtils.getNormalMap(new String[]{"productId"}, new String[]{productId}))
                .enqueue(new ApiCallback<CommentsDataBean>() {
                    @Override
                    public void onSuc(CommentsDataBean bean) {
                        commentListViewAdapter.setData(bean.Items);
                    }

                    @Override
                    public void onFail(ApiException exception) {
                    }
                });
        // Starts the city list at its first row.
        listView.setSelection(0);

    }

    private void initEvent() {
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Moves the centre content left by the part of the drawer that is showing, so the
                // content travels with the drawer. For example, a 300-pixel drawer at slideOffset
                // 0.5 shifts it by -150.
                int drawerViewWidth = drawerView.getWidth();
                relative.setTranslationX(-drawerViewWidth * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.package_share:
                // The empty default means no customer is logged in, and only then is the login
                // screen opened. For a logged-in customer the tap does nothing further here.
                String customerId = (String) SPUtils.get(this, "id", "");
                if (customerId.isEmpty()) {
                    LoginActivity.actionView(this);
                }
                break;
            case R.id.packdetails_comments:
                // isExistTransitCity stays null until the details have loaded
                if("1".equals(isExistTransitCity)){
                    LuoYangActivity.actionView(PackAgeDetailActivity.this, transitScenicId, productId, severalDay);
                }else {
                    PackCalendarActivity.actionView(PackAgeDetailActivity.this, transitScenicId, severalDay);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_collection:
                // The icon and flag change at once, before the request returns. The collection
                // callbacks below are empty, so the icon stays as set here whatever the request
                // returns.
                if (isVisible == true) {
                    isVisible = false;
                    img_collection.setImageResource(R.mipmap.starlv);
                    mPresenter.getCollection(productId,userId);

                } else {
                    img_collection.setImageResource(R.mipmap.star);
                    mPresenter.getCancel(productId,userId);
                    isVisible = true;
                }

                break;
        }
    }

    @Override
    public void PackAgeDetailSuccess( final PackAgeDetailsBean bean) {
        // Copies each city's name onto its spots so the spot list can show it. Every city here
        // needs a non-null ProductSpotModels. A missing city list is taken as an empty one.
        if(bean.ProductCityModels!=null){
            for (int i = 0; i <bean.ProductCityModels.size() ; i++) {
                String cityName=bean.ProductCityModels.get(i).CityName;
                Log.e("cityName",""+cityName);
                for (int i1 = 0; i1 < bean.ProductCityModels.get(i).ProductSpotModels.size(); i1++) {
                    bean.ProductCityModels.get(i).ProductSpotModels.get(i1).CityName = cityName;
                }

        }}else{
            bean.ProductCityModels = new ArrayList<>();
        }

        String packCollection=bean.IsCollection;
         // Only "1" and "0" change the icon; any other value keeps the current icon and isVisible.
         if(packCollection.equals("1")){
             img_collection.setImageResource(R.mipmap.starlv);
             isVisible = false;

         }else  if(packCollection.equals("0")){
             img_collection.setImageResource(R.mipmap.star);
             isVisible = true;
         }
        // Scans for the first city whose IsExistTransitCity is "1", stores its transit fields and
        // stops. A "0" city only records "0" and the scan goes on, so for cities ["0", "1"] the
        // result is "1" with the second city's data. If no city has "1", the transit fields keep
        // their earlier values.
        for (int i = 0; i < bean.ProductCityModels.size(); i++) {
            String existTransitCity=bean.ProductCityModels.get(i).IsExistTransitCity;
            if(existTransitCity.equals("1")){

                Log.e("city_id",""+existTransitCity +isExistTransitCity);
                isExistTransitCity=existTransitCity;
                transitExplain=bean.ProductCityModels.get(i).TransitExplain;
                transitScenicId=bean.ProductCityModels.get(i).TransitScenicId;
                transitScenicImg=bean.ProductCityModels.get(i).TransitScenicImg;
                severalDay=bean.ProductCityModels.get(i).Days;
                break;
            }else if(existTransitCity.equals("0")){

                isExistTransitCity=existTransitCity;
                Log.e("isExistTransitCity",""+existTransitCity +isExistTransitCity);
            }
        }
        // Every city is checked, so scenery ends with the value from the last matching city, or
        // stays unset if none matches.
        for (int i = 0; i < bean.ProductCityModels.size(); i++) {
            if(bean.ProductCityModels.get(i).TransitScenicId.equals("13")){
                scenery=bean.ProductCityModels.get(i).TransitScenicId;
            }
        }
         adapter.setData(bean.ProductCityModels);
        // The spot list starts with the first city's spots; an empty city list leaves it as it
        // was.
        if(bean.ProductCityModels.size()!=0 ){packAdapter.setData(bean.ProductCityModels.get(0).ProductSpotModels);}
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's position is used as an index into the same city list given to
                // adapter, so the spot list switches to that city's spots.
                packAdapter.setData(bean.ProductCityModels.get(position).ProductSpotModels);
            }
        });
    }
    /**
     * A failed details load leaves the screen as it is.
     */
    @Override
    public void lPackAgeDetailFail( String msg) {

    }

    /**
     * The collect and cancel results are not used here, because onClick has already set the icon.
     */
    @Override
    public void CollectionSuccess(Object o) {

    }

    @Override
    public void CollectionFail(String msg) {

    }

    @Override
    public void cancelCollectionSuccess(Object o) {

    }

    @Override
    public void cancelCollectionFail(Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
