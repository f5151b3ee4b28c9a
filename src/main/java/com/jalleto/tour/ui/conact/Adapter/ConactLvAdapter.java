/*
 * Fills list rows with coordinator entries: city, date, phone, name and a photo loaded by
 * ImageLoad. Tapping the phone text opens the dialer with that entry's number, or shows a toast
 * when the entry has no number. The holder looks up the row's views once, and showView rebinds
 * them for each position.
 */
package com.jalleto.tour.ui.conact.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.ConactCoordinatorBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.utils.UIUtils;

public class ConactLvAdapter extends BaseListViewAdapter<ConactCoordinatorBean.Items> {
    public ConactLvAdapter(Activity activity) {
        mContext = activity;
    }

    @Override
    public int getLayout() {
        return R.layout.item_aonactlv;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyConactLvAdapterHodler(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        MyConactLvAdapterHodler myConactLvAdapterHodler = ((MyConactLvAdapterHodler) holder);
        ConactCoordinatorBean.Items datasBean = dataList.get(position);
        myConactLvAdapterHodler.conant_citys.setText(datasBean.CityName);
        myConactLvAdapterHodler.ServiceDate.setText(datasBean.Date);
        // Six spaces are appended after the number in the shown text. The dial action below uses
        // the raw Phone value, not this padded text.
        myConactLvAdapterHodler.conact_phone.setText(datasBean.Phone + "      ");
        myConactLvAdapterHodler.coorName.setText(datasBean.CoorName);
        // The placeholder resource is passed along with the URL and target view for the image
        // load.
        ImageLoad.disPlay(datasBean.CoorUrl, myConactLvAdapterHodler.conaclphoto, R.mipmap.imageloadloding);

        // Captured as a final local so the click listener, replaced on every bind, dials the
        // number of the row's current item.
        final String phone = datasBean.Phone;
        myConactLvAdapterHodler.conact_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone != null) {
                    // ACTION_DIAL opens the dialer with the number filled in, for example
                    // "tel:123" for phone "123", and does not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel" + ":" + phone));
                    // FLAG_ACTIVITY_NEW_TASK lets the dialer start from whatever context mContext
                    // holds.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    UIUtils.showToast(mContext, "抱歉暂时没有手机号");
                }

            }
        });

    }

    public class MyConactLvAdapterHodler extends BaseAdapterHolder {


        public RelativeLayout conact_lvcoor;
        private TextView coorName, conant_citys, ServiceDate, conact_phone;
        public ImageView conaclphoto;

        public MyConactLvAdapterHodler(View itemView) {
            super(itemView);
            coorName = (TextView) itemView.findViewById(R.id.cinact_xincheng);
            conant_citys = (TextView) itemView.findViewById(R.id.conactcity);
            ServiceDate = (TextView) itemView.findViewById(R.id.tv_date);
            conact_phone = (TextView) itemView.findViewById(R.id.conact_phone);
            conact_lvcoor = (RelativeLayout) itemView.findViewById(R.id.conact_lvcoor);
            conaclphoto = (ImageView) itemView.findViewById(R.id.conaclphoto);

        }
    }


}
