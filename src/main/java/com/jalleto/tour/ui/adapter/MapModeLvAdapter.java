/*
 * Fills rows from SSpotCoor items and shows a looping frame animation on the row whose id matches
 * the track that is playing. The id to match comes first from songIdAdapter, which
 * setCurrentMusicState sets, then from MyApplication's current scenic-spot id, then from its city
 * id. A value of "-1" means unset. Tapping a row plays its track through the hosting
 * MvpBaseActivity's play service and records the spot id on MyApplication. It then polls on a
 * background thread and redraws once playback starts. Tapping the photo hands the same track to a
 * download task instead.
 */
package com.jalleto.tour.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.MapModeLvBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.utils.Strings;

import java.util.List;

import me.wcy.music.executor.MyDownLoadMusic;
import me.wcy.music.model.Music;
import me.wcy.music.utils.SystemUtils;

public class MapModeLvAdapter extends BaseCenterTransAdapter<MapModeLvBean.SSpotCoor> {

    public String tagId = "2";
    private AnimationDrawable frameAnim;
    private int mPlayingPosition;
    private List<MapModeLvBean> MapModeLv;
    private String mapModePlaySongId;
    public MapModeLvAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Static, so every adapter instance shares the last id passed to setCurrentMusicState; "-1"
     * makes showView fall through to the application's ids.
     */
    private static String songIdAdapter;

    private static String sinTag;

    public void setCurrentMusicState(String songId) {
        songIdAdapter = songId;
        // Redraws every row so showView recomputes which row shows the indicator.
        notifyDataSetChanged();
    }
    /*
    *
    * 动画的初始化
    * */
    private void iniAnimation(View v) {
        // Four frames of 500 ms each, looped by setOneShot(false), give one 2 s cycle. The field
        // is replaced on each call, so start() and stop() act on the animation of the row bound
        // most recently.
        frameAnim = new AnimationDrawable();
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongone), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongtwo), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongthree), 500);
        frameAnim.addFrame(mContext.getResources().getDrawable(R.mipmap.dongfour), 500);
        frameAnim.setOneShot(false);
        v.setBackgroundDrawable(frameAnim);
    }

    @Override
    public int getLayout() {
        return R.layout.item_mapmode;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyMapHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder baseHolder, final int position) {
        // The cast holds because createHolder always returns a MyMapHolder.
        final  MyMapHolder holder = (MyMapHolder) baseHolder;
        final MapModeLvBean.SSpotCoor mapModeLvBean = dataList.get(position);

        // Row ids are compared as strings against the stored ids below.
        //观赏点要用的的ID
        String spotId = String.valueOf(mapModeLvBean.SSpotID);
        //调用动画
        iniAnimation(holder.mapmodenofang);
        String currentSpotId = MyApplication.Instance().myAppCurrentSonIdScenicSpot;
        String currentCitySpotId = MyApplication.Instance().myAppCurrentCityIdSonId;

        //根据当前播放的音乐决定是否显示播放动画
        if (songIdAdapter != null && currentSpotId != null && currentCitySpotId != null) {
            // The first id that is not "-1" wins, in the order songIdAdapter, currentSpotId,
            // currentCitySpotId. For example, with songIdAdapter "-1" and currentSpotId "12", a
            // row whose SSpotID is 12 shows the indicator while the service reports playing, and
            // every other row hides it.
            if (!songIdAdapter.equals("-1")) {
                // mContext must be an MvpBaseActivity for getPlayService(); any other Activity
                // throws ClassCastException on this cast.
                if (((MvpBaseActivity) mContext).getPlayService().isPlaying() && songIdAdapter.equals(spotId)) {
                    holder.mapmodenofang.setVisibility(View.VISIBLE);
                    start();
                } else {
                    stop();
                    holder.mapmodenofang.setVisibility(View.GONE);
                }
            } else if (!currentSpotId.equals("-1")) {
                if (((MvpBaseActivity) mContext).getPlayService().isPlaying() && currentSpotId.equals(spotId)) {
                    holder.mapmodenofang.setVisibility(View.VISIBLE);
                    start();
                } else {
                    stop();
                    holder.mapmodenofang.setVisibility(View.GONE);
                }

            } else if (!currentCitySpotId.equals("-1")) {
                if (((MvpBaseActivity) mContext).getPlayService().isPlaying() && currentCitySpotId.equals(spotId)) {
                    holder.mapmodenofang.setVisibility(View.VISIBLE);
                    start();
                } else {
                    stop();
                    holder.mapmodenofang.setVisibility(View.GONE);
                }

            } else {
                stop();
                holder.mapmodenofang.setVisibility(View.GONE);
            }

        } else {
            // If any of the three ids is null, the indicator is hidden without stopping the
            // animation.
            holder.mapmodenofang.setVisibility(View.GONE);
        }

        // Strings.getMP3Length converts the raw mp3Length, and formatTime renders the result as
        // mm:ss.
        holder.length.setText(SystemUtils.formatTime("mm:ss", Strings.getMP3Length(mapModeLvBean.mp3Length)));
        holder.harmony.setText(mapModeLvBean.SubTitle);
        ImageLoad.disPlay(mapModeLvBean.smallImagePath, holder.imgmap_photo, R.mipmap.item);
        // Builds the same Music as a row tap, but downloads it rather than playing it.
        holder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(new Music(Music.Type.ONLINE, 0, mapModeLvBean.SubTitle, mapModeLvBean.irc, mapModeLvBean.smallImagePath,
                        Strings.getMP3Length(mapModeLvBean.mp3Length), mapModeLvBean.mp3 + "?xcode=YOUR_XCODE", "", mapModeLvBean.MainTitle, 0, "", ""));
            }
        });

        holder.item_one.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Built field for field like the download Music above, so both taps use
                        // the same url, length and titles.
                        Music music = new Music(Music.Type.ONLINE,
                                0,
                                mapModeLvBean.SubTitle,
                                mapModeLvBean.irc,
                                mapModeLvBean.smallImagePath,
                                Strings.getMP3Length(mapModeLvBean.mp3Length),
                                //接口要求的 xcode 参数
                                mapModeLvBean.mp3 + "?xcode=YOUR_XCODE",
                                "",
                                mapModeLvBean.MainTitle,
                                0,
                                "",
                                "");

                        ((MvpBaseActivity) mContext).getPlayService().play(music);

                        /*
                        *   记录观赏点ID和景点ID，用于判断播放动画
                        * */

                        MyApplication.Instance().clearValue();
                        // Written after clearValue() so the tapped spot is the id showView finds
                        // set; concatenating "" turns the numeric ids into the strings showView
                        // compares.
                        MyApplication.Instance().myAppCurrentSonIdScenicSpot = mapModeLvBean.SSpotID + "";
                        MyApplication.Instance().currentBigScenicId = mapModeLvBean.PId + "";

                        // This first redraw can run while the track is still preparing, when
                        // isPlaying() is false, so the row stays hidden until the thread below
                        // refreshes again.
                        notifyDataSetChanged();

                        /*
                         *  设置一个线程，等待音乐开始播放，播放后再刷新列表
                         * */
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                // Polls every 50 ms off the UI thread while the track is
                                // preparing and triggers one more refresh once the service
                                // reports playing; it ends when playback fails to start.
                                boolean preparing = true;
                                // preparing starts true, so at least one 50 ms sleep and one check
                                // always happen; an interrupt is only logged and the loop goes on.
                                while (preparing) {
                                    try {
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    preparing = ((MvpBaseActivity) mContext).getPlayService().isPreparing();
                                    if (((MvpBaseActivity) mContext).getPlayService().isPlaying()) {
                                        // notifyDataSetChanged has to run on the UI thread, so the
                                        // refresh is posted there; the break ends polling after
                                        // that single post.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    }
                                }

                            }
                        }).start();

                    }

                }

        );
    }


    protected void start() {
        // The isRunning checks keep start() from restarting a running animation and stop() from
        // stopping an idle one; both do nothing before showView first builds frameAnim.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
    }

    protected void stop() {
        if (frameAnim != null && frameAnim.isRunning()) {
            frameAnim.stop();
        }
    }

    private void download(final me.wcy.music.model.Music music) {
        // Each photo tap creates and executes a new MyDownLoadMusic task for the given track.
        MyDownLoadMusic task = new MyDownLoadMusic(mContext, music);
        task.execute();
    }

    public class MyMapHolder extends BaseAdapterHolder {
        public TextView harmony, length, serialnumber,tv_length;
        public ImageView img_photo, imgmap_photo, mapmodenofang;
        public RelativeLayout whole,item_one;

        public MyMapHolder(View itemView) {
            // Looks up each view once per inflated row, so showView only fills them in.
            super(itemView);
            harmony = (TextView) itemView.findViewById(R.id.tv_harmony);
            length = (TextView) itemView.findViewById(R.id.map3_length);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            item_one = (RelativeLayout) itemView.findViewById(R.id.item_one);
            whole = (RelativeLayout) itemView.findViewById(R.id.wholeq);
            serialnumber = (TextView) itemView.findViewById(R.id.serialnumber);
            imgmap_photo = (ImageView) itemView.findViewById(R.id.imgmap_photo);
            mapmodenofang = (ImageView) itemView.findViewById(R.id.mapmodenofang);
        }
    }
}
