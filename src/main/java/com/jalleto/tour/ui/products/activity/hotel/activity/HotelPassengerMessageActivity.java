/*
 * Collects passenger passport rows in a list and lets the user fill a row from a photo of a
 * passport. goUplad records the row in upLoadIndex and opens a dialog offering the gallery or the
 * camera. Either result goes to a crop activity that writes temp.jpg. The crop result triggers
 * uploadPassPort, and the first bean parsed from the server reply replaces that row through
 * adapter.refreshData. The comments button passes only the rows whose name_cn is set on to
 * HotelBookingActivity. The presenter's language list arrives in lanagerSucess.
 */
package com.jalleto.tour.ui.products.activity.hotel.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.products.Presenter.PassengerMessageActivityPresenter;
import com.jalleto.tour.ui.products.View.PassengerMessageActivityView;
import com.jalleto.tour.ui.products.activity.hotel.HotelBookingActivity;
import com.jalleto.tour.ui.products.activity.hotel.adapter.HotelPassengerMsgeLVAdapter;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.PicSelector;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelPassengerMessageActivity extends MvpBaseActivity<PassengerMessageActivityView, PassengerMessageActivityPresenter>
        implements HotelPassengerMsgeLVAdapter.AdapterUploadPic, View.OnClickListener, PassengerMessageActivityView {

    private ListView passge_listview;
    private RelativeLayout ralatie_passsnger;
    private DrawerLayout drawerlayout;
    private RelativeLayout relative_layout;
    private ImageView up_down;
    private TextView comments;
    /**
     * Filled by the BindView annotation, so binding must have happened before initView calls
     * setOnClickListener on it.
     */
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    Dialog selectDialog;
    private HotelPassengerMsgeLVAdapter adapter;
    public List<LanangerBean> lananger;
    private List<PassportDataBean> PassportDataBean;
    private List<PassportDataBean> passportDataBeanList;

    /**
     * The request codes chain together: gallery (10) and camera (11) each start a crop that
     * returns under 12.
     */
    private final int LOCAL_IMAGE_REQUEST_CODE = 10;
    private final int CAMERA_REQUEST_CODE = 11;
    private final int RESULT_REQUEST_CODE = 12;

    /**
     * The crop activity writes its output here, and imageUri points at the same file, so
     * setImgeToView can check it after cropping.
     */
    private String filePath = CommonConfig.instance().getAppCachePath() + "temp.jpg";
    private String IMAGE_FILE_LOCATION = "file:///" + filePath;
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, HotelPassengerMessageActivity.class));
    }

    /**
     * 创建Presenter
     */
    @Override
    protected PassengerMessageActivityPresenter createPresenter() {
        return new PassengerMessageActivityPresenter();
    }

    /**
     * 设置Layout Id
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_passengemessage);
    }

    @Override
    protected void initView() {
        passge_listview = (ListView) findViewById(R.id.passenger_listview);
        linear_ll_back.setOnClickListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        passge_listview.setFooterDividersEnabled(false);
        passge_listview.addFooterView(view);
        ralatie_passsnger = (RelativeLayout) findViewById(R.id.ralatie_passsnger);
        // The footer adds rows: each click gives the adapter one new empty PassportDataBean
        // through the two-argument setData, not the one-argument call used in initData.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PassportDataBean> list = new ArrayList<>();
                list.add(new PassportDataBean());
                adapter.setData(list,false);
            }
        });

        comments = (TextView) findViewById(R.id.comments);
        comments.setOnClickListener(this);
        // initData creates the adapter, so it must run before the footer can be clicked or the
        // comments button read adapter data.
        initData();

        // The answer comes back through lanagerSucess or lanagerFail.
        mPresenter.getLanageData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The list starts with one empty row, so there is always a row to fill or to upload a
        // photo for.
        adapter = new HotelPassengerMsgeLVAdapter(this, this);
        passge_listview.setAdapter(adapter);
        List<PassportDataBean> list = new ArrayList<>();
        list.add(new PassportDataBean());
        adapter.setData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comments:
                // For example, rows [one with name_cn, one blank] send just the first row to
                // HotelBookingActivity, while two blank rows show the toast.
                List<PassportDataBean> passportDataBeen = adapter.getData();
                // Only rows with a name_cn go on to the booking screen; with none, the warning shows.
                if (passportDataBeen != null && passportDataBeen.size() > 0) {
                    List<PassportDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < passportDataBeen.size(); i++) {
                        if (Strings.isNotEmpty(passportDataBeen.get(i).name_cn)) {
                            arrayList.add(passportDataBeen.get(i));
                        }
                    }
                    if (arrayList.size() > 0) {
                        HotelBookingActivity.actionView(HotelPassengerMessageActivity.this,
                                arrayList );
                    } else {
                        UIUtils.showToast(mContext, "请至少添加一个人");
                    }
                } else {
                    UIUtils.showToast(mContext, "请至少添加一个人");
                }
                break;
            case R.id.ll_back:
                finish();
                break;

        }

    }

    /**
     * 当前选中的 item 下标
     */
    int upLoadIndex = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED ends the chain at any step, so nothing is cropped or uploaded.
        if (resultCode == RESULT_CANCELED) return;

        switch (requestCode) {
            // The chosen image's Uri is resolved to a file path and then to a MediaStore content
            // Uri, which is handed to the crop activity with temp.jpg as its JPEG output.
            case LOCAL_IMAGE_REQUEST_CODE:
                //从相册选择
                if (data.getData() != null) {
                    String path = PicSelector.getPath(this, data.getData());
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    Uri uri = getImageContentUri(this, new File(path));
                    intent.setDataAndType(uri, "image/jpeg");
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("output", imageUri);
                    intent.putExtra("return-data", false);
                    startActivityForResult(intent, RESULT_REQUEST_CODE);
                }
                break;
            // The camera wrote faceimg.jpg in CommonConfig.CACHE through EXTRA_OUTPUT, so the
            // returned data is not read; that file is cropped into temp.jpg.
            case CAMERA_REQUEST_CODE: {
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(getImageContentUri(this, new File(CommonConfig.CACHE, "faceimg.jpg")), "image/*");
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("output", imageUri);
                intent.putExtra("return-data", false);
                startActivityForResult(intent, RESULT_REQUEST_CODE);
                break;
            }
            // The cropped image is in the file behind imageUri, not in data; data is only checked
            // for null before that file is used.
            case RESULT_REQUEST_CODE:
                if (data != null)
                    setImgeToView(data);
                break;
        }
    }

    /**
     * 上传裁剪之后的图片
     */
    private void setImgeToView(Intent data) {
        // Uploading happens only when the crop actually produced the output file.
        File file = new File(filePath);
        if (file.exists()) {
            uploadPassPort(CommonConfig.instance().getAppCachePath() + "/temp.jpg");
        }
    }

    /**
     * 上传护照
     */
    public void uploadPassPort(String filePath) {

        File file = new File(filePath);

        // The file goes out as a multipart part under the key "file", along with the normal
        // parameters from ParamsUtils.
        Map<String, String> paramsMap = ParamsUtils.getNormalMap(null, null);
        Map<String, File> fileHashMap = new HashMap<String, File>();
        fileHashMap.put("file", file);
        HttpDemo.uploadPhoto(BaseUrl.uploadPassPort, paramsMap, fileHashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the error is only logged, and the row keeps its current
                // content.
                Log.e("photo", e.getMessage() + "错误信息");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The reply must be a JSON object with a "data" array; only its first parsed
                    // element is used, and a JSON error leaves the row unchanged.
                    JSONObject object = new JSONObject(response);
                    JSONArray jsonArray = object.getJSONArray("data");
                    List<PassportDataBean> hotelPassengerMesList = JsonUtil.parseArray2(jsonArray.toString(), PassportDataBean.class);
                    if (hotelPassengerMesList != null && hotelPassengerMesList.size() > 0) {
                        adapter.refreshData(hotelPassengerMesList.get(0), upLoadIndex);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 将图片路径转换成URI
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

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

    /**
     * 选择相片
     */
    private void getPhotoPermission() {
        //加载弹窗
        selectDialog = Dialogs.getCustomDialog(this, R.layout.dialog_select_photo, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                //本地照片
                v.findViewById(R.id.rl_localphoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentFromGallery = new Intent();
                        intentFromGallery.setType("image/jpeg"); // 设置文件类型
                        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intentFromGallery, LOCAL_IMAGE_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });
                //拍照
                v.findViewById(R.id.rl_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Before Android N a plain file Uri is passed. From N on, handing a file
                        // Uri to another app throws FileUriExposedException, so a FileProvider
                        // content Uri is used instead.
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


    @Override
    public void goUplad(int position) {
        // The index is stored before the dialog opens, so the later upload reply updates the row
        // that asked for the photo.
        upLoadIndex = position;
        getPhotoPermission();
    }

    @Override
    public void lanagerSucess(List<LanangerBean> bean) {
        lananger = bean;
    }

    @Override
    public void lanagerFail(String message) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key asks for confirmation: the positive button finishes the activity, and the
        // negative button only closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            dialog.setMessage("您的订单尚填写完成是否退出\n是否确定离开当前界面?");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        }
        return false;
    }
}
