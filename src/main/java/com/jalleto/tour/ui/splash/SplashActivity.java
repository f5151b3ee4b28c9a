/*
 * Runs the launch screen: it settles permissions, picks the app language, starts analytics and
 * push, and after 1.5 seconds opens either the guide pages or the main screen. initView starts
 * four independent jobs in order: the permission check that leads to CountDown, the music
 * PlayService start-and-bind when AppCache has none, an OAuth authorization through the layout's
 * WebView that stores the access token, and a date log. forPermission calls CountDown directly
 * below API 23 or when all permissions are already granted. Otherwise CountDown runs from the
 * helper's all-applied callback.
 */
package com.jalleto.tour.ui.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.igexin.sdk.PushManager;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.push.DemoIntentService;
import com.jalleto.tour.ui.push.DemoPushService;
import com.jalleto.tour.ui.splash.Presenter.SplashPresenter;
import com.jalleto.tour.ui.splash.View.SplashView;
import com.jalleto.tour.utils.PermissionHelper;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.tokenutil.OAuthUtil;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.wcy.music.activity.MusicActivity;
import me.wcy.music.application.AppCache;
import me.wcy.music.service.EventCallback;
import me.wcy.music.service.PlayService;

public class SplashActivity extends MvpBaseActivity<SplashView, SplashPresenter> {

    private PermissionHelper mPermissionHelper;
    /**
     * Passed to TextWelcomeActivity.actionView; nothing in this class changes it from 0.
     */
    private int fromType = 0;
    private String CHAIN = "1";

    PlayService playService;
    private ServiceConnection mPlayServiceConnection;

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.splash_activity);
    }

    /**
     * Set in initView before getToken, which hands it to OAuthUtil.authorize.
     */
    WebView webview;
    @Override
    protected void initView() {
        webview = (WebView) findViewById(R.id.webview);
        forPermission();
        checkService();
        getToken();
        getData();

    }

    //获取系统语言
    public void getSystemLanager() {
        // Maps the system language to an index and then to CommonConfig.langagerID. de gives 2 and
        // "5", es gives 1 and "3", and fr keeps 0 and gives "4". en (index 4) and any other
        // language (index -1) give "1". A null locale leaves langagerID unchanged.
        Locale locale = null;
        int langIndex = 0;
        // From API 24 the first entry of the locale list is used; older versions read the single
        // deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        if (locale != null) {
            String language = locale.getLanguage() + "";
            switch (language) {
                case "de":
                    langIndex = 2;
                    break;
                case "es":
                    langIndex = 1;
                    break;
                case "fr":
                    break;
                case "en":
                    langIndex = 4;
                    break;
                default:
                    langIndex = -1;
                    break;
            }
            switch (langIndex) {
                case 0:
                    CommonConfig.langagerID = "4";
                    break;
                case 1:
                    CommonConfig.langagerID = "3";
                    break;
                case 2:
                    CommonConfig.langagerID = "5";
                    break;
                default:
                    CommonConfig.langagerID = "1";
                    break;
            }
        }
    }


    public void CountDown() {
        //获取系统语言
        CommonConfig.instance();
        // System detection runs only when the "restartapp" flag is 0, which is also the default
        // when unset; otherwise the langagerID CommonConfig already holds is kept. The flag is
        // then reset to 0, so the next launch detects again unless it is set elsewhere in between.
        int appStartFlag = (int) SPUtils.get(mContext, "restartapp", 0);
        if (appStartFlag == 0) {
            getSystemLanager();
        }
        SPUtils.put(mContext, "restartapp", 0);
        // Applies the chosen ID. For example, a French device gives "4", so switchLanguage("fr",
        // "4") sets Locale.FRANCE and saves "4" under selectlanger. An ID outside these four cases
        // leaves the locale as it is.
        switch (CommonConfig.langagerID) {
            case "1":
                switchLanguage("en", "1");//默认英文
                break;
            case "5":
                switchLanguage("de", "5");//德语
                break;
            case "3":
                switchLanguage("es", "3");
                break;
            case "4":
                switchLanguage("fr", "4");//法语
                break;
        }
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Read before the delay and kept final so the runnable can use it. The default "0" means
        // the guide has not been shown, and TextWelcomeActivity writes "1" under this key.
        final String isFirst = (String) SPUtils.get(mContext, CommonConfig.ISFIRST, "0");
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // After 1500 ms the activity routes on isFirst and then finishes itself, so back
        // navigation does not return to the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(isFirst)) {
                    TextWelcomeActivity.actionView(SplashActivity.this, fromType);
                } else {
                    MainActivity.actionView(SplashActivity.this, "");
                }
                finish();

            }
        }, 1500);
    }

    public void forPermission() {
        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
            @Override
            public void onAfterApplyAllPermission() {
                CountDown();
            }
        });

        // Below API 23 permissions are granted at install, so CountDown runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            CountDown();
        } else if (mPermissionHelper.isAllRequestedPermissionGranted()) {
            CountDown();
        } else {
            mPermissionHelper.applyPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results so the helper can complete the request that applyPermissions
        // started.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPermissionHelper.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Only formats today's date as yyyy.MM.dd and logs it; the value is not stored.
     */
    public void getData() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        Log.e("启动页获取到时间", str);
    }


    public void getToken() {
        OAuthUtil.authorize(webview,this, new OAuthUtil.BaiduDialogListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete(final Bundle values) {
                // The token from the returned bundle is stored under "access_token"; cancel and
                // error leave any earlier stored token untouched.
                final String access_token = values.getString("access_token");
                SPUtils.put(getApplicationContext(), "access_token", access_token);
            }

            @Override
            public void onError() {
            }
        });
    }




    /*音乐播放相关*/
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 检查Service状态
     */
    private void checkService() {
        // Acts only when AppCache holds no PlayService. The service is started, then bound one
        // second later on the main looper, and the connection stores the service in AppCache.
        if (AppCache.getPlayService() == null) {
            // service死掉
            // 1. 开启service
            startService();
            // 2. 重新绑定到service
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindService();
                }
            }, 1000);
        }
    }

    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not already running. The connection is
        // kept in a field so onDestroy can unbind it.
        bindService(intent, mPlayServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 开启Service
     */
    private void startService() {
        Intent intent = new Intent(this, PlayService.class);
        startService(intent);
    }

    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Relies on PlayService returning a PlayService.PlayBinder from onBind; any other
            // binder type makes this cast throw.
            playService = ((PlayService.PlayBinder) service).getService();
            AppCache.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    @Override
    protected void onDestroy() {
        // The connection exists only when a bind scheduled by checkService has run, so unbinding
        // is skipped otherwise.
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
        super.onDestroy();
    }

    private void scanMusic(final PlayService playService) {
        // Asks the service to refresh its music list; the completion callback does nothing.
        playService.updateMusicList(new EventCallback<Void>() {
            @Override
            public void onEvent(Void aVoid) {
            }
        });
    }

    private void startMusicActivity() {
        Intent intent = new Intent();
        intent.setClass(this, MusicActivity.class);
        // Copies this activity's intent extras. CLEAR_TOP with SINGLE_TOP reuses an existing
        // MusicActivity on the stack instead of stacking a new one.
        intent.putExtras(getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void startUp() {

    }


    /**
     * 切换语言
     *
     * @param lan 语言代码
     */
    protected void switchLanguage(String lan, String lanId) {
        // Changes the locale of this activity's resources, sets CommonConfig.langagerID from the
        // language code (zh and en both give "1"), and saves lanId under "selectlanger". An
        // unlisted code changes nothing.
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        switch (lan) {
            case "zh":
                config.locale = Locale.CHINESE;
                resources.updateConfiguration(config, dm);
                Log.e("获取到的语言zh", lanId + "");
                CommonConfig.langagerID = "1";
                SPUtils.put(mContext, "selectlanger", lanId);
                break;
            case "en":
                config.locale = Locale.ENGLISH;
                resources.updateConfiguration(config, dm);
                Log.e("获取到的语言en", lanId + "");
                CommonConfig.langagerID = "1";
                SPUtils.put(mContext, "selectlanger", lanId);
                break;
            case "de":
                config.locale = Locale.GERMAN;
                resources.updateConfiguration(config, dm);
                CommonConfig.langagerID = "5";
                SPUtils.put(mContext, "selectlanger", lanId);
                break;
            case "fr":
                config.locale = Locale.FRANCE;
                resources.updateConfiguration(config, dm);
                CommonConfig.langagerID = "4";
                SPUtils.put(mContext, "selectlanger", lanId);
                Log.e("获取到的语言fr", lanId + "");
                break;
            case "es":
                config.locale = new Locale("es");
                resources.updateConfiguration(config, dm);
                Log.e("获取到的语言es", lanId + "");
                CommonConfig.langagerID = "3";
                SPUtils.put(mContext, "selectlanger", lanId);
                break;
        }
    }
}
