package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.VersionInfo;

/**
 * Both AbSuccess overloads report success, one with a parsed VersionInfo, one with a string.
 */
public interface AboutActivityView extends MvpBaseView {
    void AbSuccess(VersionInfo versionInfo);

    void AbSuccess(String versionInfo);
}
