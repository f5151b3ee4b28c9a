/*
 * Binds each note item's Name into a single text row, keeping no state beyond the base adapter's
 * list.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.JouneyDetailsBean;

/**
 * 功能：导游笔记
 */
public class TouramigoNotesAdapter extends  BaseCenterTransAdapter<JouneyDetailsBean.AIlist> {
    public TouramigoNotesAdapter(Activity activity){
      this.mContext = activity;
    }
    @Override
    public int getLayout() {
        return R.layout.item_touramiogonotest;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new TouramigoNotesHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
         final  TouramigoNotesHolder mytourHolder  =(TouramigoNotesHolder)holder;
         final  JouneyDetailsBean.AIlist   aIlistdatas =dataList.get(position);
         // Concatenation hands setText a String, so a null Name is shown as the word "null" and a
         // numeric Name is not read as a resource id.
         mytourHolder.tourmigoNotes.setText(""+aIlistdatas.Name);

    }

    /**
     * The text view is found once per inflated row and reused on each bind.
     */
    public  class  TouramigoNotesHolder extends BaseAdapterHolder {
        private TextView tourmigoNotes; //导游笔记；
        public TouramigoNotesHolder(View itemView) {
            super(itemView);
            tourmigoNotes = (TextView)itemView.findViewById(R.id.tv_touramigonotest);
        }
    }
}
