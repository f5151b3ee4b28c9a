/*
 * Hotel detail screen for one product: room and description texts, a map pin, a drawer of reviews,
 * a link to the picture gallery, a collect star and a book-now button. initView starts the details
 * and comments requests, and the presenter answers through the view callbacks below, which fill
 * the texts, place the pin and collect picture URLs. actionView passes the product id through a
 * static field. The star's state lives in isVisible, which the details reply sets, taps flip and
 * failure callbacks restore. The map view gets the activity's resume, pause and destroy calls.
 */
package com.jalleto.tour.ui.products.activity.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.bean.HotelDetailsBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.jouney.adapter.CommentListViewAdapter;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.ui.products.activity.hotel.activity.PredeterminedTimeActivity;
import com.jalleto.tour.ui.products.activity.hotel.presenter.HotelDetailsActivityPresenter;
import com.jalleto.tour.ui.products.activity.hotel.view.HotelDetailsActivityView;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsActivity extends MvpBaseActivity<HotelDetailsActivityView, HotelDetailsActivityPresenter> implements View.OnClickListener, HotelDetailsActivityView {
    @BindView(R.id.tv_single_room)      TextView tv_single_room;
    @BindView(R.id.tv_twin_room)        TextView tv_twin_room;
    @BindView(R.id.kingda)              TextView kingda;
    @BindView(R.id.tv_triple_room)      TextView tv_triple_room;
    @BindView(R.id.soothing)            TextView soothing;
    @BindView(R.id.content)             TextView content;
    @BindView(R.id.inclusinos_content)  TextView inclusinos_content;
    @BindView(R.id.exclusinons_content) TextView exclusinons_content;
    @BindView(R.id.additonal_info_content) TextView additonal_info_content;
    /**
     * Looked up in initView rather than bound; onResume, onPause and onDestroy forward to it.
     */
    protected MapView map;
    @BindView(R.id.img_collection)  ImageView img_collection;//收藏按钮
    @BindView(R.id.ll_back)         LinearLayout linear_ll_back;//返回按钮
    @BindView(R.id.hotel_detailsave)RelativeLayout hotel_detailsave;
    @BindView(R.id.iv_searchimg)    ImageView iv_searchimg;//查找的按钮

    /**
     * Static so actionView can set it before the activity exists. It keeps the last id passed and
     * reads null again if the process restarts.
     */
    private static String productID;//定义一个商品的ID便于找到对应的商品
    private DrawerLayout hottel_details_Drawerlayout;
    private RelativeLayout relative_comments;
    private CommentListViewAdapter commentAdapter;
    private ListView drawer_menu_listview;
    private RelativeLayout draer_details_hotelboking;

    private BaiduMap baidumap;
    /**
     * True while the hotel is not collected, so the next tap on the star collects it. Set from
     * IsCollection in the details reply, and turned back when a tap's request fails.
     */
    private boolean isVisible = false;
    /**
     * Filled from DefaultPictureModels in the details reply; a gallery tap passes whatever has
     * been collected so far, which is empty before the reply arrives.
     */
    List<String> imageUrls=new ArrayList<>();
    private ImageView atlas_photo;

    /**
     * 跳转的产品界面
     * @param context
     * @param id
     */
    public static void actionView(Context context, String id) {
        productID = id;
        context.startActivity(new Intent(context, HotelDetailsActivity.class));
    }

    @Override
    protected HotelDetailsActivityPresenter createPresenter() {
        return new HotelDetailsActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.drawer_hoteldetails);
    }

    @Override
    protected void initView() {
        // Shown and then hidden at once, so the search icon ends up gone.
        iv_searchimg.setVisibility(View.VISIBLE);
        iv_searchimg.setVisibility(View.GONE);
        atlas_photo=findViewById(R.id.atlas_photo);
       atlas_photo.setOnClickListener(this);
        img_collection.setOnClickListener(this);
        // The map and the other unbound views are found by id here; baidumap must be set before
        // the details reply calls location().
        map = (MapView) findViewById(R.id.hotel_map);
        baidumap = map.getMap();
        relative_comments = (RelativeLayout) findViewById(R.id.relative_comments);
        hottel_details_Drawerlayout = (DrawerLayout) findViewById(R.id.hottel_details_Drawerlayout);
        draer_details_hotelboking = (RelativeLayout) findViewById(R.id.draer_details_hotelboking);

        drawer_menu_listview = (ListView) findViewById(R.id.drawer_menu_listview);

        relative_comments.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        hotel_detailsave.setOnClickListener(this);//立即预订


        // 传递酒店详情数据的Id为Productid
        String userId = (String) SPUtils.get(this,"id","507");
        Log.e("酒店-详情获取",userId);
        // The same language is sent with the collection and cancel requests.
        mPresenter.getDetails(productID,userId,CommonConfig.langagerID);

        /**
         * 获取评论信息的数据
         */
        initDatas();
        /**
         * 初始化事件
         */
        initEvent();


    }

    /**
     * 获取数据的方法
     */
    private void initDatas() {
        // The adapter is attached empty and filled by hotelCommentSuccess when the comments
        // request answers.
        commentAdapter = new CommentListViewAdapter(this);
        drawer_menu_listview.setAdapter(commentAdapter);
        // Comments are requested by product id only, independently of the details request started
        // just before.
        mPresenter.getComments(productID);
        L.e("获取产品的id", productID+"HotelId");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_collection://收藏
                // The stored id, or a fixed default when none is saved, is sent as the user of the
                // collect or cancel request.
                String userID = (String) SPUtils.get(this,"id","1");
                // Each tap flips the flag, alternating between the collection and cancel requests.
                // The icon changes at once, and a failed request turns both back.
                if (isVisible){
                    isVisible = false;
                    img_collection.setImageResource(R.mipmap.starlv);
                    mPresenter.getHotelCollection(userID,productID,CommonConfig.langagerID);
                }else {
                    img_collection.setImageResource(R.mipmap.star);
                    mPresenter.getHotelCancel(userID,productID,CommonConfig.langagerID);
                    isVisible = true;
                }
                break;
            case R.id.relative_comments:
                // Opens the reviews drawer; the comments list is the drawer's view.
                hottel_details_Drawerlayout.openDrawer(drawer_menu_listview);
                break;
            case R.id.hotel_detailsave://点击立即预定
                // With an empty default, a missing stored id means no signed-in user, so the tap
                // goes to login instead of booking.
                String customerId = (String) SPUtils.get(this, "id", "");
                if (customerId.isEmpty()){
                    LoginActivity.actionView(this);//如果是空的。要进行登录
                } else {
                    PredeterminedTimeActivity.actionView(this,productID);
                }



                break;
            case R.id.atlas_photo://图集
                AtlasActivity.actionView(this,imageUrls);
                break;
        }
    }
    /**
     * Centers the map on the point at zoom 18 and adds a marker there; each call adds another
     * marker without removing earlier ones.
     */
    public void location(double lat,double lng){
        //设置对应的经纬度
        LatLng cenpt = new LatLng(lat, lng);
        //设置标记图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marklocation);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        //定义Maker坐标点
        OverlayOptions option = new MarkerOptions()
                .position(cenpt)
                .icon(bitmap);
        // 改变地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baidumap.setMapStatus(mMapStatusUpdate);
        //添加地图上的标记
        baidumap.addOverlay(option);

    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        hottel_details_Drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //获取侧滑界面的宽度
                int drawerViewWidth = drawerView.getWidth();
                // The negative sign moves the content left as the drawer opens, e.g. a 300 px
                // drawer at offset 0.5 shifts it 150 px left, the opposite direction from the
                // booking screen.
                draer_details_hotelboking.setTranslationX(-drawerViewWidth * slideOffset);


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

    /**
     * 酒店详情查询的成功回调
     *
     * @param bean
     */
    @Override
    public void hotelDetailsSuccess(HotelDetailsBean bean) {
        // A null IsCollection throws here. Any value other than "1" makes isVisible true, but only
        // "1" and "0" change the icon; other values leave the icon as it was.
        String isCollection = bean.IsCollection;
        isVisible = !isCollection.equals("1");
        if (isCollection .equals("1")) {//收藏 为黄色
            img_collection.setImageResource(R.mipmap.starlv);
        } else if (isCollection .equals("0")) {//未收藏 为空白
            img_collection.setImageResource(R.mipmap.star);
        }

        tv_single_room.setText(bean.getSingleRoom());
        tv_twin_room.setText(bean.getTwinroomTwo());
        kingda.setText(bean.getTwinroomTwo());
        tv_triple_room.setText(bean.getTriplerroom());
        soothing.setText(bean.getName());
        content.setText(bean.getInclusons());
        inclusinos_content.setText(bean.getInclusons());
        exclusinons_content.setText(bean.getExclusions());
        additonal_info_content.setText(bean.getAdditionalInfo());

        //将坐标转为double类型
        double lng = Double.parseDouble("" + bean.getLat());
        double lat = Double.parseDouble(""+ bean.getLatitude());
        location(lat,lng);//执行设置定位的方法。
       // Appends the reply's URLs without clearing imageUrls first; a null DefaultPictureModels
       // throws here.
       for (int i=0;i<bean.DefaultPictureModels.size();i++){
           imageUrls.add(bean.DefaultPictureModels.get(i).ImageUrl);

       }
      // Only when at least one picture exists is the first one loaded into atlas_photo; otherwise
      // the view keeps its layout image.
      if (!bean.DefaultPictureModels.isEmpty()) {
          ImageLoad.disPlay(bean.DefaultPictureModels.get(0).ImageUrl,atlas_photo,R.mipmap.item);
      }

    }

    /**
     * Left empty: after a failed details request the texts, map and star stay as the layout set
     * them, and isVisible stays false.
     */
    @Override
    public void hotelDetailsloginFail(String message) {
    }

    /**
     * 酒店评论查询的成功回调
     *
     * @param bean
     */
    @Override
    public void hotelCommentSuccess(CommentsDataBean bean) {
        // Hands the reply's Items to the drawer adapter that initDatas attached.
        commentAdapter.setData(bean.Items);

    }

    /**
     * On failure the drawer list keeps whatever it held, which on first load is the empty adapter
     * from initDatas.
     */
    @Override
    public void hotelCommentFail(String s) {

    }

    /**
     * 酒店收藏的成功回调
     *
     * @param object
     */
    @Override
    public void hotelCollectionSuccess(Object object) {

    }

    /**
     * Collect failed: isVisible returns to true with the empty star, so the next tap tries to
     * collect again.
     */
    @Override
    public void hotelCollectionFail(String s) {
        isVisible = true;
        img_collection.setImageResource(R.mipmap.star);
    }

    @Override
    public void hotelCancelCollectionSuccess(Object object) {

    }

    /**
     * Cancel failed: the filled star and isVisible false come back, so the next tap tries the
     * cancel again.
     */
    @Override
    public void hotelcancelCollectionFail(Object object) {
        isVisible = false;
        img_collection.setImageResource(R.mipmap.starlv);
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the map view,
     * which needs these calls to manage its rendering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }
}
