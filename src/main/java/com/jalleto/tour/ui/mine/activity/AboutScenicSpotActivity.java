/*
 * Shows one scenic spot's name, introduction, photos and an audio guide, fetched through
 * AboutScenicSpotP by the id that actionView leaves in a static field. initView stops any current
 * playback and asks the presenter for the data. AboutScenicSpotSuccess then fills the views,
 * stores the audio URL and collects the photo list that the album and map taps pass to
 * AtlasActivity. The play button either toggles the track the play service already holds or builds
 * a new online track from the stored URL. onResume re-syncs the button icon and registers
 * onPlayerEvent, whose callbacks drive the elapsed-time text and reset the screen when playback
 * completes.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.AboutScenicSpotBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.presenter.AboutScenicSpotP;
import com.jalleto.tour.ui.mine.view.AboutScenicSpotView;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.ui.scenicspot.impl.OnPlayerEventImpl;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.wcy.music.model.Music;
import me.wcy.music.utils.SystemUtils;

public class AboutScenicSpotActivity extends MvpBaseActivity<AboutScenicSpotView, AboutScenicSpotP> implements AboutScenicSpotView, View.OnClickListener {

    @BindView(R.id.scenicname)
    TextView scenicname; // 名称
    @BindView(R.id.about_content)
    TextView about_content; // 介绍
    @BindView(R.id.about_touxiang)
    ImageView about_touxiang;
    @BindView(R.id.aboutscen_photo)
    ImageView aboutscen_photo; // 播放暂停按钮
    @BindView(R.id.abtitile_photo)
    ImageView abtitile_photo; // 相册
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.end_ime)
    TextView end_ime; // 总时间
    @BindView(R.id.start_time)
    TextView start_time; // 开始时间
    @BindView(R.id.tvphotoscenicspot_number)
    TextView tvphotoscenicspot_number; // 数量
    /**
     * Audio URL from the last successful load; it is null until then, and the play tap will not
     * build a track while it is null.
     */
    public String ScenicSpotMp3;

    private boolean isVisible = false;

    /**
     * Static, so it outlives any one screen; onResume copies it into the elapsed-time text only
     * when it is not empty.
     */
    public static String strTimeRefresh = "";

    /**
     * Photo URLs for the album, only ever appended to by AboutScenicSpotSuccess; a tap before data
     * arrives opens the album with an empty list.
     */
    List<String> longmenUrl = new ArrayList<String>();

    /**
     * Static hand-off from actionView to initView that keeps only the last id passed, so a later
     * actionView call replaces it before an earlier screen's initView has read it.
     */
    public static String  ScenicSpotId ; //传值

    public static void actionView(Context context, String spid) {
        // The id must be stored before startActivity, because the new screen reads it from this
        // static field and not from the Intent.
        ScenicSpotId = spid;
        context.startActivity(new Intent(context, AboutScenicSpotActivity.class));

    }

    @Override
    protected AboutScenicSpotP createPresenter() {
        return new AboutScenicSpotP();

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_aboutscenicspot);
    }


    @Override
    protected void initView() {
        // The same stop-then-play(null) pair runs on entry, on back and on completion, so the
        // service is left the same way each time.
        getPlayService().stop();
        getPlayService().play(null);
        if (ScenicSpotId != null) {
            mPresenter.getAboutScenic(ScenicSpotId, CommonConfig.langagerID);
        }

        aboutscen_photo.setOnClickListener(this);
        abtitile_photo.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        findViewById(R.id.mapmoderelative).setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPlayService().isPlaying()) {
            aboutscen_photo.setImageResource(R.mipmap.semllsuspend);
        } else {
            aboutscen_photo.setImageResource(R.mipmap.bigplay);
        }
        // Set on every resume, so the listener is in place whenever the screen is visible.
        getPlayService().setOnPlayEventListener(onPlayerEvent);
        if (Strings.isNotEmpty(strTimeRefresh)) {
            start_time.setText(strTimeRefresh);
        }
    }

    /**
     * Progress value at the last elapsed-time update; it is reset to 0 only in onPlayComplete.
     */
    private int mLastProgress;

    private Music music;
    private Music onlineMusic;
    OnPlayerEventImpl onPlayerEvent = new OnPlayerEventImpl() {
        @Override
        public void onPublish(int progress) {
            // Throttles text updates: with mLastProgress at 0, progress 1500 passes (1500 - 0 >=
            // 1000) and becomes the new baseline, then 2300 is skipped (only 800 more) and 2600
            // passes again.
            if (progress - mLastProgress >= 1000) {
                if (start_time != null)
                    start_time.setText(SystemUtils.formatTime("mm:ss", progress));
                mLastProgress = progress;
            }
        }

        @Override
        public void onPlayComplete() {
            super.onPlayComplete();
            Log.e("监听到了播放完毕", "哈哈哈哈");
            // On completion the service is stopped and cleared as on exit, and the time text,
            // baseline and icon go back to their starting values.
            getPlayService().stop();
            getPlayService().play(null);
            mLastProgress = 0;
            start_time.setText("00:00");
            aboutscen_photo.setImageResource(R.mipmap.bigplay);
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getPlayService().stop();
                getPlayService().play(null);
                finish();
                break;
            case R.id.aboutscen_photo:
                // A track held by the service means pause or resume; with no track, a new one must
                // be built from ScenicSpotMp3.
                music = getPlayService().getPlayingMusic();
                if (music != null) {
                    // Toggling while the track is still preparing is refused with a retry toast,
                    // and the icon is left unchanged.
                    if (getPlayService().isPreparing()) {
                        UIUtils.showToast(mContext, "" + mContext.getString(R.string.Bufferingpleasetryagainlater));
                        break;
                    }
                    getPlayService().playPause();
                    // The icon is read back from the service after playPause, so it matches the
                    // actual result and not an assumed toggle.
                    if (getPlayService().isPlaying()) {
                        aboutscen_photo.setImageResource(R.mipmap.semllsuspend);
                    } else {
                        aboutscen_photo.setImageResource(R.mipmap.bigplay);
                    }

                } else {
                    // ScenicSpotMp3 stays null until AboutScenicSpotSuccess runs. A tap before
                    // then shows the retry toast and builds no track.
                    if (ScenicSpotMp3 == null) {
                        UIUtils.showToast(mContext, "" + mContext.getString(R.string.Bufferingpleasetryagainlater));
                        break;
                    }
                    // Builds an online track from the stored URL with a fixed query string
                    // appended; the icon switches to pause at once, without waiting for
                    // preparation.
                    onlineMusic = new Music(Music.Type.ONLINE, 0, "", "", "", 4100, ScenicSpotMp3 + "?xcode=YOUR_XCODE", "", "", 0, "", "");
                    getPlayService().play(onlineMusic);
                    aboutscen_photo.setImageResource(R.mipmap.semllsuspend);
                }
                break;
            // The album image and the map area both open AtlasActivity with the same URL list.
            case R.id.abtitile_photo:
                // 传入图片网络url数组进行初始化
                AtlasActivity.actionView(this,longmenUrl);

                break;
            case R.id.mapmoderelative:
                AtlasActivity.actionView(this,longmenUrl);
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back stops playback only when it is playing, always closes the screen and returns false;
        // every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getPlayService().isPlaying()) {
                getPlayService().stop();
                getPlayService().play(null);
                finish();
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    public void AboutScenicSpotSuccess(AboutScenicSpotBean beanDatas) {

        // A null bean is ignored, which leaves ScenicSpotMp3 null and the photo list empty.
        if (beanDatas != null) {
            ScenicSpotMp3 = beanDatas.mp3;
            scenicname.setText("" + beanDatas.Name);
            about_content.setText("" + beanDatas.Introduce);

            // Loads the first entry into both the header image and the album image once per list
            // entry; an empty list loads nothing, and a null first entry passes null to ImageLoad.
            for (int i = 0; i < beanDatas.ProductSpotModels.size(); i++) {
                String lmFirstPhoto = null;
                if (beanDatas.ProductSpotModels.get(0) != null) {
                    lmFirstPhoto = beanDatas.ProductSpotModels.get(0);
                }
                ImageLoad.disPlay(lmFirstPhoto, about_touxiang, R.mipmap.imageloadloding);
                ImageLoad.disPlay(lmFirstPhoto, abtitile_photo, R.mipmap.imageloadloding);
            }


            // Null entries are skipped, so the count shown can be smaller than
            // ProductSpotModels.size(); three entries with one null give a count of 2.
            for (int i = 0; i < beanDatas.ProductSpotModels.size(); i++) {
                if (beanDatas.ProductSpotModels.get(i) != null) {
                    longmenUrl.add(beanDatas.ProductSpotModels.get(i));
                }
            }
            int photolenght = longmenUrl.size();
            String photonum = String.valueOf(photolenght);
            if (photonum != null) {
                tvphotoscenicspot_number.setText("" + photolenght);
            }
            // The raw length goes through Strings.getMP3Length and is then shown as mm:ss in the
            // total-time text.
            end_ime.setText(SystemUtils.formatTime("mm:ss", Strings.getMP3Length(beanDatas.mp3Length)));
        }
    }

    /**
     * Failure is ignored, so with ScenicSpotMp3 still null a play tap with no held track keeps
     * showing the retry toast.
     */
    @Override
    public void AboutScenicSpotFail(String messages) {

    }


}
