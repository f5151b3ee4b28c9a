/*
 * Declares the backend endpoints for Retrofit, which generates the implementation. Each method
 * returns a Call whose body is the HttpResponse envelope with the named type as its data, usually
 * consumed through ApiCallback. Paths are relative and resolve against the Retrofit instance's
 * base URL. Most POSTs pass parameters with @QueryMap, so they travel in the URL query string and
 * the body stays empty. Only the FormUrlEncoded methods put @FieldMap entries in the body, and the
 * multipart upload sends PartMap parts. Several paths are declared more than once with different
 * payload types, so one server reply is parsed into whichever bean the chosen method names.
 */
package com.jalleto.tour.network;

import com.jalleto.tour.bean.AboutCityBean;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.bean.AboutScenicSpotBean;
import com.jalleto.tour.bean.ChooseCountryBean;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.bean.CommonContactBean;
import com.jalleto.tour.bean.CommonQuestionsBean;
import com.jalleto.tour.bean.ConactCoordinatorBean;
import com.jalleto.tour.bean.CoordinatorBean;
import com.jalleto.tour.bean.DayTourBean;
import com.jalleto.tour.bean.DayTourDateBean;
import com.jalleto.tour.bean.DinnerHotel;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;
import com.jalleto.tour.bean.FeedbackBean;
import com.jalleto.tour.bean.HotelDetailsBean;
import com.jalleto.tour.bean.HotelListBean;
import com.jalleto.tour.bean.HotelPredetDateBean;
import com.jalleto.tour.bean.HttpResponse;
import com.jalleto.tour.bean.JouneyDetailsBean;
import com.jalleto.tour.bean.JounyNotesDetailsBean;
import com.jalleto.tour.bean.LMBean;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.MyFootprintBean;
import com.jalleto.tour.bean.MyJiSHiBean;
import com.jalleto.tour.bean.NotesBean;
import com.jalleto.tour.bean.NoticeSettingBean;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.bean.ScenicSpotBean;
import com.jalleto.tour.bean.SpDetailsBean;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.bean.VersionInfo;
import com.jalleto.tour.bean.User;
import com.jalleto.tour.bean.User_qmlm;
import com.jalleto.tour.bean.texttext;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.DateEntity;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.PackageCalenderBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Requests run only when the caller invokes execute or enqueue on the returned Call, and a Call
 * can run once; clone it to repeat the request.
 */
public interface ApiRetroFitService {
    //测试
    @GET("setcid12345")
    Call<HttpResponse<Object>> getSetInfo();

    /**
     * The static query string in the path is sent as is; with Object as the payload type, Gson
     * parses data into maps, lists, strings and numbers.
     */
    @GET("customers?fields=id,first_name,last_name,Email")
    Call<HttpResponse<Object>> getTestInfo();

    /**
     * qmlm 获取登录短信验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/loginSms")
    Call<HttpResponse<Object>> qmlmGetSmsCode(@FieldMap Map<String, String> params);

    /**
     * qmlm 注册
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/register")
    Call<HttpResponse<User>> qmlmRegist(@FieldMap Map<String, String> params);


    /**
     * qmlm 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<HttpResponse<User_qmlm>> qmlmLogin(@FieldMap Map<String, String> params);

    /**
     * The single value is URL-encoded into the "request" parameter; Retrofit omits the parameter
     * when the value is null.
     */
    @GET("login")
    Call<HttpResponse<User>> test(@Query("request") String request);

    /**
     * Overloaded with the next method on the same path: this one sends every map entry as a query
     * parameter, and Retrofit rejects a map with null keys or values.
     */
    @POST("login")
    Call<HttpResponse<Object>> testPost(@QueryMap Map<String, String> params);

    /**
     * Sends only a "name" query parameter; Java picks this overload when a String is passed.
     */
    @POST("login")
    Call<HttpResponse<Object>> testPost(@Query("name") String name);

    /**
     * The map's entries are appended to the URL in the map's iteration order, and the reply is
     * parsed as TextUser.
     */
    @POST("customers/login")
    Call<HttpResponse<TextUser>> login(@QueryMap Map<String, String> param);

    /**
     * Same path as the POST above but a GET with no parameters, parsed as User instead.
     */
    @GET("customers/login")
    Call<HttpResponse<User>> login();

    //注册
    @POST("customers/register")
    Call<HttpResponse<TextUser>> getRegister(@QueryMap Map<String, String> map);

    /**
     * A GET, so the map entries form the whole request apart from the path.
     */
    @GET("code")
    Call<HttpResponse<TextUser>> sendCode(@QueryMap Map<String, String> map);

    /**
     * The same path is declared again as UpModifyPassword with an Object payload; both send their
     * parameters in the query string.
     */
    @POST("customers/changepassword")
    Call<HttpResponse<TextUser>> updatePwd(@QueryMap Map<String, String> map);

    //通参
    @GET("languages")
    // 获取语言按钮
    Call<HttpResponse<List<LanangerBean>>> getLanager();

    /**
     * getPackPrice calls this same path but parses the reply as DateEntity instead of
     * PackageCalenderBean.
     */
    @POST("products/packagedatelists")
    Call<HttpResponse<PackageCalenderBean>> getPackAgeDate(@QueryMap Map<String, String> map);

    /**
     * Parameters are passed the same way as the date list above, as query entries on a POST.
     */
    @POST("products/packagedetails")
    Call<HttpResponse<PackAgeDetailsBean>> getPackAgeDetails(@QueryMap Map<String, String> map);

    /**
     * A POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("products/gethotellist")
    Call<HttpResponse<HotelListBean>> getHotelListDatas();

    /**
     * Issues exactly the same request and payload type as getLanager; the separate method names
     * let different screens call it.
     */
    @GET("languages")
    Call<HttpResponse<List<LanangerBean>>> getPackLanager();

    /**
     * Third identical declaration of the languages request.
     */
    @GET("languages")
    Call<HttpResponse<List<LanangerBean>>> getDayLanager();

    //获取所有国家
    @GET("customers/GetCountryList")
    Call<HttpResponse<ChooseCountryBean>> setCountty();

    //修改用户信息
    @POST("customers/updateuserinfo")
    Call<HttpResponse<Object>> getUpUserInfo(@QueryMap Map<String, String> map);

    //更新用户资料
    @POST("customers/UpdateCustomerInfo")
    Call<HttpResponse<Object>> setChangeMessage(@QueryMap Map<String, String> map);

    //修改密码
    @POST("customers/changepassword")
    Call<HttpResponse<Object>> UpModifyPassword(@QueryMap Map<String, String> map);

    /**
     * The same path with a trailing '?' is declared as getAaddEm, whose reply is parsed as
     * texttext instead.
     */
    @POST("customers/commoncontact")
    Call<HttpResponse<CommonContactBean>> getCommConact(@QueryMap Map<String, String> map);

    //忘记密码
    @POST("customers/PasswordRecoverySend")
    Call<HttpResponse<Object>> setForgetPassword(@QueryMap Map<String, String> map);

    //获取通知设置
    @POST("customers/CustomerSetting")
    Call<HttpResponse<NoticeSettingBean>> setNoticeSetting(@QueryMap Map<String, String> map);

    //修改护照信息
    @POST("customers/modifypassport")
    Call<HttpResponse<Object>> setRePassport(@QueryMap Map<String, String> map);

    //删除个人头像
    @POST("customers/uploadimg")
    Call<HttpResponse<Object>> uploadPersonPhoto(@QueryMap Map<String, String> map);

    //上传个人头像
    @Multipart
    @POST("customers/uploadimg")
    Call<HttpResponse<Object>> uploadPersonPhoto(@QueryMap Map<String, String> map, @PartMap Map<String, RequestBody> partmap);

    //删除推送消息
    @POST("customers/PushDetel")
    Call<HttpResponse<Object>> setDeleteNotifications(@QueryMap Map<String, String> map);

    //改为已读
    @POST("customers/PushRead")
    Call<HttpResponse<Object>> setUnread(@QueryMap Map<String, String> map);

    //获取后台消息
    @POST("customers/returnuserinfo")
    Call<HttpResponse<OwnMessageBean>> getMineMesg(@QueryMap Map<String, String> map);

    //添加紧急联系人
    @POST("customers/insertemergencycontact")
    Call<HttpResponse<Object>> getAddEm(@QueryMap Map<String, String> map);

    //获取紧急联系人列表
    @POST("customers/getemergencycontactlists")
    Call<HttpResponse<EmergengcyCommtactBean>> getEmList(@QueryMap Map<String, String> map);

    //删除紧急联系人
    @POST("customers/DeleteEmergencyContact")
    Call<HttpResponse<Object>> setDeleteEmergencyContact(@QueryMap Map<String, String> map);

    //删除常用联系人
    @POST("customers/DeleteCommonContact")
    Call<HttpResponse<Object>> setDeleteCommonContacts(@QueryMap Map<String, String> map);

    //修改紧急联系人
    @POST("customers/UpdateEmergencyContact")
    Call<HttpResponse<Object>> setUpEmergencyContact(@QueryMap Map<String, String> map);

    //获取常见问题
    @POST("Customers/GetFAQList")
    Call<HttpResponse<List<CommonQuestionsBean>>> getFAQList(@QueryMap Map<String, String> map);

    //获取意见反馈
    @POST("customers/Feedback")
    Call<HttpResponse<Object>> setFeedback(@QueryMap Map<String, String> map);

    //获取意见反馈内容列表
    @FormUrlEncoded
    @POST("customers/Feedback")
    Call<HttpResponse<FeedbackBean>> getFeelback(@FieldMap Map<String, String> map);

    //获取游记详情
    @POST("customers/journeynotesdetails")
    Call<HttpResponse<JounyNotesDetailsBean>> getNotes(@QueryMap Map<String, String> map);

    //获取我的游记列表
    @POST("customers/journeynoteslist")
    Call<HttpResponse<NotesBean>> getJourneynoteslist(@QueryMap Map<String, String> map);

    //保存游记
    @POST("customers/journeynotes")
    Call<HttpResponse<Object>> getnotes(@QueryMap Map<String, String> map);

    //获取酒店详情
    @POST("products/details")
    Call<HttpResponse<HotelDetailsBean>> getHotelDetais(@QueryMap Map<String, String> map);

    //获取行程详情
    @POST("products/journeydetails")
    Call<HttpResponse<JouneyDetailsBean>> getJouneyDetails(@QueryMap Map<String, String> map);

    //获取景点详情
    @POST("products/journeydetails")
    Call<HttpResponse<ScenicSpotBean>> getSceic(@QueryMap Map<String, String> map);

    /**
     * Third method on this path, after getJouneyDetails and getSceic; which bean receives the
     * reply depends on the method called, and Gson leaves fields that are absent from the JSON at
     * their defaults.
     */
    @POST("products/journeydetails")
    Call<HttpResponse<SpDetailsBean>> getSPDetails(@QueryMap Map<String, String> map);

    //获取套餐价格
    @POST("products/packagedatelists")
    Call<HttpResponse<DateEntity>> getPackPrice(@QueryMap Map<String, String> map);


    //获取餐饮列表
    @POST("products/hoteldinnerdetail")
    Call<HttpResponse<DinnerHotel>> dinnerHotel(@QueryMap Map<String, String> map);


    //当前协调员信息
    @POST("customers/CurrentcoordinaterInfoList")
    Call<HttpResponse<ConactCoordinatorBean>> getConactCoor(@QueryMap Map<String, String> map);

    //协调员信息列表
    @POST("customers/coordinaterInfoList")
    Call<HttpResponse<CoordinatorBean>> getCoordoin(@QueryMap Map<String, String> map);

    //协调员信息
    @POST("customers/mycoordinator")
    Call<HttpResponse<MyJiSHiBean>> getCoord(@QueryMap Map<String, String> map);

    //获取白天游套餐详情
    @POST("products/daytourdetails")
    Call<HttpResponse<DayTourBean>> getDayTourDetails(@QueryMap Map<String, String> map);

    //获取日期价格
    @POST("products/daytourdatelists")
    Call<HttpResponse<DayTourDateBean>> getDayTDate(@QueryMap Map<String, String> map);

    //白天游景点详情
    @POST("products/FloatingCityContent")
    Call<HttpResponse<AboutCitytsBean>> getAboutCityDetilas(@QueryMap Map<String, String> map);

    //酒店预订付款日期
    @POST("products/hotelrdatelists")
    Call<HttpResponse<HotelPredetDateBean>> getHotelDate(@QueryMap Map<String, String> map);

    //关于城市
    @POST("products/aboutcity")
    Call<HttpResponse<AboutCityBean>> getAboutCity(@QueryMap Map<String, String> map);


    //常用联系人
    @POST("customers/commoncontact?")
    Call<HttpResponse<texttext>> getAaddEm(@QueryMap Map<String, String> map);

    //关于城市附加景点
    @POST("products/FloatingScenicContent")
    Call<HttpResponse<AboutScenicSpotBean>> getAboutSpot(@QueryMap Map<String, String> map);

    //删除游记列表中的游记
    @POST("customers/deletejourneynotesbyid")
    Call<HttpResponse<Object>> getDelNotes(@QueryMap Map<String, String> map);

    //添加足迹到相册
    @POST("products/customerfootprint")
    Call<HttpResponse<Object>> addCommon(@QueryMap Map<String, String> map);

    //获取套餐列表
    @POST("products/getpackagelist")
    Call<HttpResponse<texttext>> getAaddEmTest(@QueryMap Map<String, String> map);

    //将足迹添加到相册
    @POST("products/customerfootprint")
    Call<HttpResponse<MyFootprintBean>> getFoodPrint(@QueryMap Map<String, String> params);

    //获取酒店评论
    @POST("products/reviewdetails")
    Call<HttpResponse<CommentsDataBean>> gethotelComments(@QueryMap Map<String, String> params);

    //获取长门详情
    @POST("products/transitscenicdetails")
    Call<HttpResponse<LMBean>> getLongMen(@QueryMap Map<String, String> params);

    // 额外加住的酒店
    @POST("products/PackageExtraNight")
    Call<HttpResponse<List<List<ExtraNightsAtHotelBean>>>> getExtras(@QueryMap Map<String, String> params);

    /**
     * 添加订单上传乘客信息
     *
     * @param map
     * @return
     */
    @GET("passengerinformation")
    Call<HttpResponse<PassportDataBean>> uploadHotelData(@QueryMap Map<String, String> map);

    /**
     * The payload is Object, so callers can rely only on the envelope's code and message to tell
     * success.
     */
    @POST("products/addproducttocart")
    Call<HttpResponse<Object>> collectMsg(@QueryMap Map<String, String> map);


    /**
     * Counterpart of collectMsg on the delete path, sending its parameters in the same
     * query-string style.
     */
    @POST("products/deleteproducttocart")
    Call<HttpResponse<Object>> cancleCollectMsg(@QueryMap Map<String, String> map);




    //新版本信息
    @GET("version")
    Call<HttpResponse<VersionInfo>> getVersion(@QueryMap Map<String, String> map);
}
