/*
 * Fragment that shows a language-specific picture and start button; tapping the button opens
 * MainActivity and closes the host activity. initView chooses both mipmaps from the system
 * language and registers the fragment itself as the button's click listener. onClick then
 * dispatches on the tapped view's id.
 */
package com.jalleto.tour.ui.splash.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.main.MainActivity;

import java.util.Locale;

public class WelcomeFragment extends MvpBaseFragment implements View.OnClickListener{
    @BindView(R.id.tracel)
    ImageView tracel;
    @BindView(R.id.startapp)
    ImageView startapp;
    private int type;

    @Override
    protected int initLayout() {
        return R.layout.fragment_welcome;
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Only the language part counts, so fr_CA selects the fr pair of images.
        String lan =Locale.getDefault().getLanguage();
        Log.e("各国语言名称",""+lan);
        switch(lan){
            case "en"://英语
                Log.e("语言","当前系统是英语");
                tracel.setImageResource(R.mipmap.pagegu);
                startapp.setImageResource(R.mipmap.yingyubutton);
                break;
            case "zh"://汉语
                Log.e("语言","当前系统是中文");
                tracel.setImageResource(R.mipmap.pagegu);
                startapp.setImageResource(R.mipmap.yingyubutton);
                break;
            case "de"://德语
                Log.e("语言","当前系统是德语");
                tracel.setImageResource(R.mipmap.pagethreedy);
                startapp.setImageResource(R.mipmap.deyubutton);
                break;
            case "fr"://法语
                Log.e("语言","当前系统是法语");
                tracel.setImageResource(R.mipmap.pagethreefa);
                startapp.setImageResource(R.mipmap.fayubutton);
                break;
            case "es"://西班牙语
                tracel.setImageResource(R.mipmap.pagethreexi);
                startapp.setImageResource(R.mipmap.xiyubutton);
                break;
            // Unlisted languages get the same pair as en and zh.
            default:
                tracel.setImageResource(R.mipmap.pagegu);
                startapp.setImageResource(R.mipmap.yingyubutton);
                break;
        }

        // Only startapp is registered, so taps on tracel never reach onClick.
        startapp.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids other than startapp fall through with no effect.
        switch (v.getId()){
            case  R.id.startapp:
                MainActivity.actionView(getActivity(),"");
                // finish removes the host activity from the back stack, so pressing Back in
                // MainActivity does not return here.
                getActivity().finish();
                break;
        }
    }
}
