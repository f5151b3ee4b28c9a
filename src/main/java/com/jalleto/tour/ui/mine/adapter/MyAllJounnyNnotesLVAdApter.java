/*
 * Lists the user's journeys and leads from each to its notes. showView takes the item at the row's
 * position and hands it, with the holder, to getMessages. That method writes the product name,
 * loads the journey picture without cache (R.mipmap.item while loading), and makes the row open
 * MyNotesActivity for the item's ProductId.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.MyJouneyBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.activity.MyNotesActivity;

public class MyAllJounnyNnotesLVAdApter extends BaseCenterTransAdapter<MyJouneyBean.Items> {
    /**
     * mContext is what the base adapter and the notes launch both use, so it is set before any
     * binding.
     */
    public MyAllJounnyNnotesLVAdApter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_myalljounnynnotes;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyJounyViewHodler(view);
    }

    @Override
    public void showView(final BaseAdapterHolder holder, final int position) {
        final MyJounyViewHodler myJounyViewHodler = (MyJounyViewHodler) holder;

        // The base adapter supplies a holder made by createHolder, which is why the cast above
        // holds.
        final MyJouneyBean.Items myJouneyBean = dataList.get(position);
        getMessages(myJouneyBean, myJounyViewHodler);
    }

    /**
     * Needs a holder built by createHolder, because it writes route, jouney_img and
     * relative_allnotes, which only that constructor looks up.
     */
    public void getMessages(final MyJouneyBean.Items myJouneyBean, final MyJounyViewHodler myJounyViewHodler) {
        myJounyViewHodler.route.setText(myJouneyBean.ProductName);
        ImageLoad.disPlayNoCache(myJouneyBean.Picture, myJounyViewHodler.jouney_img, R.mipmap.item);

        // Captured as final so the listener opens the notes of the item from this bind, even after
        // the view is reused.
        final String productId = myJouneyBean.ProductId;
        myJounyViewHodler.relative_allnotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNotesActivity.actionView(mContext,productId);
            }
        });
    }

    class MyJounyViewHodler extends BaseAdapterHolder {
        TextView typeofTourism, route;
        ImageView  usertype, jouney_img;
        RelativeLayout relative_allnotes;

        /**
         * Each lookup runs once per holder. Later binds only go through getMessages.
         */
        public MyJounyViewHodler(View itemView) {
            super(itemView);

            typeofTourism = (TextView) itemView.findViewById(R.id.allnotesoftourism);
            route = (TextView) itemView.findViewById(R.id.allnotesroute);
            relative_allnotes = (RelativeLayout) itemView.findViewById(R.id.relative_allnotes);
            jouney_img = (ImageView) itemView.findViewById(R.id.jouney_img);
		}
    }
}
