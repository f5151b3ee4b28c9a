/*
 * Shows a notification settings screen with two SwitchView toggles, sound_swtich and shockswitch,
 * and hands each change to ChangeUserMessAgesPresenter.updateCustomerInfo. The caller passes the
 * stored shock and voice flags into actionView, which keeps them in static fields before it starts
 * the activity. initView then reads those fields to set each switch's starting state. Each toggle
 * sends the user id from SPUtils plus a single "0" or "1" flag, with every other argument left
 * empty. The relative_sound row opens NoticeUndisturbedActivity, and ll_back closes the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.ChangeUserMessAgesPresenter;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.SwitchView;

public class NoticeSettingActivity extends MvpBaseActivity<ChangeUserMessAgesView, ChangeUserMessAgesPresenter> implements View.OnClickListener,ChangeUserMessAgesView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.sound_swtich)
    SwitchView sound_swtich;
    @BindView(R.id.shockswitch)
    SwitchView shockswitch;

    /**
     * Static, so the values actionView stores are still there when the new instance runs initView.
     * All instances share them, and they keep their values until the next actionView call.
     */
    private static String shock,voice;
    private RelativeLayout relative_sound;
    private int currVolume=0;
    private String userID;
    /**
     * Stores the flags before starting the activity, because the Intent carries no extras. A plain
     * Intent to this class would find whatever an earlier call left in the fields, or null.
     */
    public static void actionView(Context context,String sh,String vo) {
        shock=sh;
        voice=vo;
        context.startActivity(new Intent(context, NoticeSettingActivity.class));
    }

    @Override
    protected ChangeUserMessAgesPresenter createPresenter() {
        return new ChangeUserMessAgesPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notice_setting);
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.Benachrichtigungen);
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        relative_sound = (RelativeLayout) findViewById(R.id.relative_sound);
        relative_sound.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);


        // A view keeps only one click listener, so initData replaces these two right away. Taps on
        // the switches therefore never reach onClick.
        sound_swtich.setOnClickListener(this);
        shockswitch.setOnClickListener(this);

        // Reads the id saved under "id", or "" if it is absent. Every updateCustomerInfo call
        // below sends this value.
        userID= (String) SPUtils.get(this,"id","");
        initData();
        // If shock is null, both switches keep their layout default. For shock, "0" flips
        // shockswitch from its current state, "1" passes the current state back, and any other
        // value is ignored. The voice block below follows the same rule.
        if (shock!=null){
            if (shock.equals("0")){
                shockswitch.setOpened(!shockswitch.isOpened());
            }else if (shock.equals("1")){
                shockswitch.setOpened(shockswitch.isOpened());
            }

            if (voice.equals("0")){
                sound_swtich.setOpened(sound_swtich.isOpened()?false:true);
            }else if (voice.equals("1")){
                sound_swtich.setOpened(sound_swtich.isOpened());
            }
        }

    }


    /**
     * Wires the two switches: a tap flips the switch, and a change of state calls
     * updateCustomerInfo with one flag set. mPresenter must already exist; createPresenter
     * supplies it.
     */
    private void initData() {
        shockswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shockswitch.setOpened(!shockswitch.isOpened());
            }
        });

        sound_swtich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound_swtich.setOpened(!sound_swtich.isOpened());
            }
        });


        // The sound flag is the twelfth argument: turning on sends "0" and turning off sends "1".
        sound_swtich.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mPresenter.updateCustomerInfo(userID, "", "", "", "", "", "", "", "", "", "","0","");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mPresenter.updateCustomerInfo(userID, "", "", "", "", "", "", "", "", "", "","1","");
            }
        });

        // The shock flag is the eleventh argument, with the same rule of "0" for on and "1" for
        // off.
        shockswitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mPresenter.updateCustomerInfo(userID, "", "", "", "", "", "", "", "", "", "0","","");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mPresenter.updateCustomerInfo(userID, "", "", "", "", "", "", "", "", "", "1","","");
            }
        });


    }



    /**
     * Handles only the relative_sound row and the back button, because the switches' taps go to
     * the listeners set in initData.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_sound:
                NoticeUndisturbedActivity.actionView(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * The result is ignored, so after any update the switch stays in its new position.
     */
    @Override
    public void ChangeUserMessAgesSuccessful(Object object) {

    }

    @Override
    public void ChangeUserMessAgesFailure(String messages) {

    }
}
