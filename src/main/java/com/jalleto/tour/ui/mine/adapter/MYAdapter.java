/*
 * Lists downloaded Music items by title, using the base list adapter's holder flow. Tapping a row
 * asks the hosting MyDownloadActivity's play service to play the tapped row's index.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.ui.mine.activity.MyDownloadActivity;

import me.wcy.music.model.Music;

public class MYAdapter extends BaseListViewAdapter<Music> {

    /**
     * The activity has to be a MyDownloadActivity, since the row listener casts mContext to it to
     * reach getPlayService.
     */
    public MYAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_download;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void showView(final BaseAdapterHolder holder, final int position) {
       final MyViewHolder h = (MyViewHolder) holder;
        final Music music =dataList.get(position);
        h.ScenicSpotName.setText(music.getTitle());
        // The row index, not the Music object, is what reaches play. For example, tapping the
        // third row calls play(2).
        h.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyDownloadActivity)mContext) .getPlayService().play(position);
            }
        });
    }

    class MyViewHolder extends BaseAdapterHolder {
        TextView ScenicSpotName;
        ImageView scenicspots;
        RelativeLayout rl_content;

        /**
         * Views are looked up once per holder and reused on later binds.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            ScenicSpotName = (TextView) itemView.findViewById(R.id.scenicspotname);
            scenicspots = (ImageView) itemView.findViewById(R.id.scenicspots);
        }
    }
}
