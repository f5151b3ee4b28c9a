/*
 * Fragment that shows a single image and picks its mipmap from the device's default language when
 * the view is built. It has no presenter of its own, so createPresenter returns null.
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

public class OneFragment extends MvpBaseFragment {
    @BindView(R.id.pageoneyourintimae)
    ImageView pageoneyourintimae;
    @Override
    protected int initLayout() {
        return R.layout.fragment_one;
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getLanguage gives only the language part, so en_US and en_GB both take the "en" branch.
        String lan =Locale.getDefault().getLanguage();
        switch(lan){
            case "en"://英语
                Log.e("语言","当前系统是英语");
                pageoneyourintimae.setImageResource(R.mipmap.pageonees);
                break;
            // The zh branch reuses the image chosen for en.
            case "zh"://汉语
                Log.e("语言","当前系统是中文");
                pageoneyourintimae.setImageResource(R.mipmap.pageonees);
                break;
            case "de"://德语
                Log.e("语言","当前系统是德语");
                pageoneyourintimae.setImageResource(R.mipmap.pageonedy);
                break;
            case "fr"://法语
                pageoneyourintimae.setImageResource(R.mipmap.pageonefa);
                Log.e("语言","当前系统是法语");
                break;
            case "es"://西班牙语
                pageoneyourintimae.setImageResource(R.mipmap.pageonexi);
                break;
            // Any language without a case of its own, for example "it", also gets the en image.
            default:
                pageoneyourintimae.setImageResource(R.mipmap.pageonees);
                break;
        }
    }
}
