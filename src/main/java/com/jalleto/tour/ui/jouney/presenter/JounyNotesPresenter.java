/*
 * Drives the notes screen through three independent requests: fetching one note's details,
 * deleting a note, and sending note content with a customer id, date and note id. Each method
 * caches the view if needed, shows loading, builds a parameter map from its arguments and enqueues
 * a call. That call's callback hides loading before calling the matching success or failure method
 * on JounyNotesView. The methods share the one cached view but nothing else, so they can be called
 * in any order.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.JounyNotesDetailsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.jouney.view.JounyNotesView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class JounyNotesPresenter extends MvpBasePresenter<JounyNotesView> {

    /**
     * Set from getView by whichever method runs first and reused afterwards, including inside
     * callbacks.
     */
    private JounyNotesView jounyNotesView;

    public void getNotestDetails(String noteId, String languageId) {
        if (jounyNotesView == null) {
            jounyNotesView = getView();
        }
        jounyNotesView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"noteId", "languageId"}, new String[]{noteId, languageId});
        ApiRetrofit.getApiService().getNotes(params).enqueue(new ApiCallback<JounyNotesDetailsBean>() {

            @Override
            public void onSuc(JounyNotesDetailsBean bean) {
                jounyNotesView.hideLoading();
                jounyNotesView.NotesSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                jounyNotesView.hideLoading();
                jounyNotesView.NotesFail(exception.getMessage());
            }
        });
    }

    public void delNotes(String noteId) {
        if (jounyNotesView == null) {
            jounyNotesView = getView();
        }
        jounyNotesView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"noteId"}, new String[]{noteId});
        // The delete response is typed as Object and passed to the view without inspection.
        ApiRetrofit.getApiService().getDelNotes(params).enqueue(new ApiCallback<Object>() {

            @Override
            public void onSuc(Object bean) {
                jounyNotesView.hideLoading();
                jounyNotesView.DelNotesSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                jounyNotesView.hideLoading();
                jounyNotesView.DelNotesFail(exception.getMessage());
            }
        });
    }

    public void setNotess(String content,String custometId,String date,String noteId) {
        if (jounyNotesView == null) {
            jounyNotesView = getView();
        }
        jounyNotesView.showLoading();
        // Keys are listed in the same order as the values, so content, custometId, date and noteId
        // line up pairwise.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"content","custometId","date","noteId"},
                new String[]{content,custometId,date,noteId});
        // Success goes to addJounyNotesCg with the raw Object response, failure to addJounyNotesSb
        // with the error message.
        ApiRetrofit.getApiService().getnotes(params).enqueue(new ApiCallback<Object>() {

            @Override
            public void onSuc(Object bean) {
                jounyNotesView.hideLoading();
                jounyNotesView.addJounyNotesCg(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                jounyNotesView.hideLoading();
                jounyNotesView.addJounyNotesSb(exception.getMessage());
            }
        });
    }
}
