/*
 * Callback contract in which success delivers a NoticeSettingBean and the failure method delivers
 * a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.NoticeSettingBean;

public interface SetUpView extends MvpBaseView {
    void setNoticeSettingSuccess(NoticeSettingBean noticeSettingBean);

    void setsetNoticeSettingFail(String fail);
}
