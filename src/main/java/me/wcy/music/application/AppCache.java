/*
 * Process-wide statics: the bound PlayService, which PlayService.onDestroy resets to null, and the
 * one song list that PlayService.updateMusicList refills in place.
 */
package me.wcy.music.application;

import java.util.ArrayList;
import java.util.List;

import com.jalleto.tour.utils.ActivityCollector;

import me.wcy.music.model.Music;
import me.wcy.music.service.PlayService;

/**
 * 全局缓存：播放服务和本地歌曲列表；界面栈由 ActivityCollector 记录。
 */
public class AppCache {
    private static PlayService sPlayService;
    /**
     * Final, so every caller holds the same list across refills.
     */
    private static final List<Music> sMusicList = new ArrayList<>();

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
        ActivityCollector.removeAllActivity();
    }
}
