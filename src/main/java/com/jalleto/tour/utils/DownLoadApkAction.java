/*
 * Downloads an update APK into the app's download directory, reports progress in a status-bar
 * notification and starts the package installer when done. getNewApk derives the target file from
 * the version info, rejects paths that resolve outside the directory, installs directly if the
 * file already exists, and otherwise hands the URL to FileDownload with a listener. The listener
 * callbacks share the notification, manager and last-progress fields: onDownStart creates them,
 * onDownProgress and onDownEnd update them, and onDownError deletes the partial file.
 * getInstallApk reads apkFile, so that field is set before any download starts.
 */
package com.jalleto.tour.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.VersionInfo;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;

public class DownLoadApkAction {
	private Notification notification;
	private NotificationManager notificationManager;
	/**
	 * Last progress fraction shown, between 0 and 1, used to throttle notification updates.
	 */
	private float lastProgress;
	/**
	 * One notification id reused by every update so each replaces the same entry; set to -99 when
	 * a download starts.
	 */
	private int downId;
	private String title = "更新客户端";
	private String apkFile = "";

	public void getNewApk(VersionInfo versionInfo, final Context activity) {
		// updateInfo becomes the file name under the base path, so it decides where the APK lands.
		this.apkFile = CommonConfig.PATH + versionInfo.updateInfo;
        final File file = new File(this.apkFile);
        // A name whose .. segments climb out of the download directory fails this check, and the
        // method logs and returns without downloading.
        if (!isInsideApkDir(file)) {
            Log.e("afetr", "下载出错");
            return;
        }
        // An existing file is taken as a finished earlier download and the installer opens at once
        // instead of downloading again.
        if (file.exists()) {
            activity.startActivity(getInstallApk());
            return;
        }
        FileDownload downloadAPK = new FileDownload(versionInfo.apk,
                file,
                0, new FileDownload.FileDownloadListener() {

                    @Override
                    public void onDownStart(String url) {
                        lastProgress = 0f;
						downId = -99;
						final Intent mainIntent = new Intent(activity, MainActivity.class);
						notification = new Notification();
						notification.icon = R.mipmap.ic_launcher;
						notification.tickerText = title;
						notification.when = System.currentTimeMillis();
						notification.defaults=Notification.DEFAULT_LIGHTS;
						notification.contentView = new RemoteViews(activity.getPackageName(),R.layout.notification_download_apk);
						// While downloading, tapping the notification opens MainActivity;
						// FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
						notification.contentIntent = PendingIntent.getActivity(activity, 0,mainIntent, PendingIntent.FLAG_UPDATE_CURRENT); 
							
						notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
						notificationManager.notify(downId, notification);
                    }

                    @Override
                    public void onDownProgress(String url, float progress) {
                        // Updates only when progress has risen by more than 0.05 since the last
                        // shown value, e.g. after 0.10 a report of 0.14 is skipped and 0.16 is
                        // shown.
                        if(progress-lastProgress > 0.05){
                        	notification.contentView.setViewVisibility(R.id.other_view, View.GONE);
                        	notification.contentView.setViewVisibility(R.id.normal_view, View.VISIBLE);
                            notification.contentView.setTextViewText(R.id.normal_text, title);
                            // progress is a fraction, so 0.42 becomes 42 on both the label and the
                            // bar, whose maximum is 100.
                            notification.contentView.setTextViewText(R.id.percent_text, (int)(progress*100) + "%");
                            notification.contentView.setProgressBar(R.id.percent__process, 100,(int)(progress*100), false);
                            notificationManager.notify(downId, notification);
							lastProgress = progress;
						}
                    }

                    @Override
                    public void onDownEnd(String url) {
                    	// Swaps the progress view for the status view, points the notification tap
                    	// at the installer intent, then opens the installer right away.
                    	notification.contentView.setViewVisibility(R.id.other_view, View.VISIBLE);
                    	notification.contentView.setViewVisibility(R.id.normal_view, View.GONE);
                    	notification.contentView.setTextViewText(R.id.other_text, title);
                    	notification.contentView.setTextViewText(R.id.other_operate, "下载完成");
                    	notification.contentIntent = PendingIntent.getActivity(activity, 0, getInstallApk(), PendingIntent.FLAG_UPDATE_CURRENT); 
                    	notificationManager.notify(downId, notification);
						activity.startActivity(getInstallApk());
                    }

                    @Override
                    public void onDownError(String err) {
                        // notification is still null when the error arrives before onDownStart, so
                        // only a log line is written.
                        if(notification != null){
                        	notification.contentView.setViewVisibility(R.id.other_view, View.VISIBLE);
                        	notification.contentView.setViewVisibility(R.id.normal_view, View.GONE);
                        	notification.contentView.setTextViewText(R.id.other_text, title);
                        	notification.contentView.setTextViewText(R.id.other_operate, "下载出错");
                        	notificationManager.notify(downId, notification);
                        }else{
                        	Log.e("afetr", "下载出错");
                        }
                        // Deletes the partial file so the next call does not find it and try to
                        // install it.
                        if (file != null && file.exists() && file.isFile()) {
        					file.delete();
        				}
                    }
                });
        downloadAPK.doIt();
	}
	/**
	 * Both paths are made canonical so .. and links are resolved; the trailing separator keeps a
	 * sibling folder whose name merely starts with the base name from matching. Any IOException
	 * counts as outside.
	 */
	private static boolean isInsideApkDir(File file) {
		try {
			String base = new File(CommonConfig.PATH).getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 获取安装apk的Intent
	 */
	private Intent getInstallApk() {
		File localApk = new File(apkFile);
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the installer start from a context that is not an Activity.
		installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		installIntent.setDataAndType(Uri.fromFile(localApk), "application/vnd.android.package-archive");
		return installIntent;
	}

}
