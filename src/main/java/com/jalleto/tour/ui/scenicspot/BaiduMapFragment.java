/*
 * Shows a Baidu map of a scenic area in which each sub-spot has an outline, a marker, a text label
 * and a narration track, and links the map to a shared audio player. initView asks the presenter
 * for the spot list and for the coordinator point. The results arrive in getMapInfoSUccess and
 * getCoordinator, which draw polygons, markers and labels and fill the fields that later calls
 * read. upRange tests a reported position against the stored polygons and, when the user enters a
 * new area, offers that spot's track in a dialog; tapping a marker plays the track directly. The
 * "PLAYTOO" and "FRAGMENT" preferences remember which spots were offered or played, and each track
 * started here is announced by a broadcast that carries the spot's parent id.
 */
package com.jalleto.tour.ui.scenicspot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.bean.GetLocatedBean;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.bean.Position;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.fragment.OverlayManager;
import com.jalleto.tour.ui.fragment.WalkingRouteOverlay;
import com.jalleto.tour.ui.jouney.BroadcastReceiver.BaiduMapReceiver;
import com.jalleto.tour.ui.jouney.activity.GaoDeMapsActivity;
import com.jalleto.tour.ui.jouney.activity.PlayActivity;
import com.jalleto.tour.ui.scenicspot.impl.OnGetRoutePlanResultImpl;
import com.jalleto.tour.ui.scenicspot.impl.OnPlayerEventImpl;
import com.jalleto.tour.ui.scenicspot.utils.MapDetailUtil;
import com.jalleto.tour.ui.scenicspot.view.BaseMapDetailFragment;
import com.jalleto.tour.ui.scenicspot.view.MapDetailView;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.EllipsizingTextView;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.wcy.music.model.Music;
import me.wcy.music.utils.SystemUtils;

/**
 * 描述：百度地图界面
 */

public class BaiduMapFragment extends BaseMapDetailFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener, MapDetailView {

    @BindView(R.id.reduce_map)
    ImageView reduce_map;
    @BindView(R.id.addfr_map)
    ImageView add_map;
    @BindView(R.id.mylocation)
    ImageView mylocation;
    @BindView(R.id.guide_location)
    ImageView guide_location;
    @BindView(R.id.mps_touxiang)
    ImageView mps_touxiang;
    @BindView(R.id.fu_title)
    EllipsizingTextView fu_title;
    /**
     * Area-entry dialog, replaced each time setLocaDialog runs; both buttons and the delayed
     * auto-play runnable dismiss whichever dialog this field holds when they fire.
     */
    Dialog dialogLocation;
    AlertDialog.Builder builder;
    @BindView(R.id.relativelayout_hah)
    RelativeLayout relativie_Jump;
    @BindView(R.id.relative_play1)
    RelativeLayout relative_play1;
    @BindView(R.id.end_ime)
    TextView end_ime;
    @BindView(R.id.maps_refresh)
    ImageView maps_refresh;
    TextView start_time;
    /**
     * Every marker added by addMarler and addMarlerCoordinator. drawSelectArea and
     * drawSelectAreaWithName remove these markers from the map, but the list keeps them, so later
     * area draws call remove on them again.
     */
    List<Marker> markers = new ArrayList<Marker>();
    /**
     * Marker ids added alongside markers; emptied on every area draw.
     */
    private List<String> ids = new ArrayList<String>();
    /**
     * Marker id mapped to its position; onMarkerClick uses it to recognise its own markers.
     * Entries are never removed here, so ids of markers already taken off the map stay in the map.
     */
    private Map<String, LatLng> latlngs = new HashMap<String, LatLng>();
    /**
     * Area names in drawing order. Each draw appends a name, so a redraw from the location button
     * or a marker tap adds the same name again and upRange tests it again.
     */
    private List<String> aliasname = new ArrayList<String>();
    /**
     * Area name mapped to its polygon, or to null when the area had fewer than three points; a
     * later draw under the same name overwrites the entry.
     */
    private Map<String, Polygon> polygonMap = new HashMap<String, Polygon>();
    /**
     * Names appended by upRange each time the user enters an area that differs from
     * currentPosition.
     */
    List<String> areas = new ArrayList<>();
    /**
     * Toggle for the location button: while true the next press centres on the user, while false
     * the next press goes back to the data's centre and zoom.
     */
    private boolean isVisible = true;
    double marLat;
    double marLot;

    private String mp3url;
    /**
     * Coordinator position from getCoordinator; both stay 0 until that arrives, so the guide
     * button animates to (0,0) before then.
     */
    private double coordinatorLat;
    private double coordinatorLon;
    private String firstSpotId;
    LatLng latLng;
    String name;
    private String cityOrScenicSpotId;
    private String cityOrScenicSpotIdTag;
    private View dialogLayout;
    private AlertDialog dialog2;
    private String parentAttractionsId;
    private String parentClass;
    private Polygon polygon;
    Polygon areaPolygon;
    List<Position> drawPositionList;
    /**
     * Set false when the area dialog is shown and true when either of its buttons is pressed; the
     * 10-second runnable auto-plays only while it is still false.
     */
    private boolean flag;
    /**
     * Track length as text, passed to PlayActivity through Long.valueOf; it starts as "0" so that
     * call succeeds before any track is loaded.
     */
    private String durationMs = "0";
    private String songIrc;
    private int size;
    // 浏览路线节点相关
    Button mBtnPre = null;//上一个节点
    Button mBtnNext = null;//下一个节点
    int nodeIndex = -1;//节点索引,供浏览节点时使用
    RouteLine route = null;
    MassTransitRouteLine massroute = null;
    OverlayManager routeOverlay = null;
    boolean useDefaultIcon = false;
    int nowSearchType = -1;
    boolean hasShownDialogue = false;
    WalkingRouteResult nowResultwalk = null;
    private boolean polygonContainsPoint;

    private MvpDataBean mvpDataBeen;

    /**
     * Static, so shared by every instance; onResume shows it as the elapsed time when it is not
     * empty.
     */
    public static String strTimeRefresh = "";
    List<String> positionLists = null;


    /**
     * Written by the five-argument constructor and read by initView. Because these fields are
     * static, every instance shares them and an instance made through the no-argument constructor
     * reuses the values set last.
     */
    public static String ScenicSpotID;
    public static String bProductId;
    public static String bTag;//标志
    private static String baigaodeCoordinatorId;

    public static String cityId;
    /**
     * Spot whose track was last started from the dialog. onMarkerClick's loop also assigns every
     * spot it checks, so afterwards it holds the matching spot or, when none matches, the last
     * spot in the list.
     */
    MvpDataBean.SSpotCoor selectedSpot;
    /**
     * Track that the play button starts when the service has none; set by firstDatas, by
     * setMusicState, or in initView from the track the service already holds.
     */
    public Music savedMusic;
    public BaiduMapReceiver baiduMapReceiver;


    public String baiduTag = "1";
    /**
     * Name of the area the user was last found inside; upRange prompts only when the containing
     * area's name differs from it.
     */
    public String currentPosition="";
    public String Smaintitle,SVicetitle;
    public String firstMps;
    public double la,lo;
    public Marker clickedMarker;
    String markerId;
    private String smScenic;
    /**
     * Progress value at the last elapsed-time update; reset to 0 whenever a new track starts so
     * the next published progress refreshes the text.
     */
    private int mLastProgress;

    private MapStatus mapStatus;
    OnPlayerEventImpl onPlayerEventImpl = new OnPlayerEventImpl() {
        @Override
        public void onPublish(int progress) {
            // Example: with mLastProgress at 3000, progress 3900 differs by 900 and leaves the
            // text alone; 4100 differs by 1100, so the text is updated and 4100 is stored.
            if (progress - mLastProgress >= 1000) {   //控制刷新频率
                if (start_time != null) {
                    start_time.setText(SystemUtils.formatTime("mm:ss", progress));
                }
                mLastProgress = progress;
            }
        }

        @Override
        public void onPlayComplete() {
            // Stops the service and passes null to play, then resets the counter, the elapsed text
            // and the play icon, so the next start shows a fresh display.
            super.onPlayComplete();
            getPlayService().stop();
            getPlayService().play(null);
            mLastProgress = 0;
            start_time.setText("00:00");
            startplay.setImageResource(R.mipmap.bigplay);
        }
    };

    public BaiduMapFragment() {
    }

    /**
     * Only stores its arguments in the static fields that initView reads when the view is built.
     */
    public BaiduMapFragment(String id, String bCitysId, String productId, String tag, String CoordinatorId) {
        ScenicSpotID = id;
        cityId = bCitysId;
        baigaodeCoordinatorId = CoordinatorId;
        bTag = tag;
        bProductId = productId;
    }

    /**
     * Routes the seven clickable views to onClick, which tells them apart by view id.
     */
    public void setViewCLick() {
        add_map.setOnClickListener(this);
        reduce_map.setOnClickListener(this);
        mylocation.setOnClickListener(this);
        guide_location.setOnClickListener(this);
        startplay.setOnClickListener(this);
        relativie_Jump.setOnClickListener(this);
        maps_refresh.setOnClickListener(this);
    }


    /**
     * Sets up listeners, starts the data requests and, when the service already holds a track,
     * restores the player bar from it.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        start_time = (TextView) view.findViewById(R.id.start_time);
        // This fragment receives marker taps until onGetWalkingRouteResult passes them to a route
        // overlay.
        mBaiduMap.setOnMarkerClickListener(this);
        fu_title.setMaxLength(20);

        mSearch.setOnGetRoutePlanResultListener(onGetRoutePlanResult);

        if (bTag != null) { //1近来根据父类id获取景点列表 --pid
            if (bTag.equals("1")) {
                // Tag "1" loads the spots under ScenicSpotID; tag "2" loads by city and product.
                // Any other tag, or null, requests no spot list, so the map gets no areas or spot
                // markers.
                mPresenter.getMapLatLog(ScenicSpotID, CommonConfig.langagerID, "0");
            } else if (bTag.equals("2")) {
                mPresenter.getCitysMessages(cityId, bProductId, CommonConfig.langagerID);
            }
        }

        setViewCLick();
        // The coordinator point is requested whatever the tag is.
        mPresenter.getCoordinator(baigaodeCoordinatorId);

        // A paused track still fills the title and duration fields used by PlayActivity; the
        // title, times, thumbnail and pause icon are shown only when the track is actually
        // playing.
        final Music music = getPlayService().getPlayingMusic();
        if (music != null) {
            Smaintitle = music.getFileName();
            SVicetitle = music.getTitle();
            durationMs = "" + music.getDuration();
            songIrc = music.getArtist();
            savedMusic = music;
            mLastProgress = 0;
            start_time.setText("00:00");
            // 判断音乐是否在播放
            if (getPlayService().isPlaying()) {
                fu_title.setText(music.getTitle());
                end_ime.setText("" + SystemUtils.formatTime("mm:ss", music.getDuration()));
                String album = music.getAlbum();
                if (album != null) {
                    ImageLoad.disPlay(album, mps_touxiang, R.mipmap.imageloadloding);

                }
                // 设置图片
                startplay.setImageResource(R.mipmap.semllsuspend);
            }
        }
    }


    /**
     * Handles the zoom, location, guide, refresh and play buttons and the player bar that opens
     * PlayActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reduce_map:
                mapStatus = mBaiduMap.getMapStatus();
                // Steps one zoom level out from the current status, for example from 15 to 14; the
                // zoom-in case below adds 1 instead.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom + -1));
                break;
            case R.id.addfr_map:
                mapStatus = mBaiduMap.getMapStatus();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom + 1));
                break;
            case R.id.mylocation:
                // clear removes every overlay, so areas and markers are redrawn right after, once
                // getMapInfoSUccess has set mvpDataBeen; until then a press only centers on the
                // user.
                mBaiduMap.clear();
                // Redraws each spot's outline from its "a,b" coordinate strings. The loop
                // condition also guards against mvpDataBeen being null.
                for(int i=0;mvpDataBeen != null && i<mvpDataBeen.SSpotCoor.size();i++) {  //绘制点位
                    sSpotCoor = mvpDataBeen.SSpotCoor.get(i);
                    List<String> sCoor = mvpDataBeen.SSpotCoor.get(i).sCoor;
                    positionLists = sCoor;
                    if (sCoor != null) {
                        List<Position> drawPositionList = new ArrayList<>();
                        for (int j = 0; j < positionLists.size(); j++) {
                            L.e("" + mvpDataBeen.SSpotCoor.get(i).fileName + "  当前 位置  坐标  " + positionLists.get(j));
                            String[] positionStrs = positionLists.get(j).split(",");
                            //解析本地绘制数据
                            drawPositionList.add(new Position(Double.valueOf(positionStrs[1]), Double.valueOf(positionStrs[0])));
                        }
                        drawSelectArea(drawPositionList, mvpDataBeen.SSpotCoor.get(i).fileName);
                    }
                }
                // Markers are added after all areas because every area draw removes the markers on
                // the map.
                addMarker(mvpDataBeen);
                // With no data the press always centres on the user; otherwise presses alternate
                // between the user's position and the data's centre and zoom.
                if (isVisible || mvpDataBeen == null) {
                    isVisible = false;
                    center2myLoc();
                } else {
                    isVisible = true;
                    // Sets the stored centre and zoom at once, then also animates to that centre.
                    // When either coordinate string is null nothing moves, but isVisible has still
                    // flipped.
                    float jzoom = mvpDataBeen.zoom;
                    String mvplat = mvpDataBeen.latitude;
                    String mvplot = mvpDataBeen.longitude;
                    if (mvplat != null && mvplot != null) {
                        double dlat = Double.parseDouble(mvplat);
                        double dlot = Double.parseDouble(mvplot);
                        LatLng ll = new LatLng(dlat, dlot);
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                        //调到最佳 经纬度和缩放级别
                        MapStatus mMapStatus = (new MapStatus.Builder()).target(ll).zoom(jzoom).build();
                        //给地图设置 最佳 经纬度和缩放级别
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                        mBaiduMap.animateMapStatus(u);
                    }
                }
                break;
            case R.id.relativelayout_hah:
                // Passes "2" when the service is playing and "1" otherwise, together with the
                // track fields and spot ids gathered by firstDatas, setMusicState or the dialog.
                PlayActivity.actionView(mContext, Smaintitle, SVicetitle, Long.valueOf(durationMs), getPlayService().isPlaying() ? "2" : "1", mp3url, smScenic, parentAttractionsId, cityOrScenicSpotId);
                break;
            case R.id.guide_location:
                // Pans to the coordinator point without changing zoom.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(coordinatorLat, coordinatorLon)));
                break;
            case R.id.maps_refresh:
                // Replays the track that setMusicState saved through MapDetailUtil; does nothing
                // when none is saved.
                Music musicSave = MapDetailUtil.getMP3Datas(mContext);
                if (musicSave != null) {
                    mLastProgress = 0;
                    getPlayService().play(musicSave);
                    start_time.setText("00:00");
                }
                break;
            case R.id.startplay:
                final Music music = getPlayService().getPlayingMusic();
                if (music != null) {
                    // While the service is still preparing, a press only shows a toast, so the
                    // icon cannot drift from the real state.
                    if (getPlayService().isPreparing()) {
                        UIUtils.showToast(mContext, "" + mContext.getString(R.string.Bufferingpleasetryagainlater));
                    } else {
                        getPlayService().playPause();
                        // The icon is chosen from the state after playPause, not before it.
                        if (getPlayService().isPlaying()) {
                            startplay.setImageResource(R.mipmap.semllsuspend);
                        } else {
                            startplay.setImageResource(R.mipmap.bigplay);
                        }
                    }

                } else {
                    // savedMusic must already be set by firstDatas or setMusicState before this
                    // branch runs.
                    getPlayService().play(savedMusic);
                    savedMusic.getAlbum();
                    Log.e("重新播放的时候", savedMusic.getAlbum() + savedMusic.getFileName());
                    startplay.setImageResource(R.mipmap.semllsuspend);

                    // Records the current sub-spot and its parent in the application object after
                    // clearing its earlier values.
                    MyApplication.Instance().clearValue();
                    MyApplication.Instance().myAppCurrentSonIdScenicSpot = smScenic;
                    MyApplication.Instance().currentBigScenicId = parentAttractionsId;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called with a position; finds the first stored area that contains it and, for a spot not yet
     * played, gives a sound, a vibration and the play dialog.
     */
    @Override
    public void upRange(double latitude, double longitude) {
        name = null;
        areaPolygon = null;
        // Walks area names in drawing order, and a name can occur more than once; each containing
        // area that differs from currentPosition is handled in turn.
        for (int i = 0; i < aliasname.size(); i++) {
            name = aliasname.get(i);
            areaPolygon = polygonMap.get(name);
            // 点数不足三个的区域没有绘制多边形
            if (areaPolygon == null) {
                continue;
            }
            List<LatLng> points1 = areaPolygon.getPoints();
            String s = points1.toString();
            if (s == null) {
                break;
            }
            // Stored in a field, so the last containment result stays after the call.
            polygonContainsPoint = SpatialRelationUtil.isPolygonContainsPoint(areaPolygon.getPoints(), new LatLng(latitude, longitude));
            // Staying in one area prompts only once. Moving A to B to A changes currentPosition
            // each time, so each entry is handled again unless the preferences below block it.
            if (polygonContainsPoint && !Strings.strEquals(currentPosition, name)) {
                currentPosition = name;
                areas.add(name);
                for (int j = 0; j < mvpDataBeen.SSpotCoor.size(); j++) {
                    MvpDataBean.SSpotCoor sSpotCoorbean = mvpDataBeen.SSpotCoor.get(j);
                    // "FRAGMENT" holds the id of the last spot played. The test is a substring
                    // match, so while it holds "12", spot 1 is also skipped because "12" contains
                    // "1".
                    String lastSpotId = (String) SPUtils.get(getActivity(), "FRAGMENT", "");
                    if (!lastSpotId.contains(String.valueOf(sSpotCoorbean.SSpotID))) {
                        // Only the spot whose fileName equals the area name is offered.
                        if (Strings.strEquals(name, sSpotCoorbean.fileName)) {
                            fu_title.setText(sSpotCoorbean.SubTitle);
                            if ("PLAYTOO" != null) {
                                String playedNames = (String) SPUtils.get(getActivity(), "PLAYTOO", "");
                                // "PLAYTOO" is the file names of accepted spots joined without
                                // separators, so this is a substring test as well.
                                if (!playedNames.contains(sSpotCoorbean.fileName)) {
                                    Prompt();
                                    Vibrate(getActivity(), 500);
                                    setLocaDialog(sSpotCoorbean);
                                }
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Shows the entry dialog for one spot. "Yes" plays the track at once, "no" only closes the
     * dialog, and no answer within 10 seconds may auto-play the track.
     */
    public void setLocaDialog(final MvpDataBean.SSpotCoor mvpData) {
        flag = false;
        dialogLocation = Dialogs.getCustomDialog(mContext, R.layout.dialog_maps, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {

                TextView text = (TextView) v.findViewById(R.id.dialog_scenicname);
                text.setText(mvpData.SubTitle);
                v.findViewById(R.id.dialogmps_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flag = true;
                        dialogLocation.dismiss();
                    }
                });
                v.findViewById(R.id.dialogmps_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("PLAYTOO" != null) {
                            String hadPlaySong = (String) SPUtils.get(getActivity(), "PLAYTOO", "");
                            // Puts this spot's name in front of the stored string so it is not
                            // offered again, for example "" then "A" then "BA".
                            SPUtils.put(getActivity(), "PLAYTOO", mvpData.fileName + hadPlaySong);
                        }
                        final Music music = new Music(Music.Type.ONLINE, 0, "" + mvpData.SubTitle, mvpData.irc,
                                mvpData.smallImagePath, Strings.getMP3Length(mvpData.mp3Length), mvpData.mp3 + "?xcode=YOUR_XCODE", "", "" + mvpData.MainTitle, 0, "", "");
                        getPlayService().play(music);

                        selectedSpot = mvpData;
                        Smaintitle = mvpData.MainTitle;
                        // Replaces the last-played id, which upRange checks before offering a
                        // spot.
                        SPUtils.put(getActivity(), "FRAGMENT", "" + mvpData.SSpotID);
                        mLastProgress = 0;
                        start_time.setText("00:00");
                        mp3url = mvpData.mp3;
                        SVicetitle = mvpData.SubTitle;
                        end_ime.setText("" + SystemUtils.formatTime("mm:ss", Strings.getMP3Length(mvpData.mp3Length)));
                        durationMs = "" + Strings.getMP3Length(mvpData.mp3Length);
                        ImageLoad.disPlay(mvpData.smallImagePath, mps_touxiang, R.mipmap.imageloadloding);
                        songIrc = mvpData.irc;
                        startplay.setImageResource(R.mipmap.semllsuspend);
                        smScenic = "" + mvpData.SSpotID;
                        cityOrScenicSpotId = "" + mvpData.SSpotID;
                        // Marks the dialog as answered so the delayed runnable does nothing.
                        flag = true;
                        int parentId = mvpData.PId;
                        smScenic = "" + mvpData.SSpotID;
                        Intent intent = new Intent();
                        // Sends the spot's parent id under the action that BaiduMapsBroadcast
                        // defines, so receivers for that action learn which parent spot is now
                        // playing.
                        intent.setAction(BaiduMapsBroadcast.BaidumapsStateFilterAction);
                        intent.putExtra(BaiduMapsBroadcast.BaidumapsState, parentId);
                        mContext.sendBroadcast(intent);
                        dialogLocation.dismiss();
                    }
                });

                // After 10 seconds with no answer the dialog closes and the spot plays on its own,
                // unless something is already playing, the spot is already in PLAYTOO or this
                // fragment has left its activity. This path does not add the spot to PLAYTOO.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isAdded keeps the runnable from using getActivity or the views after the
                        // fragment has left its activity.
                        if (!flag && isAdded()) {
                            if ("PLAYTOO" != null) {
                                String playedNames = (String) SPUtils.get(getActivity(), "PLAYTOO", "");
                                dialogLocation.dismiss();
                                if (!flag) {
                                    // Dialog 消失并且没有按取消的时候
                                    boolean playing = getPlayService().isPlaying();
                                    // Auto-play is skipped when something is already playing or
                                    // when the spot is already in PLAYTOO.
                                    if (!playing && !playedNames.contains(mvpData.fileName)) {
                                        final Music music = new Music(Music.Type.ONLINE, 0, mvpData.SubTitle, mvpData.irc,
                                                mvpData.smallImagePath, Strings.getMP3Length(mvpData.mp3Length), mvpData.mp3 + "?xcode=YOUR_XCODE", "", mvpData.MainTitle, 0, "", "");
                                        getPlayService().play(music);
                                        end_ime.setText("" + SystemUtils.formatTime("mm:ss", Strings.getMP3Length("" + mvpData.mp3Length)));
                                        SPUtils.put(getActivity(), "FRAGMENT", "" + mvpData.SSpotID);
                                        startplay.setImageResource(R.mipmap.semllsuspend);
                                        start_time.setText("00:00");
                                        mp3url = mvpData.mp3;
                                        smScenic = "" + mvpData.SSpotID;
                                        ImageLoad.disPlay(mvpData.smallImagePath, mps_touxiang, R.mipmap.imageloadloding);
                                        cityOrScenicSpotId = "" + mvpData.SSpotID;
                                        int parentId = mvpData.PId;
                                        smScenic = "" + mvpData.SSpotID;
                                        mLastProgress = 0;
                                        Intent intent = new Intent();
                                        intent.setAction(BaiduMapsBroadcast.BaidumapsStateFilterAction);
                                        intent.putExtra(BaiduMapsBroadcast.BaidumapsState, parentId);
                                        mContext.sendBroadcast(intent);
                                    }
                                }
                            }

                        }
                    }
                }, 10000);
            }
        });

    }

    /**
     * Redraws areas, labels and markers, draws a walking route when the coordinator marker is
     * tapped, and plays the tapped spot's track if it has not been played.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        markerId = marker.getId();
        // A marker not recorded in latlngs leads to clearing every overlay before the redraw
        // below; in that case the method later returns false without playing anything.
        if (latlngs.get(markerId) == null) {
            mBaiduMap.clear();
        }
        // This redraw puts each area's name at the centre of its points instead of moving the map.
        for (int i = 0; mvpDataBeen != null && i < mvpDataBeen.SSpotCoor.size(); i++) {
            sSpotCoor = mvpDataBeen.SSpotCoor.get(i);
            List<String> sCoor = mvpDataBeen.SSpotCoor.get(i).sCoor;
            positionLists = sCoor;
            if (sCoor != null) {
                List<Position> drawPositionList = new ArrayList<>();
                for (int j = 0; j < positionLists.size(); j++) {
                    L.e("" + mvpDataBeen.SSpotCoor.get(i).fileName + "  当前 位置  坐标  " + positionLists.get(j));
                    String[] positionStrs = positionLists.get(j).split(",");
                    //解析本地绘制数据
                    if (positionStrs.length >= 2) {
                        drawPositionList.add(new Position(Double.valueOf(positionStrs[1]), Double.valueOf(positionStrs[0])));
                    }
                }
                drawSelectAreaWithName(drawPositionList, mvpDataBeen.SSpotCoor.get(i).fileName);
            }
        }
        // Markers are added after the areas because every area draw removes existing markers.
        addMarker(mvpDataBeen);
        if (latlngs.get(markerId) != null) {
            String lat = Double.toString(latlngs.get(markerId).latitude);
            String lot = Double.toString(latlngs.get(markerId).longitude);
            marLat = latlngs.get(markerId).latitude;
            marLot = latlngs.get(markerId).longitude;
            // Positions are compared as text made from doubles. When the coordinator marker is
            // tapped, a walking route from the user's last known position to it is requested, and
            // the result arrives in onGetWalkingRouteResult.
            if (Strings.strEquals(lat, "" + coordinatorLat) && Strings.strEquals(lot, "" + coordinatorLon)) {
                PlanNode stNode = PlanNode.withLocation(new LatLng(mCurrentLantitude, mCurrentLongitude));
                PlanNode enNode = PlanNode.withLocation(new LatLng(coordinatorLat, coordinatorLon));
                mSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode)
                        .to(enNode));
            }

            // The coordinator marker is added again because the area redraws above removed it from
            // the map.
            addMarlerCoordinator(coordinatorLat, coordinatorLon);
            nowSearchType = 3;
            markerId = marker.getId();
            clickedMarker = marker;
            latLng = latlngs.get(markerId);
            for (int i = 0; mvpDataBeen != null && i < mvpDataBeen.SSpotCoor.size(); i++) {
                selectedSpot = mvpDataBeen.SSpotCoor.get(i);
                // A spot matches only when its lat and lon strings equal the marker's doubles as
                // text; for example a stored "30.10" never equals "30.1".
                if (Strings.strEquals(latLng.latitude + "", selectedSpot.lat) && Strings.strEquals(latLng.longitude + "", selectedSpot.lon)) {
                    if ("PLAYTOO" != null) {
                        String playedNames = (String) SPUtils.get(getActivity(), "PLAYTOO", "");
                        if (!playedNames.contains(selectedSpot.fileName)) {
                            Prompt();
                            Vibrate(getActivity(), 500);
                            // setMusicState does not write PLAYTOO, so tapping the same marker
                            // plays it again until the area dialog records the spot.
                            setMusicState(selectedSpot);
                            break;
                        } else {
                            Log.e("暂时没播放过", "没有播放过");
                        }
                    }
                    // Stops at the first spot whose position matches, whether or not its track was
                    // started.
                    break;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Starts a spot's track, updates the player bar and the fields PlayActivity reads, saves the
     * track for the refresh button and broadcasts the parent id.
     */
    public void setMusicState(MvpDataBean.SSpotCoor myDataSSpotCoor) {
        // The same track is kept in savedMusic for the play button and saved through MapDetailUtil for
        // the refresh button.
        final Music music1 = new Music(Music.Type.ONLINE, 0, myDataSSpotCoor.SubTitle, myDataSSpotCoor.irc,
                myDataSSpotCoor.smallImagePath, Strings.getMP3Length(myDataSSpotCoor.mp3Length), myDataSSpotCoor.mp3 + "?xcode=YOUR_XCODE", "", myDataSSpotCoor.MainTitle, 0, "", "");
        getPlayService().play(music1);
        savedMusic = new Music(Music.Type.ONLINE, 0, myDataSSpotCoor.SubTitle, myDataSSpotCoor.irc,
                myDataSSpotCoor.smallImagePath, Strings.getMP3Length(myDataSSpotCoor.mp3Length), myDataSSpotCoor.mp3 + "?xcode=YOUR_XCODE", "", myDataSSpotCoor.MainTitle, 0, "", "");
        SystemUtils.formatTime("mm:ss", Strings.getMP3Length("" + myDataSSpotCoor.mp3Length));
        durationMs = "" + Strings.getMP3Length(myDataSSpotCoor.mp3Length);
        end_ime.setText("" + SystemUtils.formatTime("mm:ss", Strings.getMP3Length("" + myDataSSpotCoor.mp3Length)));

        Smaintitle = myDataSSpotCoor.MainTitle;
        SVicetitle = myDataSSpotCoor.SubTitle;
        mLastProgress = 0;
        cityOrScenicSpotId = "" +myDataSSpotCoor.SSpotID;
        mp3url = myDataSSpotCoor.mp3;
        startplay.setImageResource(R.mipmap.semllsuspend);
        fu_title.setText(myDataSSpotCoor.SubTitle);
        start_time.setText("00:00");
        songIrc = myDataSSpotCoor.irc;
        ImageLoad.disPlay(myDataSSpotCoor.smallImagePath, mps_touxiang, R.mipmap.imageloadloding);
        // Saves the fields that MapDetailUtil.getMP3Datas returns when the refresh button is
        // pressed.
        MapDetailUtil.setMP3Datas(myDataSSpotCoor.SubTitle, myDataSSpotCoor.irc, myDataSSpotCoor.smallImagePath, "" + myDataSSpotCoor.mp3Length,myDataSSpotCoor.mp3,myDataSSpotCoor.MainTitle);
        int parentId = myDataSSpotCoor.PId;
        smScenic = "" +myDataSSpotCoor.SSpotID;
        // Same broadcast as the dialog paths, carrying this spot's parent id.
        Intent intent = new Intent();
        intent.setAction(BaiduMapsBroadcast.BaidumapsStateFilterAction);
        intent.putExtra(BaiduMapsBroadcast.BaidumapsState, parentId);
        mContext.sendBroadcast(intent);
        if (getActivity() instanceof GaoDeMapsActivity) {
        }
        Log.e("点击了播放了", "dianjibofanhgl");
    }
    /**
     * Plays the system's default notification sound once as an audible cue before a spot is
     * offered or played.
     */
    public void Prompt() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);//获取系统默认提示音的Uri
        Ringtone rt = RingtoneManager.getRingtone(getActivity(), notification);
        rt.play();//播放铃声
    }



    /**
     * Receives the spot list. It keeps the list in mvpDataBeen for later redraws and for upRange,
     * then draws every spot's area, loads the first spot into the player bar if nothing is
     * playing, and adds markers.
     */
    @Override
    public void getMapInfoSUccess(MvpDataBean mvpDataBean) {
        // Passed to getSpCoor, which ignores this argument and reads each spot's own coordinate
        // list.
        List<String> positionLists = null;
        mvpDataBeen = mvpDataBean;
        // An empty spot list draws nothing, and mvpDataBeen still holds it.
        if (mvpDataBean.SSpotCoor.size() != 0) {
            //poi点Marker
            for (int i = 0; i < mvpDataBean.SSpotCoor.size(); i++) {
                sSpotCoor = mvpDataBean.SSpotCoor.get(i);
                getSpCoor(positionLists, sSpotCoor);
                Boolean playing = getPlayService().isPlaying();
                if (!playing) {
                    // firstDatas always reads spot 0, so calling it once per spot sets the same
                    // values every time.
                    firstDatas();
                }
                // All markers are added on each pass, and the next spot's area draw removes them,
                // so only the markers from the last pass stay on the map.
                addMarker(mvpDataBean);
            }
        }

    }

    String firstphoto = "";

    /**
     * Requires at least one spot; an empty durationMs gives a duration of 0.
     */
    public void firstDatas() {
        firstMps = mvpDataBeen.SSpotCoor.get(0).mp3;
        songIrc = mvpDataBeen.SSpotCoor.get(0).irc;
        firstphoto = mvpDataBeen.SSpotCoor.get(0).smallImagePath;
        SVicetitle = mvpDataBeen.SSpotCoor.get(0).SubTitle;
        mp3url = mvpDataBeen.SSpotCoor.get(0).mp3;
        firstSpotId = "" + mvpDataBeen.SSpotCoor.get(0).SSpotID;
        Smaintitle = mvpDataBeen.SSpotCoor.get(0).MainTitle;
        parentClass = "" + mvpDataBeen.SSpotCoor.get(0).PId;
        durationMs = "" + Strings.getMP3Length(mvpDataBeen.SSpotCoor.get(0).mp3Length);
        end_ime.setText("" + SystemUtils.formatTime("mm:ss", Strings.isNotEmpty(durationMs) ? Long.valueOf(durationMs) : 0) + "");
        start_time.setText("00:00");
        fu_title.setText(SVicetitle);
        smScenic = firstSpotId;
        cityOrScenicSpotId = "" + mvpDataBeen.SSpotCoor.get(0).SSpotID;
        parentAttractionsId = parentClass;
        // Built so the play button can start the first spot before any marker tap or area entry.
        savedMusic = new Music(Music.Type.ONLINE, 0, SVicetitle, songIrc,
                firstphoto, Strings.isNotEmpty(durationMs) ? Long.valueOf(durationMs) : 0, firstMps + "?xcode=YOUR_XCODE", "", Smaintitle, 0, "", "");
        ImageLoad.disPlay(firstphoto, mps_touxiang, R.mipmap.imageloadloding);

    }
    MvpDataBean.SSpotCoor sSpotCoor, lastSpotWithCoor;

    /**
     * Parses one spot's coordinate strings into Position objects and draws its area; a spot whose
     * coordinate list is null draws nothing.
     */
    public void getSpCoor(List<String> positionLists, MvpDataBean.SSpotCoor sSpotCoor) {
        List<String> sCoor = sSpotCoor.sCoor;
        if (sCoor != null) {
            drawPositionList = new ArrayList<>();
            // lastSpotWithCoor ends up holding the last spot that had coordinates.
            lastSpotWithCoor = sSpotCoor;
            for (int j = 0; j < sCoor.size(); j++) {
                String[] positionStrs = sCoor.get(j).split(",");
                //解析本地绘制数据
                drawPositionList.add(new Position(Double.valueOf(positionStrs[1]), Double.valueOf(positionStrs[0])));
            }
            drawSelectArea(drawPositionList, sSpotCoor.fileName);
        }
    }

    /**
     * Adds one marker and one label for each spot. Each spot's lat and lon strings are parsed with
     * Double.parseDouble, so a null or non-numeric value throws.
     */
    public void addMarker(MvpDataBean mvpDataBeen) {
        if (mvpDataBeen != null) {
            if (mvpDataBeen.SSpotCoor != null) {
                //添加标注
                for (int i = 0; i < mvpDataBeen.SSpotCoor.size(); i++) {
                    MvpDataBean.SSpotCoor sSpotCoor = mvpDataBeen.SSpotCoor.get(i);
                    double latitude = Double.parseDouble(sSpotCoor.lat);
                    double longitude = Double.parseDouble(sSpotCoor.lon);
                    String serial_number = sSpotCoor.pathOrder;
                    addMarler(latitude, longitude, serial_number);
                    addText(latitude, longitude, mvpDataBeen.SSpotCoor.get(i).SubTitle);
                }
            }
        }
    }

    public void addMarler(double latitude, double longitude, String index) {
        // 定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
        // pathOrder must be an integer string; MapDetailUtil chooses the icon from it, and a
        // non-numeric value throws NumberFormatException.
        int picRes = MapDetailUtil.getMapMarkPic(Integer.valueOf(index));

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(picRes);
        // The marker is added and recorded in markers, latlngs and ids only when an icon
        // descriptor was created.
        if (bitmap != null) {
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .draggable(true);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markers.add(marker);
            String id = marker.getId();
            latlngs.put(id, new LatLng(latitude, longitude));
            ids.add(id);
        }
    }

    public void addText(double la, double lo, String scenicSpot) {
        // The label sits 0.00001 degrees of latitude, roughly one metre, south of the marker
        // point; the spaces pad the text inside the white background.
        LatLng llText = new LatLng(la - 0.00001, lo);
        OverlayOptions textOption = new TextOptions()
                .bgColor(0xFFFFFFFF)
                .fontSize(38)
                .fontColor(0xFF000000)
                .text("  " + scenicSpot + "  ")
                .position(llText);

        mBaiduMap.addOverlay(textOption);

    }

    /**
     * Draws one area and records it under areaName. Each call also moves the map to the data's
     * centre and zoom, so the last call decides the view. mvpDataBeen must already be set.
     */
    public void drawSelectArea(List<Position> selectPositions, String areaName) {
        //绘制多边形
        drawPolygon(selectPositions);
        float jzoom = mvpDataBeen.zoom;
        String mvplat = mvpDataBeen.latitude;
        String mvplot = mvpDataBeen.longitude;
        // Double.parseDouble throws if the data's latitude or longitude is null or not numeric.
        double dlat = Double.parseDouble(mvplat);
        double dlot = Double.parseDouble(mvplot);
        LatLng ll = new LatLng(dlat, dlot);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);

        //调到最佳 经纬度和缩放级别
        MapStatus mMapStatus = (new MapStatus.Builder()).target(ll).zoom(jzoom).build();
        //给地图设置 最佳 经纬度和缩放级别
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.animateMapStatus(u);

        // Stores the polygon just drawn, or null when the area had fewer than three points;
        // upRange skips null entries.
        polygonMap.put(areaName, polygon);
        aliasname.add(areaName);
        // Cleared so the next drawPolygon call does not remove the polygon just stored for this
        // area.
        polygon = null;
        // Every known marker is taken off the map, so callers add markers only after all areas are
        // drawn.
        for (int j = 0; j < markers.size(); j++) {
            markers.get(j).remove();
        }
        ids.clear();

    }

    /**
     * Draws one area and places its name at the mean of its points. Example: (30,120), (30,121),
     * (31,120) give la 91/3 ≈ 30.333 and lo 361/3 ≈ 120.333.
     */
    public void drawSelectAreaWithName(List<Position> selectPositions, String areaName) {
        //绘制多边形
        drawPolygon(selectPositions);
        la = 0;
        lo = 0;
        // With an empty list, size is 0 and the double divisions below give NaN, not an exception.
        size = selectPositions.size();
        for (Position position : selectPositions) {
            la += position.latiude;
            lo += position.longitude;
        }
        LatLng llText = new LatLng(la / size, lo / size);
        OverlayOptions ooText = new TextOptions().fontSize(24).fontColor(0xFFFF00FF).text("" + areaName).position(llText);
        mBaiduMap.addOverlay(ooText);

        // Recorded the same way as in drawSelectArea, and for the same reason polygon is then
        // reset to null.
        polygonMap.put(areaName, polygon);
        aliasname.add(areaName);
        polygon = null;
        for (int j = 0; j < markers.size(); j++) {
            markers.get(j).remove();
        }
        ids.clear();

    }

    /**
     * 绘制多边形
     */
    private void drawPolygon(List<Position> mySelectPositin) {
        // Fewer than three points draws nothing and leaves polygon as it was, which is null after
        // every draw in this class.
        if (mySelectPositin.size() >= 3) {
            if (polygon != null) {
                polygon.remove();
            }

            List<LatLng> pts = new ArrayList<LatLng>();

            for (int i = 0; i < mySelectPositin.size(); i++) {
                Position myPosition = mySelectPositin.get(i);
                pts.add(new LatLng(myPosition.latiude, myPosition.longitude));
            }
            OverlayOptions ooPolygon = new PolygonOptions().points(pts)
                    .stroke(new Stroke(5, 0x00F00FFF)).fillColor(0x00F00FFF);
            // The new overlay is kept in the polygon field, which the calling draw method stores.
            polygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);
        }
    }

    /**
     * 将地图中心移动到自己的位置
     */
    private void center2myLoc() {
        // Uses the last location held in the inherited fields and keeps the current zoom.
        LatLng ll = new LatLng(mCurrentLantitude, mCurrentLongitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
    }

    /**
     * Parses the coordinator's lat and lon strings and adds its marker only when both values are
     * greater than 0.
     */
    @Override
    public void getCoordinator(GetLocatedBean getLocatedBean) {
        coordinatorLat = Double.parseDouble(getLocatedBean.lat);
        coordinatorLon = Double.parseDouble(getLocatedBean.lon);
        // For example, lat 0 or a negative longitude leaves the point unmarked, although the guide
        // button still pans to it.
        if ((coordinatorLat > 0.0) && (coordinatorLon > 0.0)) {
            addMarlerCoordinator(coordinatorLat, coordinatorLon);
        }
    }

    /**
     * 向地图添加Marker点
     *
     * @param latitude
     * @param longitude
     */
    public void addMarlerCoordinator(double latitude, double longitude) {
        // 定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.coordinatorlocation);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .draggable(true);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        markers.add(marker);
        String id = marker.getId();
        latlngs.put(id, new LatLng(latitude, longitude));
        ids.add(id);
    }



    /**
     * Updates the play icon from the service and makes this fragment's handler receive player
     * events again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getPlayService().isPlaying()) {
            startplay.setImageResource(R.mipmap.semllsuspend);
        } else {
            startplay.setImageResource(R.mipmap.bigplay);
        }
        getPlayService().setOnPlayEventListener(onPlayerEventImpl);
        // The static strTimeRefresh overrides the elapsed time only when it is not empty.
        if (Strings.isNotEmpty(strTimeRefresh)) {
            start_time.setText(strTimeRefresh);
        }
    }

    interface OnItemInDlgClickListener {
        public void onItemClick(int position);
    }

    /**
     * Draws the walking route to the coordinator that onMarkerClick requested.
     */
    OnGetRoutePlanResultImpl onGetRoutePlanResult = new OnGetRoutePlanResultImpl() {

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
            // Duration stays 0 when there is no route line, which passes the limit below, so the
            // error checks still run.
            int duration = 0;
            if (result != null && result.getRouteLines() != null && result.getRouteLines().size() != 0) {
                duration = result.getRouteLines().get(0).getDuration();
            }
            // Results whose first line has a duration above 10000, as reported by getDuration, are
            // ignored without any log.
            if(duration<=10000){
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("抱歉没有找到结果", "抱歉没有找到结果");
                    return;
                }
                if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                    Log.e("起终点太近", "起终点太近");
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Resets the node index used when stepping through route nodes.
                    nodeIndex = -1;

                    // When there are several lines, the result is only stored in nowResultwalk;
                    // only a single line is drawn.
                    if (result.getRouteLines().size() > 1) {

                        nowResultwalk = result;

                    } else if (result.getRouteLines().size() == 1) {

                        route = result.getRouteLines().get(0);
                        WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaiduMap);
                        // Marker taps go to the route overlay from here on instead of to this
                        // fragment.
                        mBaiduMap.setOnMarkerClickListener(overlay);
                        routeOverlay = overlay;
                        overlay.setData(result.getRouteLines().get(0));
                        overlay.addToMap();
                        // Fits the view to the drawn route.
                        overlay.zoomToSpan();

                    }
                    return;
                }
            }

        }


    };

    /**
     * Walking route overlay whose start and end icons come from the app's own resource while
     * useDefaultIcon is true.
     */
    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Returns null while useDefaultIcon is false, leaving the start icon to
            // WalkingRouteOverlay.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.coordinatorlocationstart);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            // Uses the same resource as the start marker, so start and end look the same when
            // enabled.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.coordinatorlocationstart);
            }
            return null;
        }
    }

    public List<String> positionListsqqq = new ArrayList<>();


}
