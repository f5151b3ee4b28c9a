/*
 * Lists the journey details of the first NotesBean in dataList as note rows, each showing its day
 * label, its date and, when present, the note text. Tapping a row's date area opens
 * AddNotesActivity with that day's values so the note can be written or edited. getCount and
 * showView both read dataList.get(0).JourneyNotesList.JourneyDetailsList, so row positions index
 * that inner list.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.NotesBean;
import com.jalleto.tour.ui.mine.activity.AddNotesActivity;
import com.jalleto.tour.utils.EllipsizingTextView;

public class NotesLVAdapter extends BaseCenterTransAdapter<NotesBean> {
    private boolean isVisible = false;
    public NotesLVAdapter(Activity mContext) {
        this.mContext = mContext;
    }
    @Override
    public int getLayout() {
        return R.layout.item_notest;
    }
    // Rows are the journey details of the first bean only
    @Override
    public int getCount() {
        // Each link in the chain is checked so that a missing list gives zero rows. For example,
        // one bean whose JourneyDetailsList holds 3 entries yields 3, while an empty dataList or a
        // null JourneyNotesList yields 0.
        return dataList != null && dataList.size() > 0 && dataList.get(0).JourneyNotesList != null && dataList.get(0).JourneyNotesList.JourneyDetailsList != null ? dataList.get(0).JourneyNotesList.JourneyDetailsList.size() : 0;
    }
    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    ChanggeTextListener listener;
    public void setListener(ChanggeTextListener listener){
        this.listener = listener;
    }
    public interface ChanggeTextListener{
        public void setText(View view, String text);
    }
    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        final MyViewHolder  notesHolder= (MyViewHolder) holder;
        // Reads the same inner list that getCount sizes, so position falls within its bounds for
        // the rows getCount reports.
        NotesBean.JourneyNotesListBean.JourneyDetailsListBean bean = dataList.get(0).JourneyNotesList.JourneyDetailsList.get(position);
        notesHolder.segmentingline.setMaxLength(100);
        notesHolder.numberofdays.setText(bean.Days);
        notesHolder.notes_data.setText(bean.Date);
        final String sNotesID = bean.NoteId;
        final String sNotesdate = bean.Date;
        final String sNotesdays = bean.Days;
        Log.e("sNotesdate",sNotesdate+sNotesdays+sNotesID);
        final String sNotesData= bean.NoteContent;
        final String JourneyDetail = bean.JourneyDetailId;
        // An empty note hides the whole content block; NoteContent must not be null, since equals
        // is called on it.
        if (sNotesData.equals("")){
            notesHolder.notes_content.setVisibility(View.GONE);
        }else {
            notesHolder.notes_content.setVisibility(View.VISIBLE);
            notesHolder.segmentingline.setText(""+sNotesData);
        }
        notesHolder.relative_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the days, date, note id, content and journey detail id captured at bind
                // time, so the click opens the values of this row.
                AddNotesActivity.actionView(mContext,sNotesdays,sNotesdate,sNotesID,sNotesData,JourneyDetail);
            }
        });
    }
    /**
     * Holds the row's views, looked up once when the row view is created.
     */
    class MyViewHolder extends BaseAdapterHolder {
        TextView submission,numberofdays,notes_data;
        RelativeLayout relative_date;
        EllipsizingTextView segmentingline;
        ImageView notres_down;RelativeLayout notes_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            submission= (TextView) itemView.findViewById(R.id.notesok);
            numberofdays = (TextView) itemView.findViewById(R.id.numberofdays);
            notes_data = (TextView) itemView.findViewById(R.id.notes_data);
            relative_date = (RelativeLayout) itemView.findViewById(R.id.relative_nores);
            notes_content = (RelativeLayout) itemView.findViewById(R.id.notes_content);
            segmentingline= (EllipsizingTextView) itemView.findViewById(R.id.segmentingline);
        }
    }
}
