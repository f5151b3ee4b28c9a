/*
 * Static helpers that issue form posts, GET downloads and multipart uploads through the
 * OkHttpUtils builders, and unwrap the server's JSON envelope. Each reply carries an integer code,
 * plus data on success or msg on failure. analysHttpData extracts data as text or, given a class,
 * as a Gson-built object, and turns every other outcome into ServerException. The bean-typed
 * asyncPost chains the two: it posts, parses the reply and delivers either the object or an
 * ApiException to a CallBackWithBean.
 */
package com.jalleto.tour.network;

import com.google.gson.Gson;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.exception.ExceptionEngine;
import com.jalleto.tour.exception.ServerException;
import com.jalleto.tour.network.okhttp.CallBackWithBean;
import com.jalleto.tour.network.okhttp.OkHttpUtils;
import com.jalleto.tour.network.okhttp.builder.PostFormBuilder;
import com.jalleto.tour.network.okhttp.callback.FileCallBack;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.utils.Strings;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpDemo {
    /**
     * post方式异步请求.
     *
     * @param url      请求地址.
     * @param params   请求参数.
     * @param callBack 回调函数.
     */
    public static void asyncPost(String url, Map<String, String> params, StringCallback callBack) {
        ((PostFormBuilder) OkHttpUtils.post().url(url)).params(params).build().execute(callBack);
    }

    /**
     * 请求数据,直接返回bean.
     *
     * @param url      请求地址.
     * @param params   参数列表.
     * @param clazz    bean类型.
     * @param callBack bean回调.
     * @param <T>      具体类型.
     */
    public static <T> void asyncPost(String url, Map<String, String> params, final Class<T> clazz, final CallBackWithBean<T> callBack) {
        ((PostFormBuilder) OkHttpUtils.post().url(url)).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures never reach the parser; they become an ApiException with code
                // 1002.
                callBack.onError(new ApiException(e, 1002));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A null result, from a missing or JSON-null data field, is passed to onNext
                    // as is.
                    callBack.onNext(analysHttpData(response, clazz));
                } catch (ServerException e) {
                    callBack.onError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

    /**
     * 下载文件.
     *
     * @param url      下载地址.
     * @param callBack 回调接口.
     */
    public static void downLoadFile(String url, FileCallBack callBack) {
        OkHttpUtils.get().url(url).build().execute(callBack);
    }


    /**
     * 上传图片.
     */
    public static void uploadPhoto(String url, Map<String, String> params, Map<String, File> fileParams, StringCallback callBack) {
        ((PostFormBuilder) OkHttpUtils.post().addfiles(fileParams).url(url)).params(params).build().execute(callBack);
    }


    /**
     * 解析服务器返回的数据.
     * 状态码:0---->正常获得服务器的数据.不等0为数据错误.
     *
     * @param result 服务器返回的数据.
     * @return 根节点下data中的数据.
     */
    public static String analysHttpData(String result) throws ServerException {
        try {
            // Empty input, unparseable JSON and a missing code all end as ServerException with
            // code -100 and the same fixed message.
            if (Strings.isEmpty(result)) {
                throw new ServerException(-100, "\u670d\u52a1\u5668\u51fa\u70b9\u5c0f\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
            JSONObject jsonObject = new JSONObject(result);
            int flag = jsonObject.getInt("code");
            if (flag == 0) {
                // On code 0 the data field is returned as text, so an object such as {"Count":3}
                // comes back as its JSON string, and a missing or JSON-null data gives null.
                return jsonObject.isNull("data") ? null : jsonObject.getString("data");
            } else {
                if (!jsonObject.isNull("msg")) {
                    // Any non-zero code is an error here, and the server's code and msg are
                    // carried in the exception.
                    throw new ServerException(flag, jsonObject.getString("msg"));
                } else {
                    throw new ServerException(-100, jsonObject.getString("msg"));
                }
            }
        } catch (JSONException e) {
            throw new ServerException(-100, "\u670d\u52a1\u5668\u51fa\u70b9\u5c0f\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }


    /**
     * 直接解析出我们需要的对象.
     *
     * @param result 请求回的数据
     * @return 直接是对象
     */
    public static <T> T analysHttpData(String result, Class<T> clazz) throws ServerException {
        try {
            if (Strings.isEmpty(result)) {
                throw new ServerException(-100, "\u670d\u52a1\u5668\u51fa\u70b9\u5c0f\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
            JSONObject jsonObject = new JSONObject(result);
            int flag = jsonObject.getInt("code");
            // Unlike the string variant, code 1 is also accepted as success.
            if (flag == 0 || flag == 1) {
                T t = null;
                if (!jsonObject.isNull("data")) {
                    Gson gson = new Gson();
                    // Gson maps the data text onto clazz; if it cannot, it throws, and the generic
                    // catch below reports that as code -100.
                    t = gson.fromJson(jsonObject.getString("data"), clazz);
                }
                return t;
            } else {
                // 抛出错误.
                if (!jsonObject.isNull("msg")) {
                    throw new ServerException(flag, jsonObject.getString("msg"));
                } else {
                    throw new ServerException(-100, jsonObject.getString("msg"));
                }
            }
        } catch (ServerException e) {
            // This catch sits before the generic one so that server codes and messages are not
            // replaced by -100.
            throw e;
        } catch (Exception e) {
            throw new ServerException(-100, "\u670d\u52a1\u5668\u51fa\u70b9\u5c0f\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

}
