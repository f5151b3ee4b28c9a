/*
 * Sends a note's content, together with its customer, date, note id and journey detail, to the
 * server and reports the untyped response or the error message to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.AddNotesView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class AddNotesP extends MvpBasePresenter<AddNotesView> {
 private AddNotesView addNotesView;

    public void getNotess(String content, String custometId, String date, String noteId, String journeyDetailId){
        if (addNotesView==null){
            // Cached on first use; the callbacks below read this field.
            addNotesView = getView();
        }
        addNotesView.showLoading();
        // The five keys pair by position with the five arguments, and the key names are sent
        // exactly as written.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"content","custometId","date","noteId","journeyDetailId"},new String[]{content,custometId,date,noteId,journeyDetailId});
        ApiRetrofit.getApiService().getnotes(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                addNotesView.hideLoading();
                addNotesView.addNotesCg(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                // Failure also hides the indicator before passing the exception message on.
                addNotesView.hideLoading();
                addNotesView.addNotesSb(exception.getMessage());
            }
        });
    }
}
