/*
 * Loads a hotel's details and comments, and adds the hotel to or removes it from a customer's
 * collection. Each request builds a parameter map, queues a call on the API service and passes the
 * callback's outcome to the view. The four request methods share the cached view field, so each
 * callback reports to whatever view that field holds when the callback fires. getDetails shows the
 * loading indicator, but only the comment callbacks hide it, so a details request is paired with
 * getComments. Two private helpers store and load a serialized object in an app-private file.
 */
package com.jalleto.tour.ui.products.activity.hotel.presenter;

import android.content.Context;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.bean.HotelDetailsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.hotel.view.HotelDetailsActivityView;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.ParamsUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * 酒店详情的Presenter 的具体步骤
 */
public class HotelDetailsActivityPresenter extends MvpBasePresenter<HotelDetailsActivityView> {

    /**
     * Read once when the presenter is built. getDetails, getHotelCollection and getHotelCancel
     * fetch the view again only while this is still null, whereas getComments fetches it again on
     * every call.
     */
    private HotelDetailsActivityView hotelDetailsActivityView = this.getView();

    public void getDetails(final String productId,final String customerId,final String languageId ) {
        if (hotelDetailsActivityView == null) {
            hotelDetailsActivityView = getView();
        }
        hotelDetailsActivityView.showLoading();

        // Keys and values are paired by position, so the value array must keep the order
        // productId, customerId, languageId.
        Map<String, String> map = ParamsUtils.getNormalMap(new String[]{"productId", "customerId", "languageId"}, new String[]{productId, customerId, languageId});
        ApiRetrofit
                .getApiService()
                .getHotelDetais(map)
                .enqueue(new ApiCallback<HotelDetailsBean>() {
                    @Override
                    public void onSuc(HotelDetailsBean bean) {

                        hotelDetailsActivityView.hotelDetailsSuccess(bean);
                    }

                    @Override
                    public void onFail(ApiException exception) {

                        hotelDetailsActivityView.hotelDetailsloginFail(exception.getMessage());
                    }
                });

    }


    /**
     * Unlike the other requests, this never shows the loading indicator itself, yet both of its
     * callbacks hide it.
     */
    public void getComments(String id) {
        hotelDetailsActivityView = this.getView();
        // Only the product id is sent; no customer or language goes with the comment request.
        Map<String, String> map = ParamsUtils.getNormalMap(new String[]{"productId"}, new String[]{id});
        ApiRetrofit
                .getApiService()
                .gethotelComments(map)
                .enqueue(new ApiCallback<CommentsDataBean>() {
                    @Override
                    public void onSuc(CommentsDataBean bean) {

                        hotelDetailsActivityView.hotelCommentSuccess(bean);
                        // Hiding after the data is handed over closes the indicator that
                        // getDetails opened.
                        hotelDetailsActivityView.hideLoading();
                    }

                    @Override
                    public void onFail(ApiException exception) {
                        hotelDetailsActivityView.hotelCommentFail(exception.getMessage());
                        hotelDetailsActivityView.hideLoading();
                    }
                });
    }



    /**
     * 收藏该商品
     */
    public void getHotelCollection(String userID,String productID, String languageId) {

       if (hotelDetailsActivityView == null){
           hotelDetailsActivityView = getView();
       }
       hotelDetailsActivityView.showLoading();
        // customerId takes the userID argument, and the value order must match the key order.
        Map<String ,String> map = ParamsUtils.getNormalMap(new String[]{"customerId","productId", "languageId"},new String[]{userID,productID, languageId});
        ApiRetrofit
                .getApiService()
                .collectMsg(map)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuc(Object bean) {
                        // Each outcome hides the indicator before notifying the view, so the
                        // view's handler runs with loading already cleared.
                        hotelDetailsActivityView.hideLoading();
                        hotelDetailsActivityView.hotelCollectionSuccess(bean);
                    }

                    @Override
                    public void onFail(ApiException exception) {
                        hotelDetailsActivityView.hideLoading();
                        hotelDetailsActivityView.hotelCollectionFail(exception.getMessage());
                    }
                });

    }

    /**
     * 取消对该商品的收藏
     * 参数说明要和收藏的一样
     */
    public void getHotelCancel(String userID, String productID, String languageId){
        if (hotelDetailsActivityView == null){
            hotelDetailsActivityView = getView();
        }
        hotelDetailsActivityView.showLoading();
        Map<String ,String > map = ParamsUtils.getNormalMap(new String[]{"customerId","productId", "languageId"},new String[]{userID,productID, languageId});
        ApiRetrofit
                .getApiService()
                .cancleCollectMsg(map)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuc(Object bean) {
                        hotelDetailsActivityView.hideLoading();
                        hotelDetailsActivityView.hotelCancelCollectionSuccess(bean);
                    }

                    @Override
                    public void onFail(ApiException exception) {
                        hotelDetailsActivityView.hideLoading();
                        hotelDetailsActivityView.hotelcancelCollectionFail(exception.getMessage());
                    }
                });

    }


    /**
     * Writes object with Java serialization to an app-private file, replacing any earlier file of
     * that name, since MODE_PRIVATE does not append. Any exception, such as one from a
     * non-serializable object, is printed and not rethrown, so the caller gets no failure signal.
     */
    private void saveObject(Context mContext, String fileName, Object object) {
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            fos = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failing close does not skip the other.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads back one object in the form saveObject writes. Returns null when the file is missing
     * or cannot be deserialized, so callers must null-check and cast the result.
     */
    private Object getObject(Context mContext, String fileName) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = mContext.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            Object object = ois.readObject();
            return object;
        } catch (Exception e) {
            // Every failure, not only a missing file, logs this same message and falls through to
            // return null.
            L.e("缓存文件不存在");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
