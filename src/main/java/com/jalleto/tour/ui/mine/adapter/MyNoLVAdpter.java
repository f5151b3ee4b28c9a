/*
 * Binds each notice in dataList to a swipeable row showing its date, first text item and title,
 * with an unread marker shown when IsRead is 0. Tapping the row opens the notice detail screen
 * with the notice's content, coordinates and images, and tells the hosting MyNoticeActivity to
 * mark it read. Tapping the delete area drops the notice from dataList, asks the activity to
 * delete it, closes the swipe menu and redraws the list. Both click paths cast mContext to
 * MyNoticeActivity, so the adapter must be built with that activity.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.NoticeBean;
import com.jalleto.tour.ui.mine.activity.MyNoticeActivity;
import com.jalleto.tour.ui.mine.activity.NoticeDatilsActivity;
import com.jalleto.tour.utils.SwipeMenuLayout;

import java.util.List;

public class MyNoLVAdpter extends BaseCenterTransAdapter<NoticeBean> {
    /**
     * Overwritten on every showView call, so it holds the last bound notice; the click handlers
     * use the final locals captured below instead.
     */
    private NoticeBean noticeBean;
    public MyNoLVAdpter(Activity mContext) {
        this.mContext = mContext;
    }
    @Override
    public int getLayout() {
        return R.layout.item_notice;
    }
    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }
    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        final MyHolder myHolder= (MyHolder) holder;
          noticeBean = dataList.get(position);
        final String dateTime=noticeBean.Datetime;
        final String noticeTitle = noticeBean.NoticeTitle;
        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        myHolder.Datsa.setText(""+dateTime);
        myHolder.notectime.setText(""+noticeBean.Noticecontent.TextItem1);
        myHolder.notes_harmony.setText(""+noticeTitle);
        final String noContent = noticeBean.Noticecontent.TextContent;
        final String textTitle = noticeBean.Noticecontent.TextTitle;
        final String  noLat = noticeBean.Noticecontent.TextLat;
        final String noLot = noticeBean.Noticecontent.TextLon;
        int isRead = noticeBean.IsRead;
        // Only 0 and 1 change the marker; any other value leaves a recycled row's visibility as it
        // was.
        switch (isRead){
            case 0:
                myHolder.nohad_newmsg.setVisibility( View.VISIBLE);
                break;
            case 1:
                myHolder.nohad_newmsg.setVisibility( View.GONE);
                break;
        }
        final List<String> notesPhoto = noticeBean.Noticeimg;
        final String pushId = noticeBean.Id;
        myHolder.relativ_noteic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen first, then reports the notice as read using its Id and
                // the status "1".
                NoticeDatilsActivity.actionView(mContext,textTitle,noContent,noLot,noLat,notesPhoto);
                ((MyNoticeActivity)mContext).setIsRead(pushId,"1");
            }
        });
        myHolder.relative_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound; the entry is removed
                // from the list before the activity is asked to delete the notice with status "2".
                dataList.remove(position);
                ((MyNoticeActivity)mContext).deleteNotifications(pushId,"2");
                myHolder.my_jouney_del_parent.smoothClose();
                notifyDataSetChanged();
            }
        });

    }
    public class MyHolder extends BaseAdapterHolder {
        TextView notes_harmony,Datsa;
        RelativeLayout relativ_noteic,relative_del;
        SwipeMenuLayout my_jouney_del_parent;
        TextView nohad_newmsg,notectime;
        public MyHolder(View itemView) {
            super(itemView);
            notes_harmony= (TextView) itemView.findViewById(R.id.notes_harmony);
            relativ_noteic = (RelativeLayout) itemView.findViewById(R.id.relativ_noteic);
            relative_del = (RelativeLayout) itemView.findViewById(R.id.relative_delnotifications);
            Datsa= (TextView) itemView.findViewById(R.id.notecdate);
            my_jouney_del_parent= (SwipeMenuLayout) itemView.findViewById(R.id.my_jouney_del_parent);
            nohad_newmsg = (TextView) itemView.findViewById(R.id.nohad_newmsg);
            notectime = (TextView) itemView.findViewById(R.id.notectime);
        }
    }
}
