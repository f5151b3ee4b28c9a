package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.VersionInfo;

/**
 * AbSuccess reports success with a parsed VersionInfo, and AbFail reports failure with a string.
 */
public interface AboutActivityView extends MvpBaseView {
    void AbSuccess(VersionInfo versionInfo);

    void AbFail(String message);
}
