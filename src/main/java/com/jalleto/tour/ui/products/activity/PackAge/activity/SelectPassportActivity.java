/*
 * Lists the passengers handed to it by a static launcher and shows each one's name in a row.
 * actionView stores the list and a position in public static fields before starting the screen,
 * and initView passes that list to the adapter. The screen has no presenter. Tapping a row shows a
 * short toast, and back closes the screen.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * Extends the raw MvpBaseActivity type because it supplies no presenter.
 */
public class SelectPassportActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    SelectPersonAdapter madapter;

    /**
     * Static, so it holds the list from the latest launch until the next one replaces it.
     */
    public static List<PackAgePassengerMes> mPersonList;
    public static int mPosition;

    @BindView(R.id.listview)
    ListView listview;

    public static void actionView(Activity activity, List<PackAgePassengerMes> personList, int position) {
        mPosition = position;
        mPersonList = personList;
        activity.startActivity(new Intent(activity, SelectPassportActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        // No presenter is created, because the screen makes no requests.
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_selectpassport);
    }

    @Override
    protected void initView() {
        // Sets the activity title through Activity.setTitle. The bound tvTitle view is not
        // changed.
        setTitle("bioti");

        llBack.setOnClickListener(this);
        madapter = new SelectPersonAdapter(this);
        listview.setAdapter(madapter);
        madapter.setData(mPersonList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Caches the name text and the clickable row for one list item.
     */
    class ViewHolder extends BaseAdapterHolder {

        TextView tv_name;
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
        }

    }

    /**
     * Builds rows from item_select_passport and fills them from the passenger list.
     */
    class SelectPersonAdapter extends BaseListViewAdapter<PackAgePassengerMes> {

        public SelectPersonAdapter(Activity con) {
            mContext = con;
        }

        @Override
        public int getLayout() {
            return R.layout.item_select_passport;
        }

        @Override
        public BaseAdapterHolder createHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void showView(final BaseAdapterHolder h, int position) {
            // createHolder always returns this ViewHolder, so the cast matches every holder the
            // adapter passes in.
            final com.jalleto.tour.ui.products.activity.PackAge.activity.SelectPassportActivity.ViewHolder holder
                    = (com.jalleto.tour.ui.products.activity.PackAge.activity.SelectPassportActivity.ViewHolder) h;

            PackAgePassengerMes bean = dataList.get(position);

            holder.tv_name.setText(bean.name);
            // A new listener is set each time a row is bound, replacing the one left from the
            // view's earlier use.
            holder.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.showToast(mContext, "dianji");
                }
            });
        }

    }
}
