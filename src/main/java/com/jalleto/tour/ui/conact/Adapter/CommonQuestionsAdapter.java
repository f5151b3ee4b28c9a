/*
 * Fills list rows with common questions from dataList, each row showing the question text. Tapping
 * a row passes that row's question and answer to CommonQuestionsDetailsActivity.actionView. The
 * holder looks up the row's views once, and showView rebinds them for each position.
 */
package com.jalleto.tour.ui.conact.Adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.CommonQuestionsBean;
import com.jalleto.tour.ui.conact.Activity.CommonQuestionsDetailsActivity;
import com.jalleto.tour.utils.EllipsizingTextView;

public class CommonQuestionsAdapter extends BaseListViewAdapter<CommonQuestionsBean> {

    /**
     * mContext is kept as the Context that the row click passes to actionView to start the details
     * screen.
     */
    public CommonQuestionsAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_commonquestions;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyQuestHodler(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        MyQuestHodler myQuestHodler = ((MyQuestHodler) holder);
        // Applied on every bind, so a recycled row keeps the 40-character limit on the question
        // text.
        myQuestHodler.questConten.setMaxLength(40);
        CommonQuestionsBean commonQuestionsBean = dataList.get(position);
        myQuestHodler.questConten.setText("" + commonQuestionsBean.Question);
        // The strings are captured in final locals because the listener outlives this call.
        // Because the listener is replaced on each bind, a recycled row opens the item at its
        // current position.
        final String answer = commonQuestionsBean.Answer;
        final String quest = commonQuestionsBean.Question;
        myQuestHodler.relative_queste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonQuestionsDetailsActivity.actionView(mContext, quest, answer);
            }
        });

    }

    public class MyQuestHodler extends BaseAdapterHolder {


        private EllipsizingTextView questConten;
        private RelativeLayout relative_queste;

        public MyQuestHodler(View itemView) {
            super(itemView);
            questConten = (EllipsizingTextView) itemView.findViewById(R.id.tv_questcontent);
            relative_queste = (RelativeLayout) itemView.findViewById(R.id.relative_queste);


        }
    }


}
