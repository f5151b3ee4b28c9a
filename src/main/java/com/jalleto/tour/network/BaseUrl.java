/*
 * Holds the server roots, endpoint addresses and web authorization settings used by the networking
 * code.
 */
package com.jalleto.tour.network;

public class BaseUrl {
    /**
     * The root comes from the tour.server system property when set, otherwise from the built-in
     * default, with api/ appended. The value should end in a slash so that api/ becomes its own
     * path segment.
     */
    public static String WEB_ROOT = System.getProperty("tour.server", "http://www.guide-app.example/") + "api/";
    public static String WEB_ROOTTWO = System.getProperty("tour.server", "http://www.guide-app.example/");

    /**
     * Each endpoint is concatenated once when the class initializes, so assigning WEB_ROOT or
     * WEB_ROOTTWO later does not change these strings.
     */
    public static String dayTourList = WEB_ROOT + "products/getdaytourlist";
    public static String packAgeList = WEB_ROOT + "products/getpackagelist";
    public static String hotrlList = WEB_ROOT + "products/gethotellist";
    public static String jouneylist = WEB_ROOT + "customers/collectionlists";
    public static String jinli = WEB_ROOT + "customers/getemergencycontactlists";
    public static String daoyuanlist = WEB_ROOT + "customers/mycoordinator";
    public static String customersPushDetel = WEB_ROOT + "customers/PushDetel";
    /**
     * Endpoints built on WEB_ROOTTWO skip the api/ segment.
     */
    public static String uploadPassPort = WEB_ROOTTWO + "PassportRec/UploadWithRec";
    public static String notice = WEB_ROOT + "customers/PushMessageList";
    /**
     * Unlike its neighbours this one is a bare relative path with no root prefix.
     */
    public static String uploadFaceImg = "customers/uploadimg";
    public static String passportUrl = WEB_ROOTTWO + "Baidu/Translate";
    public static String GettingCityInformation = WEB_ROOTTWO + "AboutChina/GetProductMp3List";
    public static String LatitudeandlongitudeUrl = WEB_ROOTTWO + "AboutChina/GetSSpotList";
    public static String getLocated = WEB_ROOTTWO + "customer/GetLocated";
    public static String getLocatedTouramigo = WEB_ROOTTWO + "AboutChina/GetWelcome";//欢迎词
    public static String Fabulous = WEB_ROOTTWO + "AboutChina/Mp3thumbsUp";//点赞
    public static String Notes = WEB_ROOT + "customers/journeynoteslist";//获取笔记列表
    public static String uploadLotorlat = WEB_ROOTTWO + "customer/UpdateLocated";//上传经纬度
    public static String addNotest = WEB_ROOT + "customers/journeynotes";//上传笔记
    public static String setzoom = WEB_ROOTTWO + "AboutChina/UpdateZoomLevelAndCenterCoor";//更新图层信息


    /*OAuth2 网页授权登录*/
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CALL_BACK_URI = "http://www.guide-app.example:8002/token";
    public static final String client_secret = "YOUR_CLIENT_SECRET";
    public static final String response_type = "token";
    public static final String OAUTHORIZE_URL = "http://www.guide-app.example/Oauth/Authorize";


}
