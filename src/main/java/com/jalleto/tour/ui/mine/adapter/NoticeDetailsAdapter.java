/*
 * Shows a list of image URLs, one per row, for a notice. Each row holds a single ImageView that is
 * filled through ImageLoad, which is given a loading drawable. Rows are built through the base
 * adapter's holder cycle: getLayout, then createHolder, then showView.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.imageloader.ImageLoad;

import java.util.List;

/**
 * Photos of a notice, one image URL a row.
 */
public class NoticeDetailsAdapter extends BaseListViewAdapter<String> {

    public NoticeDetailsAdapter(Activity mContext, List<String> imgs) {
        this.mContext = mContext;
        // setData fills the base class's dataList, which showView indexes by position.
        setData(imgs);
    }

    @Override
    public int getLayout() {
        return R.layout.item_noticedetails;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        // The cast works only because every holder comes from createHolder.
        ImageLoad.disPlay(dataList.get(position), ((MyViewHolder) holder).notice_img, R.mipmap.imageloadloding);
    }

    class MyViewHolder extends BaseAdapterHolder {
        ImageView notice_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The ImageView is found once per row view and reused through the holder.
            notice_img = (ImageView) itemView.findViewById(R.id.notice_img);
        }
    }
}
