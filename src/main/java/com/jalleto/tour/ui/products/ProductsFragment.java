/*
 * Hosts three product tabs in a child fragment container and switches between them. initView sets
 * up the shared header, fills the parallel tab arrays, creates the three child fragments once, and
 * then shows tab 0. A click on a tab header calls changeFrags, which repaints every tab's label
 * and marker view and replaces the container's content with the chosen fragment. The more button
 * opens a popup menu built by PopUtils.
 */
package com.jalleto.tour.ui.products;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.fragment.DayTourFragment;
import com.jalleto.tour.ui.products.fragment.HotelFragment;
import com.jalleto.tour.ui.products.fragment.PackAgeFragment;
import com.jalleto.tour.utils.PopUtils;

public class ProductsFragment extends MvpBaseFragment implements View.OnClickListener {

    @BindView(R.id.relative_more)
    RelativeLayout relative_more;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    View fake_status_bar;
    RelativeLayout rl_top_content;
    /**
     * These four arrays are parallel: index 0 is the package tab, 1 the day-tour tab, 2 the hotel tab.
     * changeFrags walks frags.length and indexes texts and views with the same index, so all four
     * arrays must stay the same length.
     */
    RelativeLayout[] textviews = new RelativeLayout[3];
    Fragment[] frags = new Fragment[3];
    TextView[] texts = new TextView[3];
    View[] views = new View[3];

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_products;
    }

    @Override
    protected void initView(View mFramentView) {
        super.initView(mFramentView);
        // In this screen the shared header shows the more button and hides the back and collection
        // icons.
        relative_more.setVisibility(View.VISIBLE);
        relative_more.setOnClickListener(this);
        img_back.setVisibility(View.GONE);
        img_collection.setVisibility(View.GONE);
        // These lookups depend on ids in fragment_products; a missing id would leave a null that
        // the setOnClickListener calls below would hit.
        textviews[0] = mFramentView.findViewById(R.id.product_package);
        textviews[1] = mFramentView.findViewById(R.id.produes_daytour);
        textviews[2] = mFramentView.findViewById(R.id.produes_hotel);
        views[0] = mFramentView.findViewById(R.id.package_view);
        views[1] = mFramentView.findViewById(R.id.daytour_view3);
        views[2] = mFramentView.findViewById(R.id.hotel_view);
        texts[0] = mFramentView.findViewById(R.id.package_tv);
        texts[1] = mFramentView.findViewById(R.id.daytou_tv);
        texts[2] = mFramentView.findViewById(R.id.hotel_tv);
        // The three fragment instances are created once and reused on every tab switch.
        frags[0] = new PackAgeFragment();
        frags[1] = new DayTourFragment();
        frags[2] = new HotelFragment();
        textviews[0].setOnClickListener(this);
        textviews[1].setOnClickListener(this);
        textviews[2].setOnClickListener(this);
        views[0].setOnClickListener(this);
        views[1].setOnClickListener(this);
        // Selecting tab 0 here makes the package tab the initial state, both in its colors and in
        // the fragment shown.
        changeFrags(0);
    }

    /**
     * The position must be 0, 1 or 2. Any other value leaves fragadd null, and the replace call below
     * would then fail.
     */
    public void changeFrags(int position) {
        Fragment fragadd = null;
        for (int i = 0; i < frags.length; i++) {
            if (i == position) {
                // The selected tab gets the accent color on both its label and its marker, and
                // every other tab is reset to the neutral color, so each call repaints all three
                // tabs.
                texts[i].setTextColor(getResources().getColor(R.color.color_4FA2A8));
                views[i].setBackgroundColor(getResources().getColor(R.color.color_4FA2A8));
                fragadd = frags[i];
            } else {
                texts[i].setTextColor(getResources().getColor(R.color.color_333333));
                views[i].setBackgroundColor(getResources().getColor(R.color.color_333333));
            }
        }
        // The child fragment manager is used because product_frame lies inside this fragment's own
        // layout; replace removes whichever tab fragment was there before.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.product_frame, fragadd);
        // commitAllowingStateLoss lets a tab switch go through even after state has been saved,
        // although that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Holds the popup from the latest tap on the more button; each tap builds a new one and
     * overwrites this reference.
     */
    private PopupWindow optionMenu;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_more:
                // PopUtils receives the host activity, this fragment and relative_more, and the
                // window it returns is kept in optionMenu.
                optionMenu = PopUtils.initPopupWindow(getActivity(), this, relative_more);
                break;
            case R.id.product_package:
                changeFrags(0);
                break;
            case R.id.produes_daytour:
                changeFrags(1);
                break;
            case R.id.produes_hotel:
                changeFrags(2);
                break;
        }
    }
}
