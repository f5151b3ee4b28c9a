/*
 * Fetches the customer's journey notes for MyNotesView from customer and language ids. Loading is
 * shown while the asynchronous call runs. Either outcome hides it before the NotesBean or a
 * failure text is passed on.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.NotesBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MyNotesView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class MyNotesP extends MvpBasePresenter<MyNotesView> {

    /**
     * Fetched from getView() on the first request only, then reused by later requests and the
     * callbacks.
     */
    private MyNotesView myNotesView;

    public void  getMyNores(String customerId ,String languageId ){
        if (myNotesView == null) {
            myNotesView = getView();
        }
        //让loadding显示
        myNotesView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"}, new String[]{customerId, languageId });
        ApiRetrofit.getApiService().getJourneynoteslist(params).enqueue(new ApiCallback<NotesBean>() {
            @Override
            public void onSuc(NotesBean bean) {
                myNotesView.hideLoading();
                myNotesView.getNotesSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                myNotesView.hideLoading();
                // Appending an empty string turns a null message into the text "null", so
                // getNotesFuill always gets a non-null string.
                myNotesView.getNotesFuill(exception.getMessage()+"");
            }
        });
    }
}
