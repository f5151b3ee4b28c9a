/*
 * Shows an image in an ImageView: the placeholder first, then a bitmap fetched over HTTP with the
 * shared OkHttp client or decoded from a local file on a new thread. Each call tags the view with
 * its url or path. show posts the decoded bitmap to the main-thread handler, which sets it only
 * while the tag still matches. Empty addresses, unparsable urls, failed requests and undecodable
 * data all leave the placeholder in place.
 */
package com.jalleto.tour.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.jalleto.tour.R;
import com.jalleto.tour.network.okhttp.OkHttpUtils;
import com.jalleto.tour.utils.Strings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 显示图片: 先显示占位图, 在后台取得图片后在主线程显示; 地址为空时保留占位图.
 */
public class ImageLoad {
    /**
     * Main-looper handler from OkHttpUtils; bitmaps are set through it because views may only be
     * touched on the main thread.
     */
    private static final Handler handler = OkHttpUtils.getInstance().getDelivery();

    public static void disPlay(String url, ImageView imageView, int placeholder) {
        load(url, imageView, placeholder);
    }

    /**
     * Behaves exactly like disPlay: both call load.
     */
    public static void disPlayNoCache(String url, ImageView imageView, int placeholder) {
        load(url, imageView, placeholder);
    }

    public static void disPlayLocal(final String path, final ImageView imageView, int placeholder) {
        imageView.setImageResource(placeholder);
        imageView.setTag(R.id.core_image_url, path);
        if (Strings.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // decodeFile returns null for a missing or undecodable file, and show ignores
                // null.
                show(path, imageView, BitmapFactory.decodeFile(path));
            }
        }).start();
    }

    private static void load(final String url, final ImageView imageView, int placeholder) {
        imageView.setImageResource(placeholder);
        imageView.setTag(R.id.core_image_url, url);
        if (Strings.isEmpty(url)) {
            return;
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse; that
            // case keeps the placeholder.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            // A transport failure does nothing, so the placeholder stays.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        byte[] bytes = response.body().bytes();
                        show(url, imageView, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }
                } finally {
                    // Closing in finally releases the response even when reading or decoding
                    // throws.
                    response.close();
                }
            }
        });
    }

    /**
     * 列表复用的ImageView只显示它最后请求的图片.
     */
    private static void show(final String key, final ImageView imageView, final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: a list row requests a.jpg, is recycled and retagged b.jpg; when a.jpg
                // arrives the tag differs and the bitmap is dropped.
                if (key.equals(imageView.getTag(R.id.core_image_url))) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
