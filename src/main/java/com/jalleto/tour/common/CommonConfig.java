/*
 * Holds app-wide settings in static fields: device and build details, storage folders, the chosen
 * language ID, the access token lookup, and the install channel and version name. The Context
 * constructor runs init. init picks the storage root and derives the cache and crash folders from
 * it, then creates them. It also stores a device UUID, clears the channel and version caches and
 * loads the language ID from preferences. The no-argument constructor skips init, so PATH, CACHE,
 * CRASH and PHONE_UUID keep their empty defaults unless init runs through another instance.
 */
package com.jalleto.tour.common;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;

import java.io.File;
import java.util.UUID;

public class CommonConfig {
    /**
     * Filled by getDeviceId during init; stays empty until an instance has been built with a
     * Context.
     */
    public static String PHONE_UUID = "";
    public static String PHONE_SN;
    public static String PHONE_ID;
    /**
     * These Build values are read once, when the class is first loaded.
     */
    public static String PHONE_MODEL = Build.MODEL;
    public static String PHONE_BRAND = Build.BRAND;
    public static String VERSION = "1.0";
    public static int SDK_INT = Build.VERSION.SDK_INT;
    public static String RELEASE = Build.VERSION.RELEASE;
    public static DisplayMetrics DM;
    public static float PHONE_DENSITY;
    public static String PHONE_RESOLUTION;
    public static String NETERROE = "No hay conexión a Internet";
    public static String PATH = "";
    public static String CACHE = "";
    public static String CRASH = "";
    public static final String QIYU_APP_ID = "YOUR_QIYU_APP_ID";
    public static final String IM_TOKEN = "YOUR_IM_TOKEN";
    public static boolean isDebug = true;
    public static String PHONE_SYSTEM;
    /**
     * Every constructor overwrites this, so instance() returns whichever object was constructed
     * last.
     */
    private static CommonConfig me;
    public static final String ISFIRST = "nofirst";
    public static final String JingDianMusic = "jingdianmusic";
    public static final String ACCOUNT_CHANGE = "accountchange";
    public static final String REDPOINT_STATE = "redpointstate";
    public static String agreeUrl = "";
    public static String currentUrl = "";
    /**
     * Default language ID; init replaces it with the value saved under the preference key
     * "selectlanger", falling back to "1".
     */
    public static String langagerID = "1";
    public static String langagerIDEnglish = "1";
    public static final String langagerIDGerman = "2";
    public static final String langagerIDFrench = "6";
    public static final String langagerIDSpanish = "4";
    public static final String langagerIDJapanese = "5";

    /**
     * Builds the object from MyApplication.Instance() the first time; later calls return the
     * stored object without running init again.
     */
    public static CommonConfig instance() {
        if (CommonConfig.me != null) {
            return CommonConfig.me;
        }
        return CommonConfig.me = new CommonConfig(MyApplication.Instance());
    }

    public CommonConfig() {
        me = this;
    }

    public CommonConfig(final Context context) {
        me = this;

        init(context);
    }

    private void init(final Context context) {
        // External storage is used only when it is mounted and writable; otherwise PATH is the
        // root-level "/tour/".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().canWrite()) {
            final File sdCardDir = Environment.getExternalStorageDirectory();

            // For example, if the external storage directory is /sdcard, PATH becomes
            // /sdcard/tour/.
            CommonConfig.PATH = sdCardDir.getPath() + "/tour/";
        } else {
            CommonConfig.PATH = "/tour/";
        }

        // Both folders sit under PATH, so PATH must be chosen first; with PATH /sdcard/tour/,
        // CACHE is /sdcard/tour/cache/ and CRASH is /sdcard/tour/crash/.
        CommonConfig.CACHE = CommonConfig.PATH + "cache/";
        CommonConfig.CRASH = CommonConfig.PATH + "crash/";

        initPath();

        getDeviceId(context);
        // Cleared to empty strings; the getters below reuse a cached value only when
        // Strings.isNotEmpty accepts it, so these are looked up again on next use.
        channelName = "";
        channelId = "";
        appVersionname = "";
        langagerID = (String) SPUtils.get(context, "selectlanger", "1");
    }
    public static final String KEY = "YOUR_KEY";
    /**
     * Reads the saved token on every call instead of caching it, returning an empty string when
     * none is stored.
     */
    public static String getToken() {
        return (String) SPUtils.get(MyApplication.Instance(), "access_token", "");
    }

    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * Each folder, with any missing parents, is created only if absent; the results of mkdirs are
     * ignored.
     */
    private static void initPath() {
        File file = new File(CommonConfig.PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(CommonConfig.CACHE);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(CommonConfig.CRASH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public String getAppPath() {
        return CommonConfig.PATH;
    }

    public String getAppCachePath() {
        return CommonConfig.CACHE;
    }

    /**
     * Stores its result in PHONE_UUID rather than returning it.
     */
    public void getDeviceId(final Context context) {
        final TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Concatenating with "" turns a null result into the text "null", so hashCode below never
        // sees null.
        final String tmDevice = "" + tm.getDeviceId();
        final String tmSerial = "" + tm.getSimSerialNumber();

        final String androidId = ""
                + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // The Android ID hash forms the high 64 bits; the low 64 bits hold the device ID hash in
        // their top half, ORed with the SIM serial hash.
        final UUID deviceUuid = new UUID(androidId.hashCode(), (long) tmDevice.hashCode() << 32 | tmSerial.hashCode());
        CommonConfig.PHONE_UUID = deviceUuid.toString();
    }

    private static String channelName;

    public static String getChannelName() {
        if (Strings.isNotEmpty(channelName)) {
            return channelName;
        }
        // Read from the application meta-data entry named UMENG_CHANNEL.
        channelName = AppUtils.getMetaData(MyApplication.Instance(), "UMENG_CHANNEL");
        return channelName;
    }

    private static String channelId;

    public static String getChannelId() {
        if (Strings.isNotEmpty(channelId)) {
            return channelId;
        }

        // Switching on a String throws NullPointerException if getChannelName returns null. Known
        // names map to fixed IDs, for example "oppo" gives "1010007"; any other name gives "1",
        // and the result is cached.
        switch (getChannelName()) {
            case "app_android":
                channelId = "1010008";
                break;
            case "oppo":
                channelId = "1010007";
                break;
            case "vivo":
                channelId = "1010012";
                break;
            case "baidushouzhu":
                channelId = "1010002";
                break;
            case "tuia":
                channelId = "2010002";
                break;
            case "tuia2":
                channelId = "2010003";
                break;
            case "tuia3":
                channelId = "2010004";
                break;
            case "tuia4":
                channelId = "2010005";
                break;
            case "meizu":
                channelId = "1010009";
                break;
            case "huawei":
                channelId = "1010006";
                break;
            case "wandoujia":
                channelId = "1010005";
                break;
            case "xiaomi":
                channelId = "1010004";
                break;
            case "yingyongbao":
                channelId = "1010001";
                break;
            case "anzhi":
                channelId = "1010013";
                break;
            case "sougou":
                channelId = "1010010";
                break;
            case "app_ssq":
                channelId = "2010001";
                break;
            case "chuizi":
                channelId = "1010011";
                break;
            default:
                channelId = "1";
        }
        return channelId;
    }

    private static String appVersionname;


    /**
     * Same lazy cache as getChannelName, filled from AppUtils.getVerName.
     */
    public static String getVerName() {
        if (Strings.isNotEmpty(appVersionname)) {
            return appVersionname;
        }
        appVersionname = AppUtils.getVerName(MyApplication.Instance());
        return appVersionname;
    }
}
