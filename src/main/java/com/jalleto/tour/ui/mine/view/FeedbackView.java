/*
 * Success receives an untyped Object result, and failure receives a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface FeedbackView extends MvpBaseView {
    void FeedbackSuccess(Object result);

    void FeedbackFail(String fail);
}
