/*
 * Fragment that displays one guide image, choosing the mipmap for smart_guidle from the system
 * language during initView. It has no presenter of its own, so createPresenter returns null.
 */
package com.jalleto.tour.ui.splash.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;

import java.util.Locale;

public class TwoFragment extends MvpBaseFragment {
    @BindView(R.id.smart_guidle)
    ImageView smart_guidle;

    @Override
    protected int initLayout() {
        return R.layout.fragment_two;
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Only the language code is compared, so a region such as de_CH still selects the de
        // image.
        String lan = Locale.getDefault().getLanguage();
        switch (lan) {
            case "en"://英语
                Log.e("语言", "当前系统是英语");
                smart_guidle.setImageResource(R.mipmap.pagetwoess);
                break;
            // The zh branch uses the same image as en.
            case "zh"://汉语
                Log.e("语言", "当前系统是中文");
                smart_guidle.setImageResource(R.mipmap.pagetwoess);
                break;
            case "de"://德语
                Log.e("语言", "当前系统是德语");
                smart_guidle.setImageResource(R.mipmap.pagetwdy);
                break;
            case "fr"://法语
                Log.e("语言", "当前系统是法语");
                smart_guidle.setImageResource(R.mipmap.pagetwofa);
                break;
            case "es"://西班牙语
                smart_guidle.setImageResource(R.mipmap.pagetwoxi);
                break;
            // Languages not listed, such as "pt", fall back to the en image as well.
            default:
                smart_guidle.setImageResource(R.mipmap.pagetwoess);
                break;
        }
    }
}
