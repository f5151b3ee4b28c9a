/*
 * Shows the signed-in customer's journeys as a paged list, using the request and paging machinery
 * of the base list activity. initListLayout sets the endpoint, item class, adapter and page size
 * that the base class reads. initView hides the unused header icons and starts the first load.
 * getData either starts paging or asks for the next page. Responses land in requestOK or
 * requestError, which both clear isgettingData and hide the loading view, and the retry and
 * empty-state taps reload the same way.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseListActivity;
import com.jalleto.tour.bean.MyJouneyBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.jouney.adapter.JouneyFragmentListviewAdapter;
import com.jalleto.tour.utils.PopUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

public class AllJouneysActivity extends BaseListActivity<MyJouneyBean.Items> implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private PopupWindow optionMenu;
    @BindView(R.id.iv_searchimg)
    ImageView iv_searchimg;
    ImageView jouny_finsh;
    RelativeLayout jouny_btnlogin;
    /**
     * Read again from shared preferences on each getData call, falling back to "0" when no "id" is
     * stored.
     */
    private String userId;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AllJouneysActivity.class));
    }

    @Override
    public void initListLayout() {
        // Fills the inherited fields the base list activity works from: the list endpoint, the
        // item class for parsing, the adapter and a page size of 30 items.
        url = BaseUrl.jouneylist;
        myBean = MyJouneyBean.Items.class;
        errorMsg = "2131296478";
        mAdapter = new JouneyFragmentListviewAdapter(mContext);
        pageSize = 30;
        setContentView(R.layout.activity_alljounys);
    }

    @Override
    public void initView() {
        img_back.setVisibility(View.GONE);
        ll_back.setOnClickListener(this);
        img_collection.setVisibility(View.GONE);
        iv_searchimg.setVisibility(View.GONE);
        showLoading();
        getData();
    }

    @Override
    public void getData() {
        // Reading the id here rather than once means a change of signed-in user shows up on the
        // next request.
        userId = (String) SPUtils.get(AllJouneysActivity.this, "id", "0");
        // Nothing is requested while offline.
        if (isNetWorkContected()) {
            // Only the first page passes the customer and language parameters to mPage.init; later
            // pages call nextPage with no parameters of their own.
            if (isFirstPage) {
                mPage.init(new String[]{"customerId", "languageId"},
                        new String[]{userId, CommonConfig.langagerID});
            } else {
                mPage.nextPage();
            }
        }
    }

    @Override
    public void requestOK(Object list) {
        List<MyJouneyBean.Items> dataList = (List<MyJouneyBean.Items>) list;
        // isFirstPage goes to the adapter along with the page, so it can tell a fresh first page
        // from a following one.
        mAdapter.setData(dataList, isFirstPage);
        // The flag is cleared both here and in requestError, so it is reset whatever the server
        // answers.
        isgettingData = false;
        hideLoading();
    }

    @Override
    public void requestError(String msg) {
        isgettingData = false;
        UIUtils.showToast(mContext, msg);
        hideLoading();
    }

    @Override
    public void netWorkError() {
        // Only shows a toast; unlike requestError, it leaves the loading view as it is.
        UIUtils.showToast(mContext, "net error");
    }

    @Override
    public void clickRefreshView() {
        showLoading();
        getData();
    }

    @Override
    public void clickNoDataView() {
        showLoading();
        getData();
    }

    /**
     * Back closes the screen; the search case opens a popup anchored on iv_searchimg through
     * PopUtils and keeps it in optionMenu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_searchimg:
                optionMenu = PopUtils.initPopupWindow(this, this, iv_searchimg);
                break;

        }
    }
}
