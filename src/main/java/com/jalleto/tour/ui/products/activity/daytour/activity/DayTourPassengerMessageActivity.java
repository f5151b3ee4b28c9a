/*
 * Shows a day-tour passenger form as a list that starts with one blank passenger row. Each row can
 * pick a passport photo from the gallery or the camera, which is cropped, uploaded, and replaced
 * by the passenger the server returns. The adapter calls goUplad with a row position, which is
 * kept in upLoadIndex before the photo-source dialog opens. onActivityResult then chains the
 * gallery or camera result into a crop request that writes to imageUri, and the cropped file is
 * uploaded. The upload response replaces the row at upLoadIndex. The presenter's language query
 * fills lanangerBeanList, which the adapter's language dialog reads by casting its context back to
 * this activity.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.bean.PassengerMessage;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.payment.PaymentActivity;
import com.jalleto.tour.ui.products.activity.daytour.adapter.DayTourPassengerMsgeLVAdapter;
import com.jalleto.tour.ui.products.activity.daytour.presenter.DayTourPassengerMessagePresenter;
import com.jalleto.tour.ui.products.activity.daytour.view.DayTourPassengerMessageView;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.PicSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayTourPassengerMessageActivity extends MvpBaseActivity<DayTourPassengerMessageView, DayTourPassengerMessagePresenter> implements DayTourPassengerMsgeLVAdapter.AdapterUploadPic, View.OnClickListener, DayTourPassengerMessageView {
    private DrawerLayout drawer_daytour_passenger;
    private RelativeLayout drawer_relative;
    private ListView passge_listview;
    private RelativeLayout relatie_daytour_comments, ralatie_passsnger;
    private DayTourPassengerMsgeLVAdapter adapter;
    private TextView comments;
    Dialog selectDialog;

    /**
     * Crop output path; imageUri below points at the same file, so the crop activity writes here
     * and setImgeToView checks for it afterwards.
     */
    private String filePath = CommonConfig.instance().getAppCachePath() + "temp.jpg";
    private String IMAGE_FILE_LOCATION = "file:///" + filePath;
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
    /**
     * The three request codes let onActivityResult tell gallery, camera and crop results apart.
     * Gallery and camera results both lead to a new request with RESULT_REQUEST_CODE.
     */
    private final int LOCAL_IMAGE_REQUEST_CODE = 10;
    private final int CAMERA_REQUEST_CODE = 11;
    private final int RESULT_REQUEST_CODE = 12;

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    private List<PassengerMessage> passengerMessages;
    /**
     * Row whose photo is being picked, set by goUplad before the dialog opens and read again in
     * the upload callback; it is -1 until a row asks.
     */
    int upLoadIndex = -1;
    /**
     * Filled only by lanagerSucess and read directly by the adapter's language dialog, so it stays
     * null until the presenter answers.
     */
    public List<LanangerBean> lanangerBeanList;

    @Override
    protected DayTourPassengerMessagePresenter createPresenter() {
        return new DayTourPassengerMessagePresenter();
    }

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, DayTourPassengerMessageActivity.class));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_daytour_passmess);
    }

    @Override
    protected void initView() {
        drawer_daytour_passenger = findViewById(R.id.layout_drawer_passenger);
        drawer_relative = findViewById(R.id.drawer_daytour);
        passge_listview = findViewById(R.id.passenger_listview);
        relatie_daytour_comments = findViewById(R.id.relatie_daytour_comments);
        linear_ll_back.setOnClickListener(this);
        relatie_daytour_comments.setOnClickListener(this);
        // The footer is inflated without a parent and added below the last passenger row. Its
        // click hands a one-item list holding a blank PassengerMessage to the adapter's
        // two-argument setData.
        View view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        passge_listview.setFooterDividersEnabled(false);
        passge_listview.addFooterView(view);
        ralatie_passsnger = findViewById(R.id.ralatie_passsnger);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PassengerMessage> dayTour = new ArrayList<PassengerMessage>();
                dayTour.add(new PassengerMessage());
                adapter.setData(dayTour, false);
            }
        });
        comments = findViewById(R.id.comments);
        // The footer listener above reads adapter only when clicked, and initData has created it
        // by then.
        initData();
        initEvent();
        /**
         * 查询支持的语言
         */
        mPresenter.getDayLanuager();

    }

    /**
     * Starts the list with a single empty passenger. The adapter gets this activity both as its
     * context and as its AdapterUploadPic listener.
     */
    private void initData() {
        List<PassengerMessage> datas = new ArrayList<>();
        datas.add(new PassengerMessage());
        adapter = new DayTourPassengerMsgeLVAdapter(this, this);
        adapter.setData(datas);
        passge_listview.setAdapter(adapter);
    }

    private void initEvent() {
        drawer_daytour_passenger.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

                // Moves drawer_relative by the drawer's width times the slide offset v, which runs
                // from 0 (closed) to 1 (open). With a 300 px drawer at v = 0.5, the content shifts
                // 150 px and stays beside the drawer.
                int moveFactor = view.getWidth();
                drawer_relative.setTranslationX(moveFactor * v);
            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the comments row and the back button are registered with this listener in initView.
        switch (view.getId()) {
            case R.id.relatie_daytour_comments:
                PaymentActivity.actionView(this);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 弹出选择照片来源（图库/拍照）的对话框
     */
    private void getPhotoPermission() {
        // The dialog is kept in selectDialog so each option's click can dismiss it after starting
        // its activity.
        selectDialog = Dialogs.getCustomDialog(this, R.layout.dialog_select_photo, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {

                //本地设置监听
                v.findViewById(R.id.rl_localphoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentFromGallery = new Intent();
                        // Asks any app that returns JPEG content; the pick comes back with
                        // LOCAL_IMAGE_REQUEST_CODE.
                        intentFromGallery.setType("image/jpeg");
                        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intentFromGallery, LOCAL_IMAGE_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });
                //拍照设置监听
                v.findViewById(R.id.rl_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CommonConfig.CACHE, "faceimg.jpg")));
                        } else {
                            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.jalleto.tour.provider", new File(CommonConfig.CACHE, "faceimg.jpg")));
                        }
                        startActivityForResult(intentFromCamera, CAMERA_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Steps run in order: a gallery or camera result starts a crop writing to imageUri, and the
     * crop result starts the upload. Request codes not listed fall through the switch with no
     * effect.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling any step ends the whole chain with no upload.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case LOCAL_IMAGE_REQUEST_CODE:
                //处理返回的图库图片数据
                if (data.getData() != null) {
                    String oldPath = PicSelector.getPath(this, data.getData());//将图片Uri转换成路径
                    //调用系统裁切图片功能
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(getImageContentUri(this, new File(oldPath)), "image/jpeg");
                    // 设置裁剪
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    // The crop writes to imageUri, which is the filePath file. With return-data
                    // false the image is not carried back in the Intent, so the later steps read
                    // the file.
                    intent.putExtra("output", imageUri);
                    intent.putExtra("return-data", false);//设置为不返回数据
                    startActivityForResult(intent, RESULT_REQUEST_CODE);
                }
                break;
            case CAMERA_REQUEST_CODE:
                //处理返回的拍照数据
                Intent intent = new Intent("com.android.camera.action.CROP");
                // The camera already wrote faceimg.jpg through EXTRA_OUTPUT, so the crop reads
                // that file rather than anything in the returned Intent.
                intent.setDataAndType(getImageContentUri(this, new File(CommonConfig.CACHE, "faceimg.jpg")), "image/*");
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//设置裁剪
                intent.putExtra("output", imageUri);
                intent.putExtra("return-data", false);
                startActivityForResult(intent, RESULT_REQUEST_CODE);
                break;
            case RESULT_REQUEST_CODE:
                // The Intent only signals that the crop finished; setImgeToView works from the
                // saved file.
                if (data != null) {
                    setImgeToView(data);
                }
                break;
        }
    }

    /**
     * 裁剪后的图片存在时上传
     */
    private void setImgeToView(Intent data) {
        File file = new File(filePath);
        // If the crop produced no file, no upload starts and the row keeps its data.
        if (file.exists()) {
            uploadPassPort(CommonConfig.instance().getAppCachePath() + "/temp.jpg");
        }
    }

    /**
     * 上传护照图片
     */
    public void uploadPassPort(String filePath) {
        File file = new File(filePath);
        // The file goes as the multipart part named "file", along with the common parameter map
        // from ParamsUtils; the outcome arrives through the StringCallback.
        Map<String, String> paramsMap = ParamsUtils.getNormalMap(null, null);
        Map<String, File> fileHashMap = new HashMap<>();
        fileHashMap.put("file", file);
        HttpDemo.uploadPhoto(BaseUrl.uploadPassPort, paramsMap, fileHashMap, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, and the row at upLoadIndex keeps its earlier data.
                Log.e("photo", e.getMessage() + "错误信息");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("photo", "   response    " + response);
                JsonUtil.parseJson(response, PackAgePassengerMes.class);
                try {
                    // Expects a JSON object whose "data" array holds passenger records. Only the
                    // first record is used, and it replaces the row at upLoadIndex. An empty array
                    // leaves the list unchanged, and a missing "data" key or bad JSON only prints
                    // the JSONException.
                    JSONObject object = new JSONObject(response);
                    JSONArray jsonArray = object.getJSONArray("data");
                    List<PassengerMessage> dayPassengerMesList = JsonUtil.parseArray(jsonArray.toString(), PassengerMessage.class);
                    if (dayPassengerMesList != null && dayPassengerMesList.size() > 0) {
                        adapter.refreshData(dayPassengerMesList.get(0),upLoadIndex);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    public void goUplad(int position) {
        // Keeps the row before the dialog opens, because the activity results and the upload
        // callback no longer carry a position.
        upLoadIndex = position;
        getPhotoPermission();
    }

    @Override
    public void lanagerSucess(List<LanangerBean> bean) {
        // Stored for the adapter's language dialog, which reads this field directly.
        lanangerBeanList = bean;
    }

    @Override
    public void lanagerFail(String message) {

    }
}
