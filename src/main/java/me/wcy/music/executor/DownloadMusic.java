/*
 * execute runs onPrepare and then download, both supplied by a subclass. downloadMusic copies a
 * URL's bytes into the app's private music folder on a new thread, then reports the outcome
 * through onExecuteSuccess or onExecuteFail on the given activity's UI thread.
 */
package me.wcy.music.executor;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载一首歌到本地歌曲目录 (PlayService.updateMusicList 扫描该目录)。
 */
public abstract class DownloadMusic {
    protected Activity mActivity;

    public DownloadMusic(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns files/music inside internal storage, creating it first if it does not exist.
     */
    public static File getMusicDir(Context context) {
        File dir = new File(context.getFilesDir(), "music");
        dir.mkdirs();
        return dir;
    }

    public void execute() {
        onPrepare();
        download();
    }

    protected void downloadMusic(final String url, final String artist, final String title) {
        // Slashes in the title become underscores so it stays a single file name: "A/B" becomes
        // A_B.mp3. The artist argument is not used.
        final File file = new File(getMusicDir(mActivity), title.replace('/', '_') + ".mp3");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    // Any failure deletes the partly written file, so the folder scan will not
                    // list it.
                    file.delete();
                    error = e;
                }
                final Exception fail = error;
                // Results are handed to the UI thread, so subclasses may touch views there;
                // success always passes null.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fail == null) {
                            onExecuteSuccess(null);
                        } else {
                            onExecuteFail(fail);
                        }
                    }
                });
            }
        }).start();
    }

    public abstract void onPrepare();

    protected abstract void download();

    public abstract void onExecuteSuccess(Void aVoid);

    public abstract void onExecuteFail(Exception e);
}
