/*
 * Lets the user pick one of four app languages and, after a confirmation dialog, applies it and
 * restarts the app's activities. Each choice carries three linked values: the language id stored
 * in CommonConfig.langagerID and in preferences, the index of its check image in imgs, and the
 * locale code given to switchLanguage. On entry, setCurrentSelectState maps the stored id back to
 * an index so the current language shows a check. The screen creates no presenter and makes no
 * requests.
 */
package com.jalleto.tour.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.utils.ActivityCollector;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SPUtils;

import java.util.Locale;

public class LanguagesActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.relative_english)
    RelativeLayout relative_english;
    @BindView(R.id.relative_deutsch)
    RelativeLayout relative_deutsch;
    @BindView(R.id.relative_espaol)
    RelativeLayout relative_espaol;
    @BindView(R.id.relative_franais)
    RelativeLayout relative_franais;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_english)
    ImageView img_english;
    @BindView(R.id.img_deutsch)
    ImageView img_deutsch;
    @BindView(R.id.img_espanol)
    ImageView img_espanol;
    @BindView(R.id.img_francais)
    ImageView img_francais;

    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.img_collection)
    ImageView img_collection;
    Dialog dialogResart;
    /**
     * Check images in the order English, Deutsch, Español, Français; that order sets the indexes 0
     * to 3 used by setCurrentSelectState and onClick.
     */
    ImageView[] imgs;


    public static void actionView(Context actionContext) {
        Intent localIntent = new Intent(actionContext, LanguagesActivity.class);
        actionContext.startActivity(localIntent);
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        // No presenter is created, so mPresenter stays null for this screen; none of this class's
        // methods use it.
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_languages);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.dalanguageswitch);
        imgs = new ImageView[]{img_english, img_deutsch, img_espanol, img_francais};
        linear_ll_back.setOnClickListener(this);
        relative_english.setOnClickListener(this);
        relative_deutsch.setOnClickListener(this);
        relative_espaol.setOnClickListener(this);
        relative_franais.setOnClickListener(this);
        setCurrentSelectState();
    }

    /**
     * 进入界面设置当前角标位置
     */
    public void setCurrentSelectState() {
        Log.e("切换语言的Id", "" + CommonConfig.langagerID);
        // Maps id to index: "1" is English 0, "5" Deutsch 1, "3" Español 2 and "4" Français 3. Any
        // other id matches no case, so the check images keep the visibility set in the layout.
        switch (CommonConfig.langagerID) {
            case "1":
                upSelectImg(0);
                break;
            case "5":
                upSelectImg(1);
                break;
            case "3":
                upSelectImg(2);
                break;
            case "4":
                upSelectImg(3);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.relative_english:
                // Each row passes the same id, index and locale code that setCurrentSelectState
                // expects; for example, Deutsch is id "5", index 1 and "de". Nothing changes until
                // the dialog is confirmed.
                saveLanagerSelect("1", 0, "en");
                break;
            case R.id.relative_deutsch:
                saveLanagerSelect("5", 1, "de");
                break;
            case R.id.relative_espaol:
                saveLanagerSelect("3", 2, "es");
                break;
            case R.id.relative_franais:
                saveLanagerSelect("4", 3, "fr");
                break;
        }
    }

    public void cleanMusic() {
        // A playing service is stopped and then given play(null); when nothing is playing the
        // method only logs.
        if (getPlayService().isPlaying()) {//如果正在播放
            getPlayService().stop();//停止播放
            getPlayService().play(null);
        } else {
            Log.e("直接关闭", "不在播放中");
        }
    }

    public void saveLanagerSelect(final String selectLanager, final int postion, final String language) {
        // Builds the restart confirmation dialog from dialog_confim_restart. Its "no" button only
        // closes it, and nothing is saved unless "yes" is tapped.
        dialogResart = Dialogs.getCustomDialog(mContext, R.layout.dialog_confim_restart, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {

                v.findViewById(R.id.restart_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogResart.dismiss();
                    }
                });
                v.findViewById(R.id.restart_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is written to the static field and to preferences before the
                        // restart, so both the in-memory and the saved value hold the new id when
                        // the activities come back. After that the locale is applied, playback is
                        // stopped and the activities are relaunched.
                        CommonConfig.langagerID = selectLanager;
                        SPUtils.put(mContext, "selectlanger", selectLanager);
                        upSelectImg(postion);
                        switchLanguage(language);
                        cleanMusic();
                        restartApp();
                        dialogResart.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 重启应用
     * 添加 Intent.FLAG_ACTIVITY_CLEAR_TOP 标识并清空所有的Activity后重新启动入口Activity
     */
    public void restartApp() {
        // A launch intent from the package manager carries FLAG_ACTIVITY_NEW_TASK, which lets it
        // start from the application context. ActivityCollector.removeAllActivity runs before the
        // start, so the entry activity is launched after the tracked activities are cleared.
        Intent intent = MyApplication.Instance().getPackageManager().getLaunchIntentForPackage(MyApplication.Instance().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityCollector.removeAllActivity();
        MyApplication.Instance().startActivity(intent);
    }

    /**
     * 显示当前选中的标记
     *
     * @param position
     */
    public void upSelectImg(int position) {
        // Shows only the check at the given index and hides the rest; for index 2, only
        // img_espanol stays visible. An out-of-range index hides all four.
        for (int i = 0; i < imgs.length; i++) {
            if (position == i) {
                imgs[i].setVisibility(View.VISIBLE);
            } else {
                imgs[i].setVisibility(View.GONE);
            }
        }
    }

    protected void switchLanguage(String language) {
        //记录重启APP的标识，值为1
        SPUtils.put(mContext, "restartapp", 1);
        Resources resources = getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        // Sets the locale on this Resources configuration and pushes it with updateConfiguration.
        // Spanish needs new Locale("es") because Locale has no Spanish constant. "zh" is handled,
        // but no row here passes it. An unknown code leaves the locale unchanged, while the
        // restart flag above is still written.
        switch (language) {
            case "zh"://中文
                config.locale = Locale.CHINESE;
                resources.updateConfiguration(config, dm);
                break;
            case "en"://英文
                config.locale = Locale.ENGLISH;
                resources.updateConfiguration(config, dm);
                break;
            case "fr"://法语
                config.locale = Locale.FRANCE;
                resources.updateConfiguration(config, dm);
                break;
            case "es"://西班牙语
                config.locale = new Locale("es");
                resources.updateConfiguration(config, dm);
                break;
            case "de"://德语
                config.locale = Locale.GERMAN;
                resources.updateConfiguration(config, dm);
                break;

        }
    }

}
