/*
 * Callback contract with success delivering an OwnMessageBean and failure a string;
 * PersonalCenterView declares the same pair.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.OwnMessageBean;

public interface MineFragmentView extends MvpBaseView {
    void OwnMessageSucess(OwnMessageBean ownMessageBean);

    void OwnMessageFail(String bean);
}
