/*
 * Binds the day strip of a trip's details: each item shows its day label and a short date. The one
 * item whose select flag is true is drawn highlighted with a triangle marker. refreshAdapterData
 * sets that flag on a single bean and redraws, and showView reads the flag back. So the selection
 * lives in the data rather than in the views and survives row recycling.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.JouneyDetailsBean;

public class DateJounyDetailsAdapter  extends BaseCenterTransAdapter<JouneyDetailsBean.JourneyDetailsList>{
       //定义一个选中参数
    private int selectID;

    public DateJounyDetailsAdapter(Activity activity){
                this.mContext = activity;
    }
    @Override
    public int getLayout() {
        return R.layout.item_jylvdetails_item;
    }

    public void setSelectID(int position) {
        this.selectID = position;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyJyHodler(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        final MyJyHodler myJyHodler = (MyJyHodler)holder;
        JouneyDetailsBean.JourneyDetailsList journeyDetailsList = dataList.get(position);
        myJyHodler.days.setText(journeyDetailsList.Days);
        // Takes characters 5 to 9, so a Date in yyyy-MM-dd form yields its MM-dd part; a string
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        String date = journeyDetailsList.Date.substring(5,10);
        myJyHodler.datsDate.setText(date);
        // Both branches set all three text colours, the triangle and the background, so a recycled
        // row never keeps the look of the item it showed before.
        if(journeyDetailsList.select)
        {
                myJyHodler.details_data.setTextColor(mContext.getResources().getColor(R.color.color_00A1A4));
                myJyHodler.days.setTextColor(mContext.getResources().getColor(R.color.color_00A1A4));
                myJyHodler.datsDate.setTextColor(mContext.getResources().getColor(R.color.color_00A1A4));
                myJyHodler.triangle.setVisibility(View.VISIBLE);
                myJyHodler. package_days.setBackgroundColor(Color.parseColor("#e5e5e5"));
        }
        else
        {
                myJyHodler.details_data.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                myJyHodler.days.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                myJyHodler.datsDate.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                myJyHodler.triangle.setVisibility(View.GONE);
                myJyHodler. package_days.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
    /**
     * 将指定位置标记为选中，并刷新数据
     *
     * @param position 选中的位置
     */
    public void refreshAdapterData(int position) {
        // A position at or past the end is ignored but the list is still redrawn; a negative
        // position passes this check and then fails in get.
        if (dataList != null && dataList.size() > position) {

            // Clearing every flag first keeps at most one item selected; moving from day 2 to day
            // 4 unmarks day 2 before marking day 4.
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).select = false;
            }
            dataList.get(position).select = true;
        }
        notifyDataSetChanged();
    }


   public    class  MyJyHodler extends BaseAdapterHolder {
        private TextView days,datsDate,details_data;
        private ImageView triangle;
       private View package_days;

       public MyJyHodler(View itemView) {
           super(itemView);
           package_days  = itemView.findViewById(R.id.package_days);
           days = (TextView)itemView.findViewById(R.id.jounry_date);
           datsDate = (TextView)itemView.findViewById(R.id.jouny_date);
           triangle = (ImageView)itemView.findViewById(R.id.triangle);
           details_data = (TextView)itemView.findViewById(R.id.jounydetails_data);

       }
   }
}
