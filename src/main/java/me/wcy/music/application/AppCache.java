package me.wcy.music.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import me.wcy.music.model.Music;
import me.wcy.music.service.PlayService;

/**
 * 全局缓存：播放服务、本地歌曲列表和界面栈。
 */
public class AppCache {
    private static PlayService sPlayService;
    private static final List<Music> sMusicList = new ArrayList<>();
    private static final List<Activity> sActivityStack = new ArrayList<>();

    public static PlayService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(PlayService service) {
        sPlayService = service;
    }

    public static List<Music> getMusicList() {
        return sMusicList;
    }

    public static void clearStack() {
        for (int i = sActivityStack.size() - 1; i >= 0; i--) {
            if (!sActivityStack.get(i).isFinishing()) {
                sActivityStack.get(i).finish();
            }
        }
        sActivityStack.clear();
    }
}
