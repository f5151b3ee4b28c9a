/*
 * Binds the DownloadMusic flow to one Music item. download() passes the track's path, artist and
 * title to the inherited downloadMusic. The prepare, success and failure hooks each show a Spanish
 * toast on the stored activity. The Music is fixed at construction, so each instance downloads
 * only that track.
 */
package me.wcy.music.executor;

import android.app.Activity;

import com.jalleto.tour.utils.UIUtils;

import me.wcy.music.model.Music;

public class MyDownLoadMusic extends DownloadMusic {
    private Music music;

    public MyDownLoadMusic(Activity activity, Music music){
        super(activity);
        this.music = music;
    }

    @Override
    public void onPrepare() {
        UIUtils.showToast(mActivity,"Empezar a Descargar");
    }

    @Override
    public void onExecuteSuccess(Void aVoid) {
        UIUtils.showToast(mActivity,"Descargar Exitos");
    }

    @Override
    public void onExecuteFail(Exception e) {
        UIUtils.showToast(mActivity,"Descargar Fracaso");
    }

    @Override
    protected void download() {
        downloadMusic(music.getPath(),music.getArtist(),music.getTitle());
    }


}
