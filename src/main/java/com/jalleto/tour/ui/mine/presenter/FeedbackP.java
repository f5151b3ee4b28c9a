/*
 * Submits a feedback message to the server from its sender's email, subject, full name and body.
 * Loading is shown while the asynchronous call runs and hidden on either outcome. The view is then
 * told of success or given the error message.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.FeedbackView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class FeedbackP extends MvpBasePresenter<FeedbackView> {
    /**
     * Cached from getView() on the first submission and reused by later submissions and their
     * callbacks.
     */
    private   FeedbackView feedbackView;

    public void  sendFeedback(String email ,String subject ,String fullName ,String body){
        if (feedbackView == null) {
            feedbackView = getView();
        }
        //让loadding显示
        feedbackView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"email",  "subject", "fullName", "body"},
                new String[]{email, subject, fullName, body});
        // The response is typed Object because no field of it is read, and whatever the server
        // returns goes straight to FeedbackSuccess.
        ApiRetrofit.getApiService().setFeedback(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                feedbackView.hideLoading();
                feedbackView.FeedbackSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                feedbackView.hideLoading();
                feedbackView.FeedbackFail(exception.getMessage());
            }
        });
    }

}
