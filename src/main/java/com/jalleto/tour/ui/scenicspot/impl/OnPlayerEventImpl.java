/*
 * Each of the player event callbacks below is an empty method, so a listener can extend this class
 * and override only the events it handles.
 */
package com.jalleto.tour.ui.scenicspot.impl;

import me.wcy.music.model.Music;
import me.wcy.music.service.OnPlayerEventListener;

/**
 * 播放事件的空实现，调用者只覆盖需要的回调。
 */
public class OnPlayerEventImpl implements OnPlayerEventListener {
    @Override
    public void onChange(Music music) {
    }

    @Override
    public void onPlayerPause() {
    }

    @Override
    public void onPlayerResume() {
    }

    @Override
    public void onTimer(long minute) {
    }

    @Override
    public void onMusicListUpdate() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onPublish(int progress) {
    }
}
