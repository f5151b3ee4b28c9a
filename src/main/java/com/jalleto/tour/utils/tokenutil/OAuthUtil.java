/*
 * Builds an implicit-grant authorization URL (response_type token) from a Bundle of parameters. It
 * either hands the URL to a BaiduDialog, or loads it into a caller's WebView that watches for the
 * redirect. In the WebView path, each navigation passes through a custom WebViewClient. Only URLs
 * starting with the redirect address are parsed and routed to exactly one of onCancel, onComplete
 * or onError. Both overloads set the same four parameters, so changes must be made in both.
 */
package com.jalleto.tour.utils.tokenutil;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalleto.tour.utils.L;

public class OAuthUtil {
	// 应用授权
		public static void authorize(Activity activity,BaiduDialog.BaiduDialogListener listener) {
			Bundle params = new Bundle();
			params.putString("client_id", "YOUR_CLIENT_ID");
			params.putString("redirect_uri", "http://www.oauth-host.example:8002/token");
			params.putString("response_type", "token");
			params.putString("client_secret", "YOUR_CLIENT_SECRET");
		
			String url = "https://www.oauth-host.example/Oauth/Authorize?" + Util.encodeUrl(params);
			// 只记录不含参数的地址，避免密钥写入日志
			L.e(url.substring(0, url.indexOf('?')));
			// The listener goes to the dialog, which reports the outcome of this authorization.
			BaiduDialog dialog = new BaiduDialog(activity, url, listener);
			dialog.show();
		}

		public static void authorize(WebView mWebView, Activity activity,final BaiduDialogListener mListener) {
			Bundle params = new Bundle();
			params.putString("client_id", "YOUR_CLIENT_ID");
			params.putString("redirect_uri", "http://www.oauth-host.example:8002/token");
			params.putString("response_type", "token");
			params.putString("client_secret", "YOUR_CLIENT_SECRET");
			String url = "https://www.oauth-host.example/Oauth/Authorize?" + Util.encodeUrl(params);
			/**
			 * webview配置 start
			 */
			mWebView.setVerticalScrollBarEnabled(false);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.getSettings().setJavaScriptEnabled(true);
			// Returning true keeps the WebView from loading the redirect address itself once its
			// query has been handled.
			mWebView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// 不记录参数部分，避免令牌写入日志
					Log.e("OAuthUtil", "Redirect URL: " + url.split("[?#]", 2)[0]);
					// 判断当前页面Url是否为回调地址
					
					if (url.startsWith("http://www.oauth-host.example:8002/token")) {

						Bundle values = Util.parseUrl(url);

						// An empty or unparsable redirect falls through to normal loading, and no
						// listener method is called.
						if (values == null || values.isEmpty()) {
							
							return false;
						}
						// 从返回的URL中，取得error参数的值，其为错误类型说明
						String error = values.getString("error");
						// Only "access_denied" counts as a cancel; any other error value goes to
						// onError.
						if("access_denied".equals(error)){
							//用户或授权服务器拒绝授予数据访问权限
							mListener.onCancel();
						}else{
							// 从返回的URL中，取得error_description参数的值，其为错误具体描述
							String error_description = values
									.getString("error_description");

							// Success needs both fields absent, so an error_description with no
							// error still reports onError.
							if (null == error && null == error_description) {
								mListener.onComplete(values);
							} else {
								mListener.onError();
							}
						}
					} else {
						// 非回调地址(如提交登录表单)照常加载
						return false;
					}

					return true;
				}
			});
			// The client is set before loading so that the first redirect is already intercepted.
			mWebView.loadUrl(url);
			mWebView.getSettings().setSavePassword(false);

			/**
			 * webview配置 end
			 */
			// 只记录不含参数的地址，避免密钥写入日志
			L.e(url.substring(0, url.indexOf('?')));

		}

		
		/**
		 * 授权监听回调接口
		 */
		public interface BaiduDialogListener {
			public void onComplete(Bundle values);

			public void onError();

			public void onCancel();
		}

}
