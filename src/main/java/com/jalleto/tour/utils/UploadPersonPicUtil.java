/*
 * Lets an activity pick a passport photo from the gallery or the camera, uploads it, and hands the
 * first parsed passenger record to a listener. uploadPic stores the activity and listener, then
 * shows a chooser dialog; each option starts an activity for result and closes the dialog. The
 * host activity must forward its onActivityResult here, which picks the file path by request code
 * and calls uploadPassPort. The reply's code field decides whether the listener gets a failure
 * message or a PackAgePassengerMes. uploadPic must run first, since mContext and mUploadListener
 * are set only there.
 */
package com.jalleto.tour.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPersonPicUtil {
    /**
     * Request codes that onActivityResult switches on to tell gallery results from camera results.
     */
    private final int LOCAL_IMAGE_REQUEST_CODE = 10;
    private final int CAMERA_REQUEST_CODE = 11;
    /**
     * Set by uploadPic and read later by the dialog handlers, onActivityResult and the upload
     * callbacks.
     */
    Activity mContext;
    UpLoadPassportListener mUploadListener;
    //上传选择照片
    private Dialog selectDialog;

    public interface UpLoadPassportListener {
        void getPassportInfoSucss(PackAgePassengerMes passport);

        void getInfoFail(String msg);
    }

    public void uploadPic(Activity activity, UpLoadPassportListener listener) {
        mContext = activity;
        mUploadListener = listener;
        getPhotoPermission();
    }


    //弹出选择图片来源（相册或拍照）的对话框
    private void getPhotoPermission() {
        // The dialog layout's two rows are wired inside bindEventView, one for the gallery and one
        // for the camera.
        selectDialog = Dialogs.getCustomDialog(mContext, R.layout.dialog_select_photo, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View view) {
                View rl_localphoto = view.findViewById(R.id.rl_localphoto);
                rl_localphoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery picker is limited to JPEG, and the chosen content Uri comes
                        // back in the result Intent.
                        Intent intentFromGallery = new Intent();
                        intentFromGallery.setType("image/jpeg"); // 设置文件类型
                        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                        mContext.startActivityForResult(intentFromGallery, LOCAL_IMAGE_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });
                View rl_photo = view.findViewById(R.id.rl_photo);
                rl_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CommonConfig.instance().CACHE, "faceimg.jpg"))); //指定图片输出地址
                        } else {
                            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.jalleto.tour.provider", new File(CommonConfig.instance().CACHE, "faceimg.jpg")));
                        }
                        // The camera writes to faceimg.jpg in the cache directory, so each capture
                        // overwrites the previous one.
                        mContext.startActivityForResult(intentFromCamera, CAMERA_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });
            }
        });
    }

    //onActivityResult 需要在activity中调用
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code but RESULT_CANCELED continues to the upload.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case LOCAL_IMAGE_REQUEST_CODE:
                    // The result Intent carries the picked image Uri, which PicSelector turns into
                    // a file path.
                    if (data.getData() != null) {
                        String filePath = PicSelector.getPath(mContext, data.getData());
                        uploadPassPort(filePath);
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera returns no Uri here, so the path is rebuilt from the cache
                    // directory and the fixed file name.
                    uploadPassPort(CommonConfig.instance().CACHE + "faceimg.jpg");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传护照图片，以文件形式上传
     */
    public void uploadPassPort(String filePath) {
        File file = new File(filePath);
        // The image goes in the form field "file", alongside the common parameters from
        // ParamsUtils.
        Map<String, String> paramsMap = ParamsUtils.getNormalMap(null, null);
        Map<String, File> fileHashMap = new HashMap<>();
        fileHashMap.put("file", file);
        HttpDemo.uploadPhoto(BaseUrl.uploadPassPort, paramsMap, fileHashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors reach the listener as the exception's message.
                mUploadListener.getInfoFail(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A code of 0 means success, and any other value forwards the server's "msg"
                    // text.
                    if (code != 0) {
                        mUploadListener.getInfoFail(jsonObject.getString("msg"));
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        List<PackAgePassengerMes> passengerList = JsonUtil.parseArray2(jsonArray.toString(), PackAgePassengerMes.class);
                        // Only the first record is delivered, and a null or empty list calls
                        // neither listener method.
                        if (passengerList != null && passengerList.size() > 0) {
                            mUploadListener.getPassportInfoSucss(passengerList.get(0));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or missing fields report the localized upload-failure string.
                    mUploadListener.getInfoFail(mContext.getString(R.string.uploadpassport_fail));
                }
            }
        });
    }
}
