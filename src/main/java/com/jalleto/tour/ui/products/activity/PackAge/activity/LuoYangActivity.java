/*
 * Shows one scenic spot: its name, its introduction, its first photo, an audio guide, and links to
 * a photo gallery and a booking calendar. actionView stores the spot id, product id and day count
 * in static fields before starting the screen, and initView uses them to ask the presenter for
 * details. LuoYangDetailsSuccess fills the texts, keeps the audio URL and collects the photo URLs
 * that later clicks use. LuoYangDetailsloginFail shows the message as a toast. onClick handles the
 * four tappable views, and the pager callbacks move the selected dot.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LMBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.LuoYangActivityPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.LuoYangActivityView;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.utils.EllipsizingTextView;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.wcy.music.model.Music;

/**
 * 龙门石窟
 */

public class LuoYangActivity extends MvpBaseActivity<LuoYangActivityView,LuoYangActivityPresenter>implements ViewPager.OnPageChangeListener ,LuoYangActivityView ,View.OnClickListener{
    public static String ScenicId;
    public static String productId;
    TextView lm_baby;
    List<View>imageViewList;
    public List<String>picUrls;
    LinearLayout ll_point_container;
    /**
     * Index of the dot currently enabled in ll_point_container; it starts at the first dot.
     */
    private int previousSelectedPosition = 0;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

    @BindView(R.id.lomen_content)
    TextView lomen_content;
    @BindView(R.id.longmenatlas)
    ImageView longmenatlas;
    @BindView(R.id.longmen_title)
    EllipsizingTextView ellipsizingTextView;
    @BindView(R.id.lomen_touxiang)
    ImageView lomen_touxiang;
    @BindView(R.id.longmenbofang)
    ImageView longmenbofang;
    /**
     * Non-null photo URLs from the last success callback; these are passed to the gallery screen.
     */
    List<String>longmenUrl = new ArrayList<>();
    @BindView(R.id.luoyang_add)
    RelativeLayout luoyang_add;
    /**
     * Chooses which branch the next play tap takes; see onClick.
     */
    private boolean isVisible = false;
    public static   int days;
    /**
     * The three values are static so that initView and later clicks can read them. They must be
     * set here before the screen starts.
     */
    public static void actionView(Context context, String sceneryId,String puctId,int fewDays) {
        ScenicId=sceneryId;
        productId = puctId;
        days = fewDays;
        context.startActivity(new Intent(context,LuoYangActivity.class));
    }
    @Override
    protected LuoYangActivityPresenter createPresenter() {
        return new LuoYangActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_luoyang);
    }

    @Override
    protected void initView() {

        picUrls = new ArrayList<>();
        // Not a bound field, so it is looked up by hand.
        ll_point_container = (LinearLayout) findViewById(R.id.ll_point_container);
        mPresenter.getLuoYangDate(productId,ScenicId, CommonConfig.langagerID);
        img_collection.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        longmenatlas.setOnClickListener(this);
        longmenbofang.setOnClickListener(this);
        luoyang_add.setOnClickListener(this);
        String.valueOf(days);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // Wraps the page index onto the dots; for example, page 5 with 3 images gives dot 2. The
        // old dot is disabled before the new one is enabled.
        int newPosition = position % imageViewList.size();// 新的页面的位置
        ll_point_container.getChildAt(previousSelectedPosition).setEnabled(false);
        ll_point_container.getChildAt(newPosition).setEnabled(true);
        previousSelectedPosition = newPosition;// 重新赋值
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    public String longmenMp3;
    @Override
    public void LuoYangDetailsSuccess(LMBean data) {
        // picUrls receives every entry, nulls included, while longmenUrl below keeps only the
        // non-null ones.
        for (int i = 0; i < data.ProductSpotModels.size(); i++) {
            picUrls.add(data.ProductSpotModels.get(i));
        }
        lomen_content.setText(data.Introduce);
        ellipsizingTextView.setText(data.Name);
        longmenMp3 = data.mp3;
        // Each pass loads the same first entry into both image views. With an empty list, no image
        // is loaded at all.
        for (int i = 0; i < data.ProductSpotModels.size(); i++) {
            String lmFirstPhoto = null;
            if (data.ProductSpotModels.get(0)!=null){
                 lmFirstPhoto = data.ProductSpotModels.get(0);
                Log.e("龙门第一张",lmFirstPhoto);

            }
            ImageLoad.disPlay(lmFirstPhoto, longmenatlas, R.mipmap.item);
            ImageLoad.disPlay(lmFirstPhoto, lomen_touxiang, R.mipmap.item);

        }

        // A toast appears once for each null entry.
        for (int i = 0; i < data.ProductSpotModels.size(); i++) {

            if (data.ProductSpotModels.get(i)!=null) {
                longmenUrl.add(data.ProductSpotModels.get(i));

            }else {
                UIUtils.showToast(this,"龙门暂时没有图片");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    @Override
    public void LuoYangDetailsloginFail(String message) {
        UIUtils.showToast(this,"龙门石窟:"+message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.longmenatlas:
                UIUtils.showToast(this,"点击啦你看看吧");
                AtlasActivity.actionView(this,longmenUrl);
                break;
            case R.id.longmenbofang:
                // isVisible starts false, so the taps alternate. The first tap runs playPause and
                // sets the flag. The second tap builds a new online track from longmenMp3, plays
                // it and clears the flag, and the pattern repeats. With no audio URL, the second
                // branch only changes the icon.
                if (isVisible){
                    isVisible = false;
                    if (longmenMp3!=null) {
                        Music lmaudio = new Music(Music.Type.ONLINE, 0L, "", "", "", 4100L,
                                longmenMp3+"?xcode=YOUR_XCODE", "", "", 0L, "", "");
                        getPlayService().play(lmaudio);
                    }
                    longmenbofang.setImageResource(R.mipmap.semllsuspend);
                }else {

                    getPlayService().playPause();
                    if (getPlayService().isPlaying()){
                        longmenbofang.setImageResource(R.mipmap.semllsuspend);
                    }
                    isVisible = true;
                }
                break;
            case R.id.luoyang_add:
                // Passes the spot id and day count from actionView on to the calendar screen.
                PackCalendarActivity.actionView(this, ScenicId, days);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
