/*
 * Main screen with four tabs, each backed by a fragment added once into one container. Switching
 * tabs hides the others and shows the chosen one rather than replacing fragments, so each fragment
 * keeps its state. The tab TextViews and the fragments share indexes: tabs[i] selects
 * fragments[i]. A new intent to the running activity hides the first tab and then shows it again.
 */
package com.jalleto.tour.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.bean.ScenicSpotBean;
import com.jalleto.tour.ui.conact.ConactFragment;
import com.jalleto.tour.ui.jouney.JouneyFragment;
import com.jalleto.tour.ui.mine.MineFragment;
import com.jalleto.tour.ui.products.ProductsFragment;

/**
 * 主界面：行程、产品、联系、我的四个标签
 */
public class MainActivity extends MvpBaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView, View.OnClickListener {

    /**
     * Parallel arrays built in initView; index 0 is the tab shown at start.
     */
    private Fragment[] fragments;
    private TextView[] tabs;

    public static void actionView(Context context, String str) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing MainActivity and hands
        // it the intent through onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected MainActivityPresenter createPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
        fragments = new Fragment[]{new JouneyFragment(), new ProductsFragment(), ConactFragment.newInstance(), new MineFragment()};
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_jouney), (TextView) findViewById(R.id.tab_products),
                (TextView) findViewById(R.id.tab_conact), (TextView) findViewById(R.id.tab_mine)};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment is added now and all but the first are hidden, so later switches only
        // toggle visibility.
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setOnClickListener(this);
            tabs[i].setSelected(i == 0);
            ft.add(R.id.main_content, fragments[i]);
            if (i != 0) {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }

    /**
     * 切换标签：隐藏其他页，显示选中页（显示时页面在onHiddenChanged中刷新）
     */
    public void setCurrentTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i != index) {
                ft.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, though the
        // change is lost if the activity is then restored.
        ft.show(fragments[index]).commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 行程可能已切换：重新显示行程页使其刷新
        getSupportFragmentManager().beginTransaction().hide(fragments[0]).commitAllowingStateLoss();
        // The second transaction selects and shows tab 0, whichever tab was current before.
        setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity; a view that is not one of the tabs changes
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                setCurrentTab(i);
            }
        }
    }

    @Override
    public void ScenicSpotScuess(ScenicSpotBean scenicSpotBean) {
    }

    @Override
    public void ScenicSpotFailure(String error) {
    }

    @Override
    public void getWelcomeWordsScuess(MvpDataBean data) {
    }

    @Override
    public void getWelocameWordsFailue(String data) {
    }
}
