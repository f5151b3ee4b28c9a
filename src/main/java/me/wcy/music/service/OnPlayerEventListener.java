package me.wcy.music.service;

import me.wcy.music.model.Music;

/**
 * 播放器事件监听接口，用于通知Activity更新UI。
 */
public interface OnPlayerEventListener {

    /**
     * 切歌
     */
    void onChange(Music music);

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 继续播放
     */
    void onPlayerResume();

    /**
     * 定时停止播放
     *
     * @param minute 剩余时长
     */
    void onTimer(long minute);

    /**
     * 更新列表
     */
    void onMusicListUpdate();

    /**
     * 更新缓冲
     *
     * @param percent 缓冲值
     */
    void onBufferingUpdate(int percent);

    /**
     * 播放完毕
     */
    void onPlayComplete();

    /**
     * 更新进度
     */
    void onPublish(int progress);
}
