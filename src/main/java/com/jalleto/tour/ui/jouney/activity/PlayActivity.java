/*
 * Runs the playback screen for one scenic spot's audio guide. It shows the spot's titles, plays an
 * online audio track through the shared play service and keeps a seek bar and time labels in step
 * with the player callbacks. It also pages through spot photos loaded by the presenter, toggles a
 * like over HTTP and saves camera thumbnails to external storage. Launch data is passed through
 * static fields that actionView fills before starting the activity, and initView reads them. The
 * like state returned by the server is kept in IsFabulous, which decides whether the next tap
 * sends "1" or "-1".
 */
package com.jalleto.tour.ui.jouney.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.bean.AboutScenicSpotBean;
import com.jalleto.tour.bean.GoodsAllNumBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.jouney.presenter.PlayPresenter;
import com.jalleto.tour.ui.jouney.view.PlayView;
import com.jalleto.tour.ui.products.activity.hotel.adapter.BannerAdapter;
import com.jalleto.tour.ui.scenicspot.BaiduMapFragment;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.wcy.music.model.Music;
import me.wcy.music.service.OnPlayerEventListener;
import me.wcy.music.utils.SystemUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayActivity extends MvpBaseActivity<PlayView,PlayPresenter> implements View.OnClickListener, OnPlayerEventListener, SeekBar.OnSeekBarChangeListener, ViewPager.OnPageChangeListener, PlayView {
    @BindView(R.id.iv_down)
    RelativeLayout iv_down;
    @BindView(R.id.tv_maintitle)
    TextView tv_maintitle;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.zanting1)
    ImageView zanting1;
    @BindView(R.id.play_zan)
    ImageView play_zan;
    @BindView(R.id.play_number)
    TextView play_number;
    @BindView(R.id.play_photograph)
    ImageView play_photograph;
    @BindView(R.id.relative_appreciate)
    RelativeLayout relative_appreciate;
    private ViewPager view_pager;
    /**
     * Launch arguments are static because actionView writes them before any instance exists and
     * the intent carries no extras. A later actionView call overwrites them for any instance still
     * open.
     */
    private static String Maintitle = "";
    private static String Subtitle = "";
    private static String playmps;
    private static String playxiaojingdian;
    private static String cityOrScenicSpotId;
    private static String parentScenicSpotId;
    private static String Lyric;
    private static String sinTag;
    private static String smtime;
    private static String getSinTag;
    private String songurl;
    private boolean isVisible = true;//区分首次点赞 还是 再次点赞
    private static long bigtime;
    LinearLayout ll_point_container;//容器
    List<View> imageViewList;
    public List<String> photoUrls;
    private final int CAMERA_REQUEST_CODE = 11;
    private String filePath = CommonConfig.instance().getAppCachePath() + "temp.jpg";
    private String IMAGE_FILE_LOCATION = "file:///" + filePath;
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
    /**
     * Must run before the activity is created, since initView reads every static set here. The
     * time argument becomes the seek bar maximum and the total-time label until a track reports
     * its own duration.
     */
    public static void actionView(Context mContext, String Maintitle, String Subtitle, long time, String sinTag, String playmps, String playxiaojingdian, String parentScenicSpotId, String cityOrScenicSpotId) {
        PlayActivity.Maintitle = Maintitle;
        PlayActivity.Subtitle = Subtitle;
        PlayActivity.bigtime = time;
        PlayActivity.sinTag = sinTag;
        PlayActivity.playmps = playmps;
        PlayActivity.playxiaojingdian = playxiaojingdian;
        PlayActivity.parentScenicSpotId = parentScenicSpotId;
        PlayActivity.cityOrScenicSpotId = cityOrScenicSpotId;
        Intent intent = new Intent(mContext, PlayActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected PlayPresenter createPresenter() {
        return new PlayPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.playbackinterface_activity);
    }

    @Override
    protected void initView() {
        photoUrls = new ArrayList<String>();
        view_pager = (ViewPager) findViewById(R.id.playview_pager);
        ll_point_container = (LinearLayout) findViewById(R.id.play_point_container);
        // A sinTag of "2" starts the button on the pause icon. Any other value keeps the layout's
        // default image, and a null sinTag fails here.
        if (sinTag.equals("2")) {
           zanting1.setImageResource(R.mipmap.semllsuspend);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏和录屏
        // The label text set below is replaced by initData a few lines further down.
        mPresenter.getPlayScenicSpot(""+cityOrScenicSpotId, CommonConfig.langagerID);
        tv_total_time.setText(""+PlayActivity.Lyric);
        zanting1.setOnClickListener(this);
        // 头部
        tv_maintitle.setText(""+Maintitle);
        tv_subtitle.setText(""+Subtitle);
        iv_down.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        play_photograph.setOnClickListener(this);
        play_zan.setOnClickListener(this);
        relative_appreciate.setOnClickListener(this);
        view_pager.addOnPageChangeListener(this);//播放图片
        initData();
        // Registering here routes onPublish, onBufferingUpdate, onChange and onPlayComplete from
        // the service to this screen.
        getPlayService().setOnPlayEventListener(this);
        String playUserId = (String)SPUtils.get(this, "id", "");
        // On open an empty flag is sent, unlike the "1" or "-1" sent by taps, and the response
        // sets IsFabulous and the like count display.
        getFabulous(playUserId, cityOrScenicSpotId,"");
        sbProgress.setProgress(0);
        sbProgress.setSecondaryProgress(0);
        // The maximum comes from the launch time and is cut to int. onPlay replaces it with the
        // track's duration when the service changes track.
        sbProgress.setMax((int) bigtime);
    }
    /**
     * Builds one inflated page and one indicator dot per photo URL. The dots are 7dp squares, and
     * each after the first gets a 5dp left margin, so three photos give a row 7+5+7+5+7 = 31dp
     * wide. Every dot starts disabled so that only the selected one is enabled.
     */
    public void startBanner() {
        imageViewList = new ArrayList<>();//图片的集合
        if(photoUrls.size()>0) {
            for (int i = 0; i < photoUrls.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.bbb_text2, null);
                //ImageView
                final ImageView imageView = (ImageView) view.findViewById(R.id.photoview);
                final int finalI = i;
                // Image loading is posted to the view's message queue rather than run during the
                // loop. finalI copies the loop index for use inside the Runnable.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoad.disPlay(photoUrls.get(finalI), imageView, R.mipmap.imageloadloding);
                    }
                });
                imageViewList.add(view);
                //创建点
                View pointView = new View(this);
                pointView.setBackgroundResource(R.drawable.selector_bg_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 7), UIUtils.dip2px(this, 7));
                //设置间隔
                if (i != 0) {
                    layoutParams.leftMargin = UIUtils.dip2px(this, 5);
                }
                pointView.setEnabled(false);
                //添加点
                ll_point_container.addView(pointView, layoutParams);
            }
            // Enables the first dot and matches previousSelectedPosition to it before
            // onPageSelected starts moving the selection. The adapter is only set when at least
            // one dot exists.
            if (ll_point_container.getChildAt(0) != null) {
                ll_point_container.getChildAt(0).setEnabled(true);
                previousSelectedPosition = 0;
                BannerAdapter adapter = new BannerAdapter(imageViewList);
                view_pager.setAdapter(adapter);
            }
        }else {
            // With no URLs the pager gets no adapter and no dots, and the user only sees a toast.
            UIUtils.showToast(this,"暂时没有图片");
        }
    }
    /**
     * Re-syncs the play/pause icon with the service state, which may have changed while this
     * screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getPlayService().isPlaying())
        {
            zanting1.setImageResource(R.mipmap.semllsuspend);
            Log.e("play界面","在播放中");
        }else
        {
            zanting1.setImageResource(R.mipmap.bigplay);
            Log.e("play界面","不在播放中");
        }
    }

    /**
     * Formats the static launch time as mm:ss into the total-time label. This replaces the text
     * set from Lyric in initView.
     */
    private void initData()
    {
        String b = String.valueOf(bigtime);
        String strTime;
        long bigtimeInt = 0L;
        if(null != b && Strings.isNotEmpty(b))
        {
            bigtimeInt = Long.valueOf(b);
        }
        strTime = SystemUtils.formatTime("mm:ss", bigtimeInt);
        tv_total_time.setText(strTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_down:
                finish();
                break;
            case R.id.relative_appreciate:
                // Acts as a toggle. Unless the last server answer was "1", which includes before
                // any answer arrives while IsFabulous is null, a tap sends "1", and otherwise it
                // sends "-1".
                if (!"1".equals(IsFabulous)) {
                    getFabulous((String) SPUtils.get(this, "id", ""), cityOrScenicSpotId, "1");
                } else {
                    getFabulous((String) SPUtils.get(this, "id", ""), cityOrScenicSpotId, "-1");
                }
                break;
            case R.id.play_photograph:
                // No output URI is given, so the camera returns only a thumbnail in the result
                // extras. onActivityResult does not check this request code.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//箭头拍照
                startActivityForResult(intent, 1);
                break;
            case R.id.zanting1:
                // With a track already loaded, the tap pauses or resumes it, unless it is still
                // preparing, in which case only a toast appears. Without a track, it builds an
                // online track from playmps and starts it.
                Music playingMusic = getPlayService().getPlayingMusic();
                if (playingMusic != null) {
                    if (getPlayService().isPreparing()) {
                        UIUtils.showToast(mContext, mContext.getString(R.string.Bufferingpleasetryagainlater));
                    } else {
                        getPlayService().playPause();
                        if (getPlayService().isPlaying()) {
                            zanting1.setImageResource(R.mipmap.semllsuspend);
                        } else {
                            zanting1.setImageResource(R.mipmap.bigplay);
                        }
                    }
                }else
                {
                    Music music = new Music(Music.Type.ONLINE,
                            0,"","","",1000000,playmps+"?xcode=04a8d49c729de820c85f964b2abbb8a2","",
                            "",0,"","");
                    getPlayService().play(music);
                    // The application's stored values are cleared before the current child and
                    // parent spot ids are written, so only this spot's ids remain.
                    MyApplication.Instance().clearValue();
                    MyApplication.Instance().myAppCurrentSonIdScenicSpot = playxiaojingdian;
                    MyApplication.Instance().currentBigScenicId = parentScenicSpotId;
                    zanting1.setImageResource(R.mipmap.semllsuspend);
                }
                break;
        }
    }

    // 将 \\uXXXX 形式的转义序列还原为字符
    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr.charAt(i + 1) == 'U')))
                    try {
                        retBuf.append((char) Integer.parseInt(unicodeStr.substring(i + 2, i + 6), 16));
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else {
                    retBuf.append(unicodeStr.charAt(i));
                }
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    /**
     * Progress value at the last time-label update. onStopTrackingTouch and onPlayComplete reset
     * it so the throttle counts from the new position.
     */
    private int mLastProgress;

    /**
     * Moves the seek bar on every tick but redraws the time text only after progress advances at
     * least 1000. For example, with a last value of 2000, a tick at 2500 leaves the label
     * unchanged and a tick at 3000 updates it. The play icon is forced to pause because ticks
     * arrive while playing.
     */
    @Override
    public void onPublish(int progress) {
        zanting1.setImageResource(R.mipmap.semllsuspend);
        sbProgress.setProgress(progress);
        if (progress - mLastProgress >= 1000)
        {
            tv_current_time.setText(formatTime(progress));
            // The same formatted time is shared through a static field on the map fragment.
            BaiduMapFragment.strTimeRefresh = formatTime(progress);//这个表示现在的时间
            mLastProgress = progress;

        }
    }

    /**
     * Maps the buffered percent onto the bar's range. With a max of 200000 and 25 percent, the
     * secondary progress is 200000*25/100 = 50000. A 0 percent is ignored and keeps the previous
     * value.
     */
    @Override
    public void onBufferingUpdate(int percent) {
        if (percent != 0) {
            sbProgress.setSecondaryProgress(sbProgress.getMax() * percent / 100);
        }
    }

    /**
     * Stops the service and plays null, then resets the bar, labels and icon. A later tap then
     * finds no playing track and starts the track again from playmps.
     */
    @Override
    public void onPlayComplete() {
        getPlayService().stop();
        getPlayService().play(null);
        mLastProgress = 0;
        tv_current_time.setText("00:00");
        sbProgress.setProgress(0);
        sbProgress.setSecondaryProgress(0);
        zanting1.setImageResource(R.mipmap.bigplay);
    }

    /**
     * Fires when the service switches tracks, and resets the bar to the new track's length through
     * onPlay.
     */
    @Override
    public void onChange(Music music) {
        onPlay(music);
    }

    @Override
    public void onPlayerPause() {
    }

    @Override
    public void onPlayerResume() {
    }

    @Override
    public void onTimer(long remain) {
    }

    @Override
    public void onMusicListUpdate() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    /**
     * A null track leaves the bar unchanged. Otherwise both progress values reset and the max
     * becomes the duration cut to int.
     */
    private void onPlay(Music music) {
        if (null == music) {
            return;
        }
        sbProgress.setProgress(0);
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) music.getDuration());
    }

    public String mixProgess;
    public String maxProgress;

    /**
     * Holds the last like state from the server, and stays null until the first response.
     */
    private String IsFabulous;

    /**
     * Posts the customer id, spot id and flag. The response's "data" object holds the current like
     * state and count.
     */
    public void getFabulous( String customerId, String spotId,String Isthumbsup) {
        Map<String, String> params = ParamsUtils
                .getNormalMap(new String[]{"customerId", "spotId","Isthumbsup"},
                        new String[]{ customerId,spotId,Isthumbsup});
        HttpDemo.asyncPost(BaseUrl.Fabulous, params, new StringCallback() {
            // Network errors are dropped, so the like display keeps its previous state.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    GoodsAllNumBean goodsAllNumBean = JsonUtil.parseJson(jSONObject.getJSONObject("data").toString(),GoodsAllNumBean.class);
                    IsFabulous = goodsAllNumBean.IsthumbsUp;
                    // In both branches the count is shown. A state of "1" uses white text with the
                    // transparent icon, and any other value uses teal text with the other icon. A
                    // missing IsthumbsUp fails here.
                    if (goodsAllNumBean.IsthumbsUp.equals("1")) {
                        play_number.setText(""+goodsAllNumBean.mp3thumbsupNum);
                        play_number.setTextColor(Color.parseColor("#FFFFFF"));
                        play_zan.setImageResource(R.mipmap.fabulostransparent);
                    } else {
                        play_number.setText(""+goodsAllNumBean.mp3thumbsupNum);
                        play_number.setTextColor(Color.parseColor("#00A1A4"));
                        play_zan.setImageResource(R.mipmap.fabulous);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks only when a track is playing or paused. Otherwise the thumb snaps back to 0 because
     * there is nothing to seek.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (getPlayService().isPlaying() || getPlayService().isPausing()) {
            int progress = seekBar.getProgress();
            getPlayService().seekTo(progress);
            mLastProgress = progress;
        } else {
            seekBar.setProgress(0);
        }
    }
    /**
     * Any successful result is handled as a camera capture, whatever the request code. The
     * thumbnail is saved only when external storage is mounted.
     */
    @SuppressLint("SdCardPath")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED)) {
                // 获取系统时间 ，用于 存放
                DateFormat df = new DateFormat();
                //照片以时间为名
                String name = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                // get bitmap from camera
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                FileOutputStream fos= null;
                // 创建Image文件夹
                File file = new File("/sdcard/Image/");
                file.mkdirs();// 创建文件夹
                // 保存该文件名
                String fileName = "/sdcard/Image/" + name;
                try {
                    fos = new FileOutputStream(fileName);//打开
                    // 写入sd
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is flushed and closed in finally, so it is released even when
                    // opening or writing fails partway.
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();//关闭流
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


            } else
                Log.i("TestFile", "SD card is not avaiable/writeable right now.");
        }
    }

    /**
     * Index of the dot currently enabled, so onPageSelected can disable it before enabling the
     * next one.
     */
    private int previousSelectedPosition = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the enabled dot to the selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // The position is reduced modulo the photo count. With 3 photos, position 4 maps to dot 1.
        int newPosition = position % imageViewList.size();
        //把之前的点设为false
        ll_point_container.getChildAt(previousSelectedPosition).setEnabled(false);
        //把最新的点切换为true
        ll_point_container.getChildAt(newPosition).setEnabled(true);

        previousSelectedPosition = newPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends every returned photo URL, then builds the banner from the full list.
     */
    @Override
    public void scenicSpotsSuccess(AboutScenicSpotBean aboutScenicSpotBean) {
        for (int i = 0; i < aboutScenicSpotBean.ProductSpotModels.size() ; i++) {
            String photoUrl = aboutScenicSpotBean.ProductSpotModels.get(i);
            photoUrls.add(photoUrl);
        }
        startBanner();
    }

    /**
     * A failed photo load leaves the pager empty with no dots and shows no message.
     */
    @Override
    public void scenicSpotsLoser(String messages) {

    }


    /**
     * City results are not used on this screen, so both city callbacks do nothing.
     */
    @Override
    public void citySuccess(AboutCitytsBean aboutCitytsBean) {

    }

    @Override
    public void cityLoser(String messages) {

    }
}
