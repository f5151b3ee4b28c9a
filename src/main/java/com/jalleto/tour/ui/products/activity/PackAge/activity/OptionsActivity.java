/*
 * Switches among three option panels, ExtraHoghtsFRagment, DinnersFragment and TickTsFragment,
 * using a row of three tab labels. initView fills the parallel arrays txts and frags so that index
 * i pairs a label with its fragment, and then shows panel 0. Each tap goes through changeFrags,
 * which recolors the labels and swaps the fragment in the container. No presenter is created.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.activity.PackAge.fragment.DinnersFragment;
import com.jalleto.tour.ui.products.activity.PackAge.fragment.ExtraHoghtsFRagment;
import com.jalleto.tour.ui.products.activity.PackAge.fragment.TickTsFragment;

/**
 * Extra Hoghts Fragment 额外升级楼层
 * Optional Services 可选服务
 */

public class OptionsActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.extrahoghts)
    TextView extrahoghts;
    @BindView(R.id.option_dinners)
    TextView option_dinners;
    @BindView(R.id.tickets)
    TextView tickets;
    TextView[] txts = new TextView[3];
    /**
     * Created once in initView and reused on every switch, so a panel comes back as the same
     * instance.
     */
    Fragment[] frags = new Fragment[3];
    public static void actionView(Context context ) {
        context.startActivity(new Intent(context,OptionsActivity.class));
    }
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.options);
    }

    @Override
    protected void initView() {
        // These are the same views as the bound fields; the arrays give them an index.
        txts[0] = (TextView) findViewById(R.id.extrahoghts);
        txts[1] = (TextView) findViewById(R.id.option_dinners);
        txts[2] = (TextView) findViewById(R.id.tickets);
        frags[0] = new ExtraHoghtsFRagment();
        frags[1] = new DinnersFragment();
        frags[2] = new TickTsFragment();
        txts[0].setOnClickListener(this);
        txts[1].setOnClickListener(this);
        txts[2].setOnClickListener(this);
        changeFrags(0);

    }

    /**
     * Highlights the label at position, grays the others, then replaces the container's fragment.
     * With position 1, label 1 gets color_4FA2A8 and DinnersFragment is shown.
     */
    public void changeFrags(int position) {

        Fragment fragadd = null;
        for (int i = 0; i < frags.length; i++) {
            if (i == position) {
                txts[i].setTextColor(getResources().getColor(R.color.color_4FA2A8));
                fragadd = frags[i];

            } else {
                txts[i].setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.optionfragment, fragadd);
        // Allows the swap even after the activity state has been saved, where a plain commit would
        // throw.
        transaction.commitAllowingStateLoss();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.extrahoghts:
                changeFrags(0);
                break;
            case R.id.option_dinners:
                changeFrags(1);
                break;
            case R.id.tickets:
                changeFrags(2);
                break;
        }
    }
}
