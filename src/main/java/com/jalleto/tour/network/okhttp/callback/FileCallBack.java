package com.jalleto.tour.network.okhttp.callback;

import java.io.File;

/**
 * 下载文件的回调(HttpDemo.downLoadFile).
 */
public abstract class FileCallBack extends Callback<File> {
}
