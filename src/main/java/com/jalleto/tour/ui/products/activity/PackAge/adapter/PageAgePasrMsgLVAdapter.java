/*
 * Binds one row per PackAgePassengerMes passenger, with actions to delete the row, handle a
 * passport, open contacts and edit details. The passport action depends on whether the passenger
 * already has a country. If so, it opens the details screen straight away. If not, and the host is
 * PackAgePassengerMsgActivity, it first tells the AdapterUploadPic listener which row is affected,
 * then asks the activity to upload a passport, and opens details with the returned data or shows
 * the error. refreshData replaces a row by index, and getPersonDataList exposes the list behind
 * the rows.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.ui.mine.activity.CommonContactActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackAgePassengerMsgActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackPersonDetailsActivity;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.utils.UploadPersonPicUtil;

import java.util.List;

public class PageAgePasrMsgLVAdapter extends BaseListViewAdapter<PackAgePassengerMes> {
    /**
     * Told the row index just before a passport upload starts for that row.
     */
    AdapterUploadPic mListener;
    private Dialog  dialog;
    private boolean isVisibleStar = false;

    public PageAgePasrMsgLVAdapter(Activity activity, AdapterUploadPic Listener) {
        mContext = activity;
        mListener = Listener;
    }

    /**
     * Replaces the passenger at postion and redraws; a null list or an index at or past the end is
     * ignored, so postion 3 with 3 rows changes nothing.
     */
    public void refreshData(PackAgePassengerMes dataBean, int postion) {
        if (dataList != null && dataList.size() > postion) {
            dataList.set(postion, dataBean);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.item_packagepassenager;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        final ViewHolder myHolder = (ViewHolder) holder;
        final PackAgePassengerMes packDate = dataList.get(position);

        myHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the bound position; the rebind that follows gives later rows
                // their new indices.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        myHolder.pageage_passenger_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty country counts as passport data being present, so details open
                // straight away with the row's current bean.
                if (Strings.isNotEmpty(packDate.country)) {
                    PackPersonDetailsActivity.actionView(mContext, packDate, position);
                } else {
                    // The upload path needs the host activity's uploadPassport method; under any
                    // other host this tap does nothing.
                    if (mContext instanceof PackAgePassengerMsgActivity) {
                        // Called before the upload starts, so the listener learns the target row
                        // first.
                        mListener.goUplad(position);
                        ((PackAgePassengerMsgActivity) mContext).uploadPassport(new UploadPersonPicUtil.UpLoadPassportListener() {
                            @Override
                            public void getPassportInfoSucss(PackAgePassengerMes dataBean) {
                                ((MvpBaseActivity)mContext).hideLoading();
                                // Opens details with the bean returned by the upload rather than
                                // the row's stored one, keeping the row's position.
                                PackPersonDetailsActivity.actionView(mContext, dataBean, position);
                            }

                            @Override
                            public void getInfoFail(String ex) {
                                ((MvpBaseActivity)mContext).hideLoading();
                                // On failure the loading indicator is hidden and the error text is
                                // shown as a toast.
                                UIUtils.showToast(mContext, ex);
                            }
                        });
                    }
                }
            }
        });
        myHolder.pak_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonContactActivity.actionView(mContext);
            }
        });
        myHolder.fill_infonrmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the passport action, this always opens details with the row's current
                // bean, whatever its country.
                PackPersonDetailsActivity.actionView(mContext, packDate, position);
            }
        });
        myHolder.frequent_cotacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a fixed toast message; no screen is opened.
                UIUtils.showToast(mContext, "跳转常用联系人");
            }
        });
    }

    /**
     * Returns the adapter's own list object, not a copy, so a caller's changes to it also change
     * what the adapter holds.
     */
    public List<PackAgePassengerMes> getPersonDataList() {
        return dataList;
    }


    class ViewHolder extends BaseAdapterHolder {
        TextView passenger;
        TextView pageage_passenger_passport;
        RelativeLayout ralatie_passsnger;
        ImageView person;
        ImageView iv_delete;
        RelativeLayout pak_contact;
        TextView fill_infonrmation;
        TextView frequent_cotacts;

        public ViewHolder(View itemView) {
            super(itemView);
            passenger = (TextView) itemView.findViewById(R.id.tv_packagepassenage);
            pageage_passenger_passport = (TextView) itemView.findViewById(R.id.pageage_passenger_passport);
            ralatie_passsnger = (RelativeLayout) itemView.findViewById(R.id.ralatie_passsnger);
            person = (ImageView) itemView.findViewById(R.id.person);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            // The contact action listens on the view with id topcontacts, stored here as
            // pak_contact.
            pak_contact = (RelativeLayout) itemView.findViewById(R.id.topcontacts);
            fill_infonrmation = (TextView) itemView.findViewById(R.id.fill_infonrmation);
            frequent_cotacts = (TextView) itemView.findViewById(R.id.frequent_cotacts);
        }
    }

    /**
     * Implemented by the host; goUplad receives the position of the row a passport upload is for.
     */
    public interface AdapterUploadPic {
        void goUplad(int which);
    }


}
