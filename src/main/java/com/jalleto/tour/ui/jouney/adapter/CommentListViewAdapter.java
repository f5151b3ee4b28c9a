/*
 * Binds each review into a row: reviewer name, time, portrait, review text, and one to five star
 * icons chosen from the Rating value. Each row's translate button posts that row's review text and
 * the device language to a server endpoint. It writes the raw response into the row's translation
 * field. The adapter keeps no state of its own beyond the base class's dataList and mContext; the
 * click handler captures the holder and the text when the row is bound.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 功能：评论adapter
 */
public class CommentListViewAdapter extends BaseCenterTransAdapter<CommentsDataBean.Items> {
    /**
     * Stores the activity in the base class's mContext field; the items themselves are read from
     * the base adapter's dataList.
     */
    public CommentListViewAdapter(Activity mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getLayout() {
        return R.layout.item_drawerlock;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        CommentsDataBean.Items datas = dataList.get(position);
        myHolder.adrianloader.setText(datas.CustomerName);
        myHolder.drawer_time.setText(datas.WrittenOnStr);
        ImageLoad.disPlay(datas.CustomerPortrait, myHolder.img_photo, R.mipmap.item);
        Log.e("after", "" + datas.CustomerName);
        int rating = datas.Rating;
        Log.e("after", "" + rating);
        // Each case sets all five icons, so a recycled row never keeps stars from an earlier item;
        // for example Rating 3 shows icons 1 to 3 and hides 4 and 5. Any value outside 1 to 5,
        // such as 0, falls to default and changes none of the icons, so they stay as this holder
        // last had them.
        switch (rating) {
            case 1:
                myHolder.rating1.setVisibility(View.VISIBLE);
                myHolder.rating2.setVisibility(View.GONE);
                myHolder.rating3.setVisibility(View.GONE);
                myHolder.rating4.setVisibility(View.GONE);
                myHolder.rating5.setVisibility(View.GONE);
                break;
            case 2:
                myHolder.rating1.setVisibility(View.VISIBLE);
                myHolder.rating2.setVisibility(View.VISIBLE);
                myHolder.rating3.setVisibility(View.GONE);
                myHolder.rating4.setVisibility(View.GONE);
                myHolder.rating5.setVisibility(View.GONE);
                break;
            case 3:
                myHolder.rating1.setVisibility(View.VISIBLE);
                myHolder.rating2.setVisibility(View.VISIBLE);
                myHolder.rating3.setVisibility(View.VISIBLE);
                myHolder.rating4.setVisibility(View.GONE);
                myHolder.rating5.setVisibility(View.GONE);
                break;
            case 4:
                myHolder.rating1.setVisibility(View.VISIBLE);
                myHolder.rating2.setVisibility(View.VISIBLE);
                myHolder.rating3.setVisibility(View.VISIBLE);
                myHolder.rating4.setVisibility(View.VISIBLE);
                myHolder.rating5.setVisibility(View.GONE);
                break;
            case 5:
                myHolder.rating1.setVisibility(View.VISIBLE);
                myHolder.rating2.setVisibility(View.VISIBLE);
                myHolder.rating3.setVisibility(View.VISIBLE);
                myHolder.rating4.setVisibility(View.VISIBLE);
                myHolder.rating5.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The review is shown in bubble, and this row's text is what translate sends.
        myHolder.bubble.setText(datas.ReviewText);
        // The text is read back from the view and trimmed once, when the row is bound, so a later
        // click sends the review as it was at that moment rather than re-reading the view.
        final String sourceText = myHolder. bubble.getText().toString().trim();
        myHolder.translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLanguage gives only the language part of the default locale, such as "en",
                // without the region, and it is read at click time, so a language change after
                // binding is used.
                String locale = Locale.getDefault().getLanguage();
                Map<String, String> params = new HashMap<>();
                params.put("src", sourceText);
                params.put("to", locale);
                // The request carries two fields, "src" with the review and "to" with the language
                // code; the response body is shown as it arrives in translate_content, with no
                // parsing.
                HttpDemo.asyncPost( BaseUrl.passportUrl, params, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        myHolder.translate_content.setText(response);
                    }
                });

            }
        });


    }


    public void bTContent(String content, String Languages) {
    }

    /**
     * Holds the row's views, looked up once when the row is inflated so showView only sets values;
     * rating1 to rating5 map to the views praise1 to praise5 in that order.
     */
    public class MyHolder extends BaseAdapterHolder {
        ImageView img_photo;  //评论人头像
        TextView adrianloader; //评论人姓名
        TextView london;
        TextView drawer_time; //评论时间
        TextView bubbleContent;
        TextView bubble; //评论人内容
        TextView translate_content; //翻译内容
        ImageView rating1;  //级别1
        ImageView rating2; //级别2
        TextView translate; //翻译
        ImageView rating3; //级别3
        ImageView rating4; //级别4
        ImageView rating5; //级别5


        public MyHolder(View itemView) {
            super(itemView);
            img_photo = (ImageView) itemView.findViewById(R.id.img_photo);
            adrianloader = (TextView) itemView.findViewById(R.id.adrianloader);
            london = (TextView) itemView.findViewById(R.id.london);
            drawer_time = (TextView) itemView.findViewById(R.id.drawer_time);
            bubbleContent = (TextView) itemView.findViewById(R.id.bubble);
            bubble = (TextView) itemView.findViewById(R.id.bubble);
            translate_content = (TextView) itemView.findViewById(R.id.translate_content);
            rating1 = (ImageView) itemView.findViewById(R.id.praise1);
            rating2 = (ImageView) itemView.findViewById(R.id.praise2);
            translate = (TextView) itemView.findViewById(R.id.translate);
            rating3 = (ImageView) itemView.findViewById(R.id.praise3);
            rating4 = (ImageView) itemView.findViewById(R.id.praise4);
            rating5 = (ImageView) itemView.findViewById(R.id.praise5);

        }
    }
}
