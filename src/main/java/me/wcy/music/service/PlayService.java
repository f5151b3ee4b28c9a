/*
 * Plays one song at a time with a single MediaPlayer and tracks its phase in mPlayState. play
 * resets the player and prepares the new path asynchronously. onPrepared starts playback only if
 * the state is still preparing, and start posts a runnable that reports the position every 300 ms
 * while playing. pause, stop, completion and a new play each remove that runnable. Clients reach
 * the service through PlayBinder and hear of changes through one OnPlayerEventListener;
 * updateMusicList rebuilds the shared song list from the download folder.
 */
package me.wcy.music.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.util.List;

import me.wcy.music.application.AppCache;
import me.wcy.music.executor.DownloadMusic;
import me.wcy.music.model.Music;

/**
 * 音乐播放后台服务，通过 MediaPlayer 播放一首在线或本地歌曲。
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Changes happen only in play, start, pause, stop and onCompletion.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long TIME_UPDATE = 300L;

    /**
     * One player serves the service's whole life; each new song reuses it after a reset, and
     * onDestroy releases it.
     */
    private final MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Bound to the main looper, so position reports and list-update callbacks run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPlayerEventListener mListener;
    private Music mPlayingMusic;
    /**
     * volatile makes a write from one thread visible to reads on another.
     */
    private volatile int mPlayState = STATE_IDLE;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnBufferingUpdateListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /**
     * 扫描已下载的歌曲到 AppCache 列表
     */
    public void updateMusicList(final EventCallback<Void> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan runs on a new thread. The list is locked while it is cleared and
                // refilled, so readers that synchronise on it never see half a list.
                List<Music> list = AppCache.getMusicList();
                File[] files = DownloadMusic.getMusicDir(PlayService.this).listFiles();
                synchronized (list) {
                    list.clear();
                    // listFiles returns null when the folder cannot be read, which is treated as
                    // an empty folder.
                    for (File file : files == null ? new File[0] : files) {
                        // Strips only a trailing .mp3: song.mp3 gives song, and a.mp3.mp3 gives
                        // a.mp3.
                        String name = file.getName().replaceFirst("\\.mp3$", "");
                        list.add(new Music(Music.Type.LOCAL, 0, name, "", "", 0, file.getPath(), "", name,
                                file.length(), "", ""));
                    }
                }
                // Results go back through the main handler; callback must not be null, as it is
                // called unconditionally.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onMusicListUpdate();
                        }
                        callback.onEvent(null);
                    }
                });
            }
        }).start();
    }

    /**
     * Out-of-range positions, including any position on an empty list, are ignored.
     */
    public void play(int position) {
        List<Music> list = AppCache.getMusicList();
        if (position >= 0 && position < list.size()) {
            play(list.get(position));
        }
    }

    /**
     * 播放一首歌；null 只清空当前歌曲
     */
    public void play(Music music) {
        // Ends the previous song's position reports and clears the player before loading the next
        // song.
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayer.reset();
        mPlayState = STATE_IDLE;
        mPlayingMusic = music;
        if (music == null) {
            return;
        }
        try {
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(music.getPath());
            // Preparation runs in the background, and onPrepared starts playback.
            mPlayer.prepareAsync();
            mPlayState = STATE_PREPARING;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mListener != null) {
            mListener.onChange(music);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Skips starting when stop has reset the state to idle while the prepare was pending.
        if (mPlayState == STATE_PREPARING) {
            start();
        }
    }

    /**
     * Chooses by phase: a pending prepare is cancelled, playing pauses, paused resumes, and idle
     * replays the current song from the start, or does nothing if there is none.
     */
    public void playPause() {
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
            if (mListener != null) {
                mListener.onPlayerResume();
            }
        } else {
            play(mPlayingMusic);
        }
    }

    /**
     * Posting the runnable at once gives an immediate position report, then one every TIME_UPDATE.
     */
    private void start() {
        mPlayer.start();
        mPlayState = STATE_PLAYING;
        mHandler.post(mPublishRunnable);
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        mPlayer.pause();
        mPlayState = STATE_PAUSE;
        mHandler.removeCallbacks(mPublishRunnable);
        if (mListener != null) {
            mListener.onPlayerPause();
        }
    }

    /**
     * 停止播放，当前歌曲保留 (play(null) 才清空)
     */
    public void stop() {
        // mPlayingMusic is kept so playPause can replay it.
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayer.reset();
        mPlayState = STATE_IDLE;
    }

    /**
     * Ignored while idle or preparing; reports the new position at once instead of waiting for the
     * next tick.
     */
    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            mPlayer.seekTo(msec);
            if (mListener != null) {
                mListener.onPublish(msec);
            }
        }
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mPlayState == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mPlayState == STATE_PREPARING;
    }

    public Music getPlayingMusic() {
        return mPlayingMusic;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the reports and returns to idle, so a following playPause replays the same song.
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayState = STATE_IDLE;
        if (mListener != null) {
            mListener.onPlayComplete();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mListener != null) {
            mListener.onBufferingUpdate(percent);
        }
    }

    /**
     * Reschedules itself only while playing, so the chain ends by itself once the state leaves
     * STATE_PLAYING.
     */
    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (mListener != null) {
                    mListener.onPublish(mPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    @Override
    public void onDestroy() {
        // stop removes pending reports before the player is released; the cache entry is then
        // cleared so the cache no longer returns this service.
        stop();
        mPlayer.release();
        AppCache.setPlayService(null);
        super.onDestroy();
    }
}
