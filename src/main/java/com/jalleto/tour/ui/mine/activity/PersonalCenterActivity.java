/*
 * Shows and edits the user's profile. onResume asks the presenter for the profile using the stored
 * id, and OwnMessageSucess fills in the name and avatar. Tapping the avatar opens a dialog that
 * picks a gallery image or takes a camera photo. Either result goes to the system crop activity,
 * which writes a square 320×320 JPEG to imageUri. The crop result triggers an upload of the cached
 * temp.jpg, which on success is shown as the avatar, and the three request codes keep these steps
 * apart in onActivityResult.
 */
package com.jalleto.tour.ui.mine.activity;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.presenter.PersonalCentePresenter;
import com.jalleto.tour.ui.mine.view.PersonalCenterView;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.PicSelector;
import com.jalleto.tour.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalCenterActivity extends MvpBaseActivity<PersonalCenterView, PersonalCentePresenter> implements View.OnClickListener ,PersonalCenterView{
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_personniname)
    TextView tv_personniname;
    //昵称编辑
    @BindView(R.id.mynotice)
    RelativeLayout ueerNickname;
    @BindView(R.id.addphoto)
    ImageView addphoto;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    /**
     * These fields are static, so the values passed to actionView are shared by every instance and
     * outlive the screen.
     */
    public static  String nickname;
    public static  String headPortrait;
    //图片路径
    private String filePath;
    //图片URI路径
    private String IMAGE_FILE_LOCATION;
    //获取图片路径
    private Uri imageUri;
    //选择dialog
    Dialog selectDialog;
    //调用照相馆
    private final int LOCAL_IMAGE_REQUEST_CODE = 10;
    //相机拍照
    private final int CAMERA_REQUEST_CODE = 11;
    //结果
    private final int RESULT_REQUEST_CODE = 12;
    /**
     * Stores the name and photo URL in the static fields before starting the screen; the Intent
     * carries no extras.
     */
    public static void actionView(Context context,String data,String phtotUrl) {
        nickname=data;
        headPortrait=phtotUrl;
        context.startActivity(new Intent(context, PersonalCenterActivity.class));

    }
    /**
     * The paths are built at construction, so CommonConfig must already supply the cache path.
     * filePath is where the crop output is read back, and imageUri points to the same place as a
     * file URI handed to the crop activity.
     */
    public PersonalCenterActivity(){
        filePath =CommonConfig.instance().getAppCachePath() + "temp.jpg";
        IMAGE_FILE_LOCATION = "file:///" + filePath;//图片路径
        imageUri = Uri.parse(IMAGE_FILE_LOCATION);//转化为uri格式

    }

    @Override
    protected PersonalCentePresenter createPresenter() {
        return new PersonalCentePresenter();
    }

    @Override
    protected void initLayout() {
     setContentView(R.layout.activity_prsionalcenter);

    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.MYINFO);
        addphoto.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        img_collection.setVisibility(View.GONE);
        ueerNickname.setOnClickListener(this);
        if(nickname!=null){
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
      // "0" is used as the id when none is stored, so the request is still sent for a user who is
      // not signed in.
      String userId= (String) SPUtils.get(this,"id","0");
      // Runs on every resume, so a name changed in ChangeNicknameActivity is reloaded when the
      // user comes back.
      mPresenter.getMessage(userId,CommonConfig.langagerID);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //修改昵称
            case R.id.mynotice:
                ChangeNicknameActivity.actionView(this);
                break;
            case R.id.addphoto:
                getPhotoPermission();
                break;
                case R.id.ll_back:
                finish();
                break;

        }
    }
    //弹出选择图片来源的对话框
    private void getPhotoPermission(){
        // Each of the two handlers starts its own request and then dismisses the dialog;
        // selectDialog is assigned before any click can occur, so the handlers can reach it.
        selectDialog = Dialogs.getCustomDialog(this, R.layout.dialog_select_photo, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                v.findViewById(R.id.rl_localphoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentFromGallery = new Intent();
                        //设置文件类型
                        intentFromGallery.setType("image/jpeg");
                        // ACTION_GET_CONTENT with the type "image/jpeg" lets any app that offers
                        // JPEG content supply the image, and its URI comes back in data.getData().
                        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intentFromGallery, LOCAL_IMAGE_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });

                v.findViewById(R.id.rl_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
                            intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(new File(CommonConfig.CACHE,"faceimg.jpg")));
                        }else{
                           intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT,  FileProvider.getUriForFile(PersonalCenterActivity.this, "com.jalleto.tour.provider",
                                    new File(CommonConfig.CACHE,"faceimg.jpg")));
                        }

                        startActivityForResult(intentFromCamera, CAMERA_REQUEST_CODE);
                        selectDialog.dismiss();
                    }
                });

            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // A cancelled gallery, camera or crop step stops here, so the next step is never started.
        if(resultCode == RESULT_CANCELED){
            return;
        }
        switch (requestCode) {
            case LOCAL_IMAGE_REQUEST_CODE:
                if(data.getData()!=null){
                    // PicSelector turns the picked URI into a file path, and getImageContentUri
                    // maps that path back to a MediaStore content URI for the crop activity.
                    String path = PicSelector.getPath(this, data.getData());
                    Intent intent=new Intent("com.android.camera.action.CROP");
                    Uri uri = getImageContentUri(mContext, new File(path));
                    intent.setDataAndType(uri, "image/jpeg");
                    intent.putExtra("crop", "true");
                    //X方向上的比例
                    intent.putExtra("aspectX", 1);
                    //Y方向上的比例
                    intent.putExtra("aspectY", 1);
                    // With an aspect of 1:1 and an output of 320 by 320, any selection is scaled
                    // to a square of 320 pixels per side.
                    intent.putExtra("outputX", 320);
                    intent.putExtra("outputY", 320);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    // Together with return-data false, this makes the crop write the image to
                    // imageUri instead of returning a bitmap in the result Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    //判断为true则表示返回data
                    intent.putExtra("return-data", false);
                    startActivityForResult(intent,RESULT_REQUEST_CODE);
                }
                break;

            case CAMERA_REQUEST_CODE:
                Intent intent = new Intent("com.android.camera.action.CROP");
                // Reads the file the camera branch wrote, then applies the same square 320×320
                // JPEG crop with the same output file as the gallery branch.
                intent.setDataAndType(getImageContentUri(mContext,new File(CommonConfig.instance().CACHE, "faceimg.jpg")), "image/*");
                intent.putExtra("crop", "true");
                    //X方向上的比例
                    intent.putExtra("aspectX", 1);
                    //Y方向上的比例
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 320);
                    intent.putExtra("outputY", 320);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    //判断为true则表示返回data
                    intent.putExtra("return-data", false);
                startActivityForResult(intent,RESULT_REQUEST_CODE);
                break;


            case RESULT_REQUEST_CODE:
             // The result Intent is only checked for null; the image itself is read from the cache
             // file, not from data.
             if(data!=null){
                 setImgeToView(data);
             }
                break;
        }
    }
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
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
    //信息上传成功
    @Override
    public void upUserPhotoSuccess(Object msg) {

    }

    @Override
    public void upUserPhotoFuil(String message) {

    }

    /**
     * Receives the profile requested in onResume, and R.mipmap.headportrait is passed as the
     * fallback image for the avatar.
     */
    @Override
    public void OwnMessageSucess(OwnMessageBean ownMessageBean) {
        //设置昵称和头像
        tv_personniname.setText(ownMessageBean.UserName);
        //加载头像
        ImageLoad.disPlayNoCache(ownMessageBean.Picture, addphoto, R.mipmap.headportrait);

    }

    @Override
    public void OwnMessageFail(String message) {

    }
    //上传头像
    private void setImgeToView(Intent data) {
        // Uploads only when the crop output file exists, so a failed crop sends nothing; the
        // stored id, or "" when absent, goes out as customerId.
        final File file = new File(filePath);
        if (file.exists()) {
            String userId = (String) SPUtils.get(mContext,"id", "");
            uploadPassPort(CommonConfig.instance().getAppCachePath() + "/temp.jpg", userId);
        }
    }
    public void uploadPassPort(String filePath ,String customerId) {
        Map<String, String> paramsMap = ParamsUtils.getNormalMap(
                new String[]{"customerId"},
                new String[]{customerId});
        Map<String, RequestBody> photoParams = new HashMap<>();
        final File file = new File(filePath);
        // The key embeds quote marks so that, used as a multipart part name, the header reads
        // name="file"; filename="temp.jpg".
        photoParams.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        // Sends customerId as an ordinary parameter next to the file part, and the call runs
        // asynchronously.
        ApiRetrofit.getApiService().uploadPersonPhoto(paramsMap, photoParams).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                L.e("上传头像成功");
                // On success the avatar shows the local file that was just uploaded, with no new
                // fetch from the server.
                ImageLoad.disPlayLocal(file.getAbsolutePath(),addphoto,R.mipmap.headportrait);

        }

            @Override
            public void onFail(ApiException exception) {
                L.e("");
            }
        });

    }


}
