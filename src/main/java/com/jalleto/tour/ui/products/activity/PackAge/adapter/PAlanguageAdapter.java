/*
 * Binds LanangerBean rows and shows each bean's Name, but inflates dialog_select_country and reads
 * the itme_lananaer text view from it. The ViewHolder looks the view up once from the item view
 * given to createHolder, and showView then takes the bean at the row's position from dataList.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.LanangerBean;

public class PAlanguageAdapter extends BaseListViewAdapter<LanangerBean> {

    public PAlanguageAdapter(Activity activity) {
        mContext = activity;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_select_country;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        LanangerBean lanangerBean = dataList.get(position);
        myHolder.languageName.setText(lanangerBean.Name);
    }

    /**
     * Keeps the one name view, so rebinding a recycled row skips the lookup.
     */
    class ViewHolder extends BaseAdapterHolder {
        TextView languageName;

        public ViewHolder(View itemView) {
            super(itemView);
            languageName = (TextView) itemView.findViewById(R.id.itme_lananaer);
        }
    }
}
