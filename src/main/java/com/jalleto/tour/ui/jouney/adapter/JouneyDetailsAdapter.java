/*
 * Binds the spots of a trip, grouped by city: a city header appears only where the city name
 * changes, and a looping frame animation marks the spot whose audio is playing. The playing spot
 * comes from currentPlaySongId, which setCurrentMusicState or receivemessage sets, and otherwise
 * falls back to the application's currentBigScenicId. setDisappearState(10) hides every marker.
 * Tapping a header opens the city map and tapping a spot opens that spot's map, except for six
 * spot types that get no arrow and no navigation. showView needs mContext to be an
 * MvpBaseActivity, whose play service decides whether anything is playing.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.JouneyDetailsBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.jouney.BroadcastReceiver.BaiduMapReceiver;
import com.jalleto.tour.ui.jouney.activity.GaoDeMapsActivity;

/**
 * 功能：旅程详情适配器
 */
public class JouneyDetailsAdapter extends  BaseCenterTransAdapter<JouneyDetailsBean.ProductSpotModels>  implements BaiduMapReceiver.MyBaiduMapListener {
    private AnimationDrawable frameAnim;
    /**
     * Static, so creating any adapter overwrites the value seen by every instance.
     */
    public static String iid;
    public JouneyDetailsAdapter(Activity activity ,String nameId){
        this.mContext = activity;
        iid = nameId;
    }

    /**
     * Builds a new four-frame drawable at 500 ms per frame, so one loop takes 2 seconds; it
     * replaces frameAnim each time, so start and stop act on the row bound most recently.
     */
    private void iniAnimation(View rootView) {
        frameAnim = new AnimationDrawable();
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongone), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongtwo), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongthree), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongfour), 500);
        // 设置为循环播放
        frameAnim.setOneShot(false);
        // 将动画作为目标View的背景
        rootView.setBackgroundDrawable(frameAnim);
    }

    @Override
    public int getLayout() {
        return R.layout.item_jounneydetails;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyJounyDetails(view);
    }
    /**
     * "-1" means no spot has been set through this adapter. showView then falls back to the
     * application-wide currentBigScenicId value.
     */
    private  String currentPlaySongId ="-1";
    /**
     * Only the value "10" has an effect in showView; the default "-10" and any other state leave
     * the markers to the play check.
     */
    private String vanishingAnimation ="-10";
    /**
     * The id becomes a String so it can be compared with spot Id strings; 42 becomes "42" and
     * marks the spot whose Id is "42". The redraw applies it to all visible rows.
     */
    public void setCurrentMusicState(int songId){
        currentPlaySongId = String.valueOf(songId);
        notifyDataSetChanged();
    }
    public void setDisappearState(int state){
        vanishingAnimation = String.valueOf(state);
        notifyDataSetChanged();
    }
    @Override
    public void showView(BaseAdapterHolder holder, int position) {
              final MyJounyDetails myJounyDetails = (MyJounyDetails)holder;
              final JouneyDetailsBean.ProductSpotModels productSpotModels =  dataList.get(position);
              // Runs on every bind, giving this row its own drawable before the play checks below
              // start or stop it.
              iniAnimation(myJounyDetails.top_location);
              final String scenicSpot = productSpotModels.Id;
               final  String UserId   = productSpotModels.UserId;
        String sonIdScenicSpot = MyApplication.Instance().currentBigScenicId;
        if(!(currentPlaySongId.equals("-1"))){

            // The cast throws ClassCastException unless mContext is an MvpBaseActivity; the marker
            // shows only while audio is playing and the id equals this spot's Id, otherwise the
            // animation stops and the marker hides.
            if(((MvpBaseActivity)mContext).getPlayService().isPlaying()&&currentPlaySongId.equals(scenicSpot)){
                myJounyDetails.top_location.setVisibility(View.VISIBLE);
                start();
            }else{
                stop();
                myJounyDetails.top_location.setVisibility(View.GONE);
            }
        }else{
          // When both ids are "-1", neither branch runs and the marker keeps whatever visibility
          // this recycled row already had.
          if(!(sonIdScenicSpot.equals("-1"))){
                if(((MvpBaseActivity)mContext).getPlayService().isPlaying()&&sonIdScenicSpot.equals(scenicSpot)){
                    myJounyDetails.top_location.setVisibility(View.VISIBLE);
                    start();
                }else{
                    stop();
                    myJounyDetails.top_location.setVisibility(View.GONE);
                }

            }
        }
        // Checked after the play logic, so state 10 hides the marker even on the spot that is
        // playing.
        if(vanishingAnimation.equals("10"))
        {
            stop();
            myJounyDetails.top_location.setVisibility(View.GONE);
            Log.e("vanishingAnimation",""+vanishingAnimation);
        }

              myJounyDetails.sights_names.setText(productSpotModels.SpotName);
              ImageLoad.disPlay(productSpotModels.ImageUrl,myJounyDetails.jouny_photo,R.mipmap.jounery_default);
              myJounyDetails.strtcity.setText(productSpotModels.CityName);
                  final String  cityid =  productSpotModels.CityId;
                  final String Id = productSpotModels.Id;
                  final String  type = productSpotModels.type;
                // Spot types 20, 60, 70, 110, 120 and 130 hide the entry arrow; the click handler
                // below tests the same six values, so the two lists must change together.
                if(type.equals("20") || type.equals("60") || type.equals("70")||type.equals("110")  ||type.equals("120")  ||type.equals("130"))

                {
                       myJounyDetails.entryinterface.setVisibility(View.GONE);
                }
                else{
                    myJounyDetails.entryinterface.setVisibility(View.VISIBLE);
                }
                final String scustomerId  = productSpotModels.customerId;
               // Opens the city map for this row's customer, city and user, passing the fixed
               // argument "2".
               myJounyDetails.linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转城市地图
                        GaoDeMapsActivity.actionViewCitys(mContext,scustomerId,cityid,"2",UserId);
                    }
                });
              //同一城市只在第一项显示城市栏
                if(position==0){
                    myJounyDetails.linear_layout.setVisibility(View.VISIBLE);
                }else{
                    // Only the previous item is compared, so a city that comes back later gets a
                    // new header: cities A, A, B, A show headers on rows 0, 2 and 3.
                    JouneyDetailsBean.ProductSpotModels lastData = dataList.get(position-1);
                    if(productSpotModels.CityName.equals(lastData.CityName)){
                            myJounyDetails.linear_layout.setVisibility(View.GONE);
                    }else{
                            myJounyDetails.linear_layout.setVisibility(View.VISIBLE);
                    }
                }
              // Opens the spot map with this spot's Id, the fixed argument "1" and the user id;
              // the six excluded types do nothing on tap.
              myJounyDetails.relative_jouneydata.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      //不跳转非普通点，type判断景点类型
                      if(!(type.equals("20") || type.equals("60") || type.equals("70") ||type.equals("110")  ||type.equals("120")  ||type.equals("130")))
                        {
                            GaoDeMapsActivity.actionView(mContext,Id,"1",UserId);
                        }
                  }
              });
    }
    /**
     * The isRunning check keeps a running loop from being restarted, and the null check covers
     * calls before any row has been bound.
     */
    protected void start() {

        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }
    protected void stop() {

        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }
    @Override
    public void receivemessage(String state) {
        Log.e("Main接受到的数据",""+state);
        currentPlaySongId=state;
    }
    /**
     * Row views are looked up once per inflated row; relative_jouneydata is the tappable spot body
     * and linear_layout the city header.
     */
    public  class  MyJounyDetails extends BaseAdapterHolder  {
        private TextView sights_names;  //景点名称；
        private ImageView jouny_photo;  //景点图片
        private RelativeLayout relative_jouneydata;
        public  RelativeLayout relative_address;
        public TextView strtcity; //城市名称；
        public  RelativeLayout linear_layout;
        public ImageView  top_location;
        private ImageView  entryinterface;
        public ImageView item_aircraft ,city_left;
        public MyJounyDetails(View itemView) {
            super(itemView);
            sights_names = (TextView) itemView.findViewById(R.id.jounney_name);
            jouny_photo =(ImageView)itemView.findViewById(R.id.jounney_photo);
            relative_jouneydata = (RelativeLayout)itemView.findViewById(R.id.relative_jouneydata);
            relative_address =(RelativeLayout)itemView.findViewById(R.id.relative_address);
            linear_layout = (RelativeLayout)itemView.findViewById(R.id.linear_layout);
            strtcity=(TextView) itemView.findViewById(R.id.strtcity);
            item_aircraft =(ImageView)itemView.findViewById(R.id.item_aircraft);
            city_left = (ImageView)itemView.findViewById(R.id.city_left);
            top_location =(ImageView)itemView.findViewById(R.id.top_location);
            entryinterface =(ImageView)itemView.findViewById(R.id.entryinterface);
        }
    }
}
