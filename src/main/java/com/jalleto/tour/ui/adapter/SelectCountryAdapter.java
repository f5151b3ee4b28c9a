/*
 * Shows a list of strings in item_select_country rows, setting each row's text view to the string
 * at that position.
 */
package com.jalleto.tour.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;

public class SelectCountryAdapter extends BaseListViewAdapter<String> {

    public SelectCountryAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_country;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder baseHolder, int position) {
        // The cast holds because createHolder always returns this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) baseHolder;
        holder.tv_text.setText(dataList.get(position));

    }

    class ViewHolder extends BaseAdapterHolder {
        /**
         * Found once per inflated row, so showView only sets its text.
         */
        TextView tv_text;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_text = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
