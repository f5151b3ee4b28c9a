/*
 * Two callback pairs: the same OwnMessageBean success and failure pair as MineFragmentView, plus
 * one for a photo upload whose success is an untyped Object.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.OwnMessageBean;

public interface PersonalCenterView extends MvpBaseView {
    void OwnMessageSucess(OwnMessageBean ownMessageBean);

    void OwnMessageFail(String bean);

    void upUserPhotoSuccess(Object obj);

    void upUserPhotoFuil(String file);
}
