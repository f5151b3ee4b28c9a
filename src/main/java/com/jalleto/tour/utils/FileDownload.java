/*
 * Downloads one URL into one file through OkHttp's asynchronous call and reports start, progress,
 * end and errors to the listener. onDownStart runs on the calling thread, and every later callback
 * is posted through the delivery handler from OkHttpUtils. A run ends with onDownEnd once the file
 * is written, or with onDownError for a bad URL, a failed call, a non-success status or an I/O
 * error while saving. Each doIt call sends a new request.
 */
package com.jalleto.tour.utils;

import android.os.Handler;

import com.jalleto.tour.network.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步下载文件, 在主线程回调开始、进度(0~1)、完成和出错.
 */
public class FileDownload {
    private final String url;
    private final File file;
    private final FileDownloadListener listener;
    /**
     * All callbacks after onDownStart go through this handler, so listener code does not run on
     * OkHttp's thread.
     */
    private final Handler handler = OkHttpUtils.getInstance().getDelivery();

    public interface FileDownloadListener {
        void onDownStart(String url);

        void onDownProgress(String url, float progress);

        void onDownEnd(String url);

        void onDownError(String err);
    }

    /**
     * @param flag 调用方传0, 此处不用.
     */
    public FileDownload(String url, File file, int flag, FileDownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public void doIt() {
        listener.onDownStart(url);
        Request request;
        try {
            // The builder rejects a malformed URL with IllegalArgumentException, which is reported
            // at once on the calling thread, right after onDownStart.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownError(e.getMessage());
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The body is closed before the error is reported so the connection is
                    // released; the message reads like "HTTP 404".
                    response.close();
                    error("HTTP " + response.code());
                    return;
                }
                try {
                    save(response);
                    // onDownEnd is posted only after save has returned, by which point the file
                    // has been closed.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownEnd(url);
                        }
                    });
                } catch (IOException e) {
                    error(e.getMessage());
                }
            }
        });
    }

    private void save(Response response) throws IOException {
        // contentLength is -1 when the server gives no length, and in that case no progress is
        // reported.
        long total = response.body().contentLength();
        // The result of mkdirs is ignored; if the directory still does not exist, FileOutputStream
        // throws and the error path runs.
        file.getParentFile().mkdirs();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                done += len;
                if (total > 0) {
                    // For example, 4096 of 16384 bytes gives 0.25; a progress value is posted
                    // after each chunk of at most 8192 bytes.
                    final float progress = done * 1f / total;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownProgress(url, progress);
                        }
                    });
                }
            }
        } finally {
            // Closes the file and the response even when a read or write throws; closing the
            // response also closes its body stream.
            out.close();
            response.close();
        }
    }

    private void error(final String err) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownError(err);
            }
        });
    }
}
