package me.wcy.music.activity;

import android.app.Activity;

/**
 * 音乐主界面 (SplashActivity.startMusicActivity 的目标，该方法无人调用)
 */
public class MusicActivity extends Activity {
}
