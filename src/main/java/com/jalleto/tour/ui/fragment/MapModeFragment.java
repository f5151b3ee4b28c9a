/*
 * Shows a list of spot coordinate entries for either a scenic spot or a city product, loaded by
 * one of two POST requests, with a cover image and a photo count that opens a gallery. initView
 * picks the request from the static bTag that the constructor sets, builds the adapter, and
 * registers a broadcast receiver that onDestroy unregisters. Both response handlers parse the
 * "data" object into MapModeLvBean, drop repeated SSpotID entries before giving the list to the
 * adapter, append image paths to photoList, and then call getViewPosition. getViewPosition waits
 * half a second for layout, then stretches view_full over the space below the bottom marker view.
 */
package com.jalleto.tour.ui.fragment;

import android.content.IntentFilter;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.bean.MapModeLvBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.adapter.MapModeLvAdapter;
import com.jalleto.tour.ui.jouney.presenter.MapModePresenter;
import com.jalleto.tour.ui.jouney.view.MapModeView;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.ui.scenicspot.broadcast.BaiduListBroadcast;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The fragment is its own click listener for the photo area and the cover image, and its own
 * listener for list state broadcasts from BaiduListBroadcast.
 */
public class MapModeFragment extends MvpBaseFragment<MapModeView,MapModePresenter> implements View.OnClickListener, BaiduListBroadcast.BaiduMapsListStateListener {


    ListView mapModeListView;//列表

    private MapModeLvBean mapModeData;
    public MapModeLvAdapter lvAdapter;
    /**
     * These fields are static, so every instance shares them and the last constructor call wins;
     * the no-argument constructor leaves whatever values an earlier instance stored.
     */
    public static String parentSpotId;
    public static String bTag;
    private static String sinTag;
    /**
     * "-1" stays in place until a constructor supplies a song id; the value is passed to the
     * adapter as the current music state after a load.
     */
    public static String currentSongId="-1";
    public static String bProductId;
    public ImageView play_img;
    public static String cityId;
    public TextView nodata;
    /**
     * Created once in initView and only ever appended to, so each successful response adds its
     * paths on top of earlier ones; this is the list handed to AtlasActivity.
     */
    private List<String> photoList;
    public RelativeLayout mapmoderelative;
    public BaiduListBroadcast baiduListBroadcast;
    public static String ScenicSpotID;
    private TextView maplistphoto_num;
    public ImageView mapmode_hong;
    public static String start, end;
    public View view_full;
    View view_position_top,view_position_bottom;

    public MapModeFragment() {
    }

    /**
     * Stores its arguments in the shared static fields; tag "1" later selects the spot request
     * using id, and tag "2" selects the city request using bCitysId and productId.
     */
    public MapModeFragment(String id, String bCitysId, String productId, String tag, String songId){
        parentSpotId =id;
        cityId =bCitysId;
        bTag=tag;
        bProductId=productId;
        currentSongId=songId;
        Log.e("after", "id  "+currentSongId);
    }

    @Override
    protected MapModePresenter createPresenter() {
        return new MapModePresenter();
    }

    /**
     * Refreshes the list and re-runs the layout measurement each time the fragment resumes; it
     * relies on intiData having already created lvAdapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        lvAdapter.notifyDataSetChanged();
        getViewPosition();
    }

    @Override
    protected int initLayout() {
        return R.layout.actviity_play;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The request starts before photoList, the views and the adapter below are assigned, so
        // the response handlers depend on running after initView has finished. With any other tag,
        // including null, no request is made and the list stays empty.
        if(bTag != null && bTag.equals("1")){

            getSpotMaps(parentSpotId, CommonConfig.langagerID,"1");
        }else if(bTag != null && bTag.equals("2")){

            getCitysMps(cityId, bProductId, CommonConfig.langagerID);
        }


        photoList = new ArrayList<>();
        // The receiver registered here is unregistered in onDestroy; each call of initView
        // registers a new instance.
        IntentFilter intentFilterPush =
                new IntentFilter(BaiduListBroadcast.baiListStateStateFilterAction);
        baiduListBroadcast = new BaiduListBroadcast(this);
        mContext.registerReceiver(baiduListBroadcast, intentFilterPush);

        view_position_top = view.findViewById(R.id.view_position_top);
        view_position_bottom = view.findViewById(R.id.view_position_bottom);


        mapmoderelative = (RelativeLayout) view.findViewById(R.id.mapmoderelative);
        maplistphoto_num = (TextView) view.findViewById(R.id.maplistphoto_num);

        mapmoderelative.setOnClickListener(this);
        view_full = view.findViewById(R.id.view_full);
        mapModeListView = (ListView) view.findViewById(R.id.listview);
        mapmode_hong = (ImageView) view.findViewById(R.id.mapmode_hong);

        play_img= (ImageView) view.findViewById(R.id.play_img);
        nodata = (TextView) view.findViewById(R.id.nodata);
        play_img.setOnClickListener(this);
        intiData();
    }


    /**
     * Must run before any response handler, since both handlers call lvAdapter.setData.
     */
    private void intiData() {
        lvAdapter=new MapModeLvAdapter(getActivity());
        mapModeListView.setAdapter(lvAdapter);
    }



//根据景点id获取对应的地图模式数据
    public void getSpotMaps(String parentSpotID,String languageId,String hasTips) {
        // Sends parentSpotID, languageId and hasTips (initView passes "1") to
        // BaseUrl.LatitudeandlongitudeUrl. On a network error or a null body the marker image is
        // hidden and the no-data text is shown; a parse failure, such as a missing "data" object,
        // is only printed, leaving the views as they were after hideLoading.
        showLoading();
        Map<String,String>params= ParamsUtils.getNormalMap(new String[]{"parentSpotID","languageId","hasTips",},new String[]{parentSpotID,languageId,hasTips});
        HttpDemo.asyncPost(BaseUrl.LatitudeandlongitudeUrl, params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                mapmode_hong.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
            @Override
            public void onResponse(String response, int id) {
                hideLoading();

                if (response!=null) {
                    try {
                        List<MapModeLvBean.SSpotCoor> newMapLVbean=new ArrayList<>();
                        JSONObject jsonObject=new JSONObject(response);
                        JSONObject data=jsonObject.getJSONObject("data");
                        mapModeData= JsonUtil.parseJson(data.toString(), MapModeLvBean.class);
                        // This list is replaced by the deduplicated one further down.
                        lvAdapter.setData(mapModeData.SSpotCoor);
                        lvAdapter.setCurrentMusicState(currentSongId);
                        // Displays the first entry's bigImagePath in play_img, with R.mipmap.item
                        // as placeholder; with an empty list the loop body never runs and no image
                        // is loaded.
                        for (int i=0;i<mapModeData.SSpotCoor.size();i++){
                            String fistphoto=mapModeData.SSpotCoor.get(0).bigImagePath;
                            ImageLoad.disPlay(fistphoto,play_img,R.mipmap.item);
                        }
                        // Collects every image path, duplicates included, before deduplication.
                        for(int i=0;i<mapModeData.SSpotCoor.size();i++){
                            String fistphoto=mapModeData.SSpotCoor.get(i).bigImagePath;
                            photoList.add(fistphoto);
                        }

                        // Keeps the first occurrence of each SSpotID, comparing ids with ==, in
                        // original order; for ids A, B, A the adapter receives A, B. The nested
                        // scan grows quadratically with the list length.
                        List<MapModeLvBean.SSpotCoor>oldMapLVbean=mapModeData.SSpotCoor;
                        for(int i=0;i<oldMapLVbean.size();i++){
                            boolean isHave = true;
                            for(int j=0;j<newMapLVbean.size();j++){
                                if(oldMapLVbean.get(i).SSpotID==newMapLVbean.get(j).SSpotID){
                                    isHave = false;
                                    break;
                                }else {
                                    isHave = true;
                                }
                            }
                            if(isHave){
                                newMapLVbean.add(oldMapLVbean.get(i));
                            }
                        }
                        for(int i=0;i<newMapLVbean.size();i++){
                            String fileName=newMapLVbean.get(i).fileName;
                        }
                        lvAdapter.setData(newMapLVbean);

                        for(int i=0; i<mapModeData.SSpotCoor.size(); i++){
                            String fistcitysphoto =mapModeData.SSpotCoor.get(0).bigImagePath;
                            ImageLoad.disPlay(fistcitysphoto,play_img,R.mipmap.item);//取第一张图片显示；
                        }
                        // The count comes from photoList, not from the deduplicated rows: three
                        // entries with one repeated id give two rows and a count of 3, and a later
                        // response adds to that total.
                        int photolenght=photoList.size();
                        String photonum=String.valueOf(photolenght);
                        if(photonum!=null){
                            maplistphoto_num.setText(""+photolenght);
                        }
                        getViewPosition();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    mapmode_hong.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }




//根据城市获取获取对应的地图模式数据(产品id)
    public void getCitysMps(String productId,String cityId,String languageId) {
         // Posts productId, cityId and languageId to BaseUrl.GettingCityInformation. Unlike
         // getSpotMaps, this handler makes the marker image visible as soon as any response
         // arrives, then hides it again if the body is null; errors and parse failures are handled
         // as in getSpotMaps.
         showLoading();
        Map<String,String>params= ParamsUtils.getNormalMap(new String[]{"productId","cityId","languageId"},new String[]{productId,cityId,languageId});
        HttpDemo.asyncPost(BaseUrl.GettingCityInformation, params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                mapmode_hong.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                mapmode_hong.setVisibility(View.VISIBLE);

                if (response!=null) {
                    try {
                        List<MapModeLvBean.SSpotCoor> newMapLVbean=new ArrayList<>();
                        JSONObject jsonObject=new JSONObject(response);
                        JSONObject data=jsonObject.getJSONObject("data");
                        mapModeData= JsonUtil.parseJson(data.toString(), MapModeLvBean.class);
                        // Same first-occurrence SSpotID deduplication as in getSpotMaps; here the
                        // adapter only ever receives the deduplicated list, and the song state is
                        // set after it.
                        List<MapModeLvBean.SSpotCoor>oldMapLVbean=mapModeData.SSpotCoor;
                        for(int i=0;i<oldMapLVbean.size();i++){
                            boolean isHave = true;
                            for(int j=0;j<newMapLVbean.size();j++){
                                if(oldMapLVbean.get(i).SSpotID==newMapLVbean.get(j).SSpotID){
                                    isHave = false;
                                    break;
                                }else {
                                    isHave = true;
                                }
                            }
                            if(isHave){
                                newMapLVbean.add(oldMapLVbean.get(i));
                            }
                        }
                        for(int i=0;i<newMapLVbean.size();i++){
                            String fileName=newMapLVbean.get(i).fileName;
                        }
                        lvAdapter.setData(newMapLVbean);
                        lvAdapter.setCurrentMusicState(currentSongId);

                        for(int i=0; i<mapModeData.SSpotCoor.size(); i++){
                            String fistcitysphoto =mapModeData.SSpotCoor.get(0).bigImagePath;
                            ImageLoad.disPlay(fistcitysphoto,play_img,R.mipmap.item);//取第一张图片显示；
                        }
                        // Paths come from the full parsed list, so repeated spots are counted
                        // twice in maplistphoto_num.
                        for(int i=0;i<mapModeData.SSpotCoor.size();i++){
                            String fistphoto=mapModeData.SSpotCoor.get(i).bigImagePath;
                            photoList.add(fistphoto);
                        }
                        int photolenght=photoList.size();
                        String photonum=String.valueOf(photolenght);
                        if(photonum!=null){
                            maplistphoto_num.setText(""+photolenght);
                        }
                        getViewPosition();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mapmode_hong.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Reads the screen height now but measures the views in a Runnable posted 500 ms later, after
     * the layout has had time to place them; a Handler built with no arguments binds to the
     * calling thread's looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    public void getViewPosition(){
        // 得到屏幕高度
        WindowManager manager = mContext.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        final int height = outMetrics.heightPixels;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // 获取两个view的位置
                int[] locatin_top = new int[2];
                int[] locatin_bottom = new int[2];
                if (locatin_top != null & locatin_bottom != null) {

                    view_position_top.getLocationInWindow(locatin_top);
                    view_position_bottom.getLocationInWindow(locatin_bottom);
                    // lastlocation is the distance from the bottom marker to the bottom of the
                    // screen; the method gives up if that distance is not positive or if
                    // mapmoderelative has not been laid out yet (height 0).
                    int view_position_bottom_y = locatin_bottom[1];
                    int lastlocation = height - view_position_bottom_y;
                    if (!(lastlocation > 0 && mapmoderelative.getHeight() != 0)) {
                        return;
                    }

                    if ((lastlocation + mapmoderelative.getHeight()) != 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_full
                                .getLayoutParams();
                        if (params != null) {
                            // Example: a screen height of 1920, a marker y of 1500 and a photo
                            // area 300 px high give lastlocation 420 and a filler height of 150 +
                            // 420 = 570. The cast requires view_full to sit in a LinearLayout.
                            params.height = mapmoderelative.getHeight() / 2 + lastlocation;
                            view_full.setLayoutParams(params);
                        }
                    } else {
                        view_full.setVisibility(View.GONE);

                    }
                }
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // Only the photo area is handled; clicks on play_img, which also uses this listener, match
        // no case and do nothing.
        switch (v.getId()){
            case R.id.mapmoderelative:
                // Opens the gallery with the accumulated photoList, which may hold duplicates and
                // paths from more than one load.
                AtlasActivity.actionView(getActivity(),photoList);
                break;

        }
    }

    @Override
    public void onListStateChanged(int songId) {
        Log.e("11111111111111111111",""+songId);

    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        // Balances the registerReceiver call made in initView.
        mContext.unregisterReceiver(baiduListBroadcast);
    }

}
