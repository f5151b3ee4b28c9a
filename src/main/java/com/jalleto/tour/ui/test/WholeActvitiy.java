/*
 * Activity that puts several independent behaviours on one screen. A repeating timer posts a
 * message to a main-thread Handler. A camera button writes faceimg.jpg under CommonConfig.CACHE. A
 * counter label alternately adds and subtracts one on each tap. An EditText watcher reports the
 * text length and trims input past 3000 characters. initView sets all of this up, onDestroy
 * cancels the timer, and onActivityResult reacts to the camera request code.
 */
package com.jalleto.tour.ui.test;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.common.CommonConfig;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class WholeActvitiy extends MvpBaseActivity {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int CAMERA_REQUEST_CODE = 11;

    public static void actionView(Context context ){
        Intent intent=new Intent(context,WholeActvitiy.class);
        context.startActivity(intent);
    }


    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }
    @BindView(R.id.xiangji)
    TextView xiangji;
    @BindView(R.id.textviewone)
    TextView textviewone;
    private String filePath = CommonConfig.instance().getAppCachePath() + "temp.jpg";
    private String IMAGE_FILE_LOCATION = "file:///"+filePath;//temp file
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
    @Override
    protected void initLayout() {
        setContentView(R.layout.cz_test);

    }

    @Override
    protected void initView() {

        //创建Timer
        mTimer = new Timer();
        //间隔时间 10秒
        int time = 10000;
        // The first run comes after one interval and then repeats every interval. run executes on
        // the Timer's own thread, so it only sends a message for mHandler to handle.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // what 0 is the only code handleMessage checks.
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }, time, time);

        xiangji.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent imageFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageFromCamera.putExtra(MediaStore.EXTRA_OUTPUT , Uri.fromFile(new File(CommonConfig.CACHE,"faceimg.jpg")));
            }else{
                imageFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.jalleto.tour.provider", new File(CommonConfig.CACHE , "faceimg.jpg")));
            }
            startActivityForResult(imageFromCamera,CAMERA_REQUEST_CODE);


        }
    });
        // Taps alternate: starting at "5", the first tap shows 6, the next 5, then 6 again. A
        // non-numeric label would make Integer.valueOf throw NumberFormatException.
        textviewone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVisible){
                    isVisible=false;

                    textviewone.setText((Integer.valueOf(textviewone.getText().toString())-1)+"");
                }else{
                    textviewone.setText((Integer.valueOf(textviewone.getText().toString())+1)+"");
                    isVisible= true;
                }

            }
        });
        mTextView = (TextView) findViewById(R.id.tv);
        mEditText = (EditText) findViewById(R.id.ET);
        mEditText.addTextChangedListener(mTextWatcher);
    }
    /**
     * Starts false, so the first tap adds one.
     */
    private boolean isVisible =false;
    private Timer mTimer;

    @Override
    protected void onDestroy() {
        // Stops the timer thread so no message is sent after the activity is gone; this relies on
        // initView having created mTimer.
        mTimer.cancel();
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including RESULT_OK, goes on.
        if (resultCode != RESULT_CANCELED){
            switch (requestCode){
                case CAMERA_REQUEST_CODE:
                    Intent cropPhotoIntent = new Intent("com.android.camera.action.CROP");
                    // getImageContentUri returns null when faceimg.jpg does not exist.
                    cropPhotoIntent.setDataAndType(getImageContentUri(mContext, new File(CommonConfig.instance().CACHE , "faceimg.jpg")), "image/*"); // 图片路径
                    break;
                default:
                    break;
            }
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
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
    //输入框
    private EditText mEditText;
    //输入框的TextView
    private TextView mTextView;
    /**
     * Created during construction on the main thread, so its messages are handled there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                Log.e("五秒请求一次","五秒请求一次");
            }
        };
    };

    /**
     * onTextChanged saves the new text into temp before afterTextChanged reads its length.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;
        private CharSequence temp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEditText.getSelectionStart();
            editEnd = mEditText.getSelectionEnd();
            mTextView.setText("您输入了"+temp.length()+"个字符");
            if (temp.length() > 3000) {
                // Deletes from just before the selection start to the selection end. With the
                // cursor at 3001 after typing one character too many, delete(3000, 3001) removes
                // that character.
                s.delete(editStart-1, editEnd);
                int tempSelection = editStart;
                mEditText.setText(s);
                mEditText.setSelection(tempSelection);
            }
        }
    };
}
