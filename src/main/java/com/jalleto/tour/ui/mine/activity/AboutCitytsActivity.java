/*
 * Shows one city's details and plays its audio guide through the shared play service. actionView
 * stores the city id in a static field; initView resets the player, requests details for that id
 * and wires the click targets. getAboutCitysSuccess fills the name, text, cover images, photo
 * list, photo count and duration, and keeps the mp3 URL. The play view starts that URL the first
 * time, then toggles play and pause. onResume registers onPlayerEventImpl, which updates the
 * elapsed-time label and resets the player when a track completes.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.presenter.AboutCitytsPresenter;
import com.jalleto.tour.ui.mine.view.AboutCitytsView;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.ui.scenicspot.impl.OnPlayerEventImpl;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.wcy.music.model.Music;
import me.wcy.music.utils.SystemUtils;

/*
*
* 关于城市
* */
public class AboutCitytsActivity extends MvpBaseActivity<AboutCitytsView, AboutCitytsPresenter> implements AboutCitytsView, View.OnClickListener {


    @BindView(R.id.about_cityphoto)
    ImageView about_cityphoto;
    @BindView(R.id.about_cityname)
    TextView about_cityname;
    @BindView(R.id.aboutcitysphoto)
    ImageView aboutcitysphoto;
    @BindView(R.id.aboutcity_content)
    TextView aboutcity_content;//内容
    @BindView(R.id.about_zanting)
    ImageView about_zanting;
    /**
     * mp3 URL from the last details response; null until then, and checked before a Music is
     * built.
     */
    public String ScenicSpotMp3;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.citystart_time)
    TextView citystart_time;
    @BindView(R.id.cityphoto)
    RelativeLayout cityphoto;
    @BindView(R.id.cityend_ime)
    TextView cityend_ime;
    @BindView(R.id.cityphoto_num)
    TextView cityphoto_num;
    private boolean isVisible = false;
    /**
     * Progress value last written to citystart_time; it limits label updates and is reset to 0 on
     * completion.
     */
    private int mLastProgress;

    /**
     * Static, so the id must be set by actionView before the activity starts, and the latest call
     * wins.
     */
    private static String CityID;
    /**
     * Shown in citystart_time on resume when not empty.
     */
    public static String strTimeRefresh = "";
    /**
     * Non-null photo URLs from the response, passed to AtlasActivity; each success appends to it.
     */
    List<String> longmenUrl = new ArrayList<>();


    /*
    *
    * 入口
    * */

    public static void actionView(Context context, String id) {
        // Set before startActivity because initView reads CityID.
        CityID = id;
        Intent intent = new Intent(context, AboutCitytsActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected AboutCitytsPresenter createPresenter() {
        return new AboutCitytsPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_aboutcitydetails);
    }

    @Override
    protected void initView() {

        // Stopping and then passing null to play is the same reset used on leaving and on
        // completion; here it ends audio left playing from another screen.
        getPlayService().stop();
        getPlayService().play(null);

        //获取城市详情数据
        if (CityID != null) {
            // With no city id, no request is made and the views stay empty.
            mPresenter.getAboutCitysDetailsDate(CityID, CommonConfig.langagerID);
        }

        //暂停播放
        about_zanting.setOnClickListener(this);

        //关于城市
        about_cityphoto.setOnClickListener(this);
        cityphoto.setOnClickListener(this);

        //返回
        linear_ll_back.setOnClickListener(this);

        //结束时间
        cityend_ime.setOnClickListener(this);


    }

    @Override
    public void getAboutCitysSuccess(AboutCitytsBean aboutCitytsBean) {
        //音频
        ScenicSpotMp3 = aboutCitytsBean.mp3;

        //城市名字
        about_cityname.setText(aboutCitytsBean.Name + "");

        //文字内容
        aboutcity_content.setText(aboutCitytsBean.Introduce);

        //城市图片
        String urls = null;
        // When the list's first entry is non-null, both image views show it; an empty list loads
        // neither.
        for (int j = 0; j < aboutCitytsBean.ProductSpotModels.size(); j++) {
            if (aboutCitytsBean.ProductSpotModels.get(0) != null) {
                urls = aboutCitytsBean.ProductSpotModels.get(0);
            }
            ImageLoad.disPlay(urls, aboutcitysphoto, R.mipmap.imageloadloding);

            ImageLoad.disPlay(urls, about_cityphoto, R.mipmap.imageloadloding);
        }

        //获取数据
        for (int k = 0; k < aboutCitytsBean.ProductSpotModels.size(); k++) {
            // Null entries are skipped: for example, [a, null, b] gives longmenUrl [a, b] and a
            // count of 2.
            if (aboutCitytsBean.ProductSpotModels.get(k) != null) {
                longmenUrl.add(aboutCitytsBean.ProductSpotModels.get(k));
            }
        }


        int photolenght = longmenUrl.size();
        String photonum = String.valueOf(photolenght);
        if (photonum != null) {
            cityphoto_num.setText(photolenght + "");
        }
        //音频时间长度
        cityend_ime.setText(SystemUtils.formatTime("mm:ss", Strings.getMP3Length(aboutCitytsBean.mp3Length)));

    }

    @Override
    public void getAboutCitysFails(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                getPlayService().stop();
                getPlayService().play(null);
                finish();
                break;
            case R.id.about_zanting:
                // A loaded track is toggled; with none loaded, a new one is built from
                // ScenicSpotMp3.
                Music currentMusic = getPlayService().getPlayingMusic();

                if (currentMusic != null) {
                    // While the service is preparing, a retry toast is shown instead of toggling.
                    if (getPlayService().isPreparing()) {
                        UIUtils.showToast(mContext, mContext.getString(R.string.Bufferingpleasetryagainlater) + "");

                        break;
                    }
                    getPlayService().playPause();
                    // The icon follows the service state after the toggle: semllsuspend while
                    // playing, bigplay otherwise.
                    if (getPlayService().isPlaying()) {
                        about_zanting.setImageResource(R.mipmap.semllsuspend);

                    } else {
                        about_zanting.setImageResource(R.mipmap.bigplay);
                    }
                } else {
                    // Built only when nothing is loaded yet, from the mp3 URL that
                    // getAboutCitysSuccess stored. A tap before then shows the retry toast.
                    if (ScenicSpotMp3 == null) {
                        UIUtils.showToast(mContext, mContext.getString(R.string.Bufferingpleasetryagainlater) + "");
                        break;
                    }
                    // Online track whose URL is ScenicSpotMp3 with a query parameter appended; the
                    // other fields are fixed values.
                    Music music = new Music(Music.Type.ONLINE, 0, "", "", "", 4100, ScenicSpotMp3 + "?xcode=YOUR_XCODE", "", "",
                            0, "", "");

                    getPlayService().play(music);
                    about_zanting.setImageResource(R.mipmap.semllsuspend);
                }


                break;
            //查看图集
            case R.id.about_cityphoto:
                // The photo and its layout both open the gallery with the collected URLs.
                AtlasActivity.actionView(AboutCitytsActivity.this, longmenUrl);
                break;
            //查看图集
            case R.id.cityphoto:
                AtlasActivity.actionView(AboutCitytsActivity.this, longmenUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 返回键
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returns false after handling back; other keys go to the superclass.
        boolean res = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key stops playback only when something is playing, then finishes in either
            // case.
            if (getPlayService().isPlaying()) {
                getPlayService().stop();
                getPlayService().play(null);
                finish();
            } else {
                finish();

            }
        } else {
            res = super.onKeyDown(keyCode, event);
        }

        return res;
    }

    OnPlayerEventImpl onPlayerEventImpl = new OnPlayerEventImpl() {


        @Override
        public void onPublish(int progress) {
            // Example: progress 999 gives no update; 1000 updates the label and stores 1000; 1500
            // is skipped; 2000 updates again.
            if (progress - mLastProgress >= 1000) {
                // Null check, because the bound field is cleared when bindings are released.
                if (citystart_time != null) {

                    citystart_time.setText(SystemUtils.formatTime("mm:ss", progress));

                }
                mLastProgress = progress;
            }

        }

        @Override
        public void onPlayComplete() {
            super.onPlayComplete();

            Log.e("监听到了播放完毕", "哈哈哈哈");
            //播放完毕，重置播放状态
            getPlayService().stop();
            getPlayService().play(null);

            mLastProgress = 0;
            citystart_time.setText("00:00");
            about_zanting.setImageResource(R.mipmap.bigplay);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the icon on return, since the shared service may have changed state while away.
        if (getPlayService().isPlaying()) {
            about_zanting.setImageResource(R.mipmap.semllsuspend);
        } else {
            about_zanting.setImageResource(R.mipmap.bigplay);
        }

        // The listener is registered on every resume so that progress and completion events reach
        // this screen.
        getPlayService().setOnPlayEventListener(onPlayerEventImpl);

        if (Strings.isNotEmpty(strTimeRefresh)) {

            citystart_time.setText(strTimeRefresh);
        }
    }


}
