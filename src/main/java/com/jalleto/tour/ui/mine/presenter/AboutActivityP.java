package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.mine.view.AboutActivityView;

public class AboutActivityP extends MvpBasePresenter<AboutActivityView> {
public AboutActivityView aboutActivityView;


    /**
     * Resolves the attached view and caches it on the first call only.
     */
    public void getVersioninformation(String versioninfo){
        if (aboutActivityView==null){
            aboutActivityView = getView();
        }


    }
}
