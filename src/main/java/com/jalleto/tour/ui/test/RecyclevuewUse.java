/*
 * Activity that fills a horizontal RecyclerView with 180 numbered text items, then scrolls so the
 * middle of the list sits near the screen centre. initView measures the screen width and sets up
 * the layout manager and the inner TextItemAdapter. It then posts a runnable that derives the
 * start position once an item has been laid out and hands it to MoveToPosition. The activity has
 * no presenter.
 */
package com.jalleto.tour.ui.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseRecycleViewAdapter;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.utils.L;

import java.util.ArrayList;
import java.util.List;

public class RecyclevuewUse extends MvpBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    TextItemAdapter adapter;
    /**
     * Screen width in pixels; set in initView and read later by the posted runnable.
     */
    int width;

    public static void actionView(Context context ){
        Intent intent=new Intent(context,RecyclevuewUse.class);

        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recomm_reason);
    }

    @Override
    protected void initView() {
        // widthPixels is the display width in pixels, which the runnable divides by one item's
        // width.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(outMetrics);
         width = outMetrics.widthPixels;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TextItemAdapter(mContext);
        recyclerView.setAdapter(adapter);
        List<String> datalist = new ArrayList<>();
        // Builds nine labels, "  0" to "  8", each with two leading spaces.
        for (int i = 0; i < 9; i++) {
            datalist.add("  " + i);
        }

        List<String> repeatedList = new ArrayList<>();
        // Twenty copies of the nine labels give 180 items, so label "  0" recurs at positions 0,
        // 9, 18 and so on.
        for (int i = 0; i< 20; i++){
            repeatedList.addAll(datalist);
        }
        adapter.setData(repeatedList);
        // Posting defers the work until after the RecyclerView's first layout, when a child view
        // exists whose width can be read.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                L.e(width+"     "+recyclerView.getLayoutManager().getChildAt(0).getWidth());
                // halfVisibleCount is half the number of items that fit on the screen, for
                // example 1080 / 120 / 2 = 4. Scrolling to 90 - 4 = 86 shows items 86 to 94, which
                // puts item 90 near the centre.
                int halfVisibleCount=width /recyclerView.getLayoutManager().getChildAt(0).getWidth()  /2;

                // getItemCount()/2 is 180 / 2 = 90, the middle item.
                MoveToPosition((LinearLayoutManager) recyclerView.getLayoutManager(),adapter.getItemCount()/2-halfVisibleCount);
            }
        });

    }
    /**
     * An offset of 0 asks for item n at the start edge on the next layout pass; stack-from-end is
     * then switched on for the same manager.
     */
    public static  void MoveToPosition(LinearLayoutManager manager, int n){
            manager.scrollToPositionWithOffset(n,0);
            manager.setStackFromEnd(true);

    }
    /**
     * Holds the TextView with id cinact_xincheng from each item_aonactlv row.
     */
    class ViewHolder extends BaseAdapterHolder {

        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.cinact_xincheng);
        }

    }

    /**
     * Adapter over the repeated label list; showView prefixes each entry with "po ", so position 5
     * shows "po   5".
     */
    class TextItemAdapter extends BaseRecycleViewAdapter<String> {

        public TextItemAdapter(Activity context) {
            // Stores the activity in the mContext field inherited from the base adapter.
            mContext=context;
        }

        @Override
        public int getLayout() {
            return R.layout.item_aonactlv;
        }

        @Override
        public BaseAdapterHolder createHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void showView(BaseAdapterHolder holder, int postion) {
            ViewHolder viewHolder=(ViewHolder) holder;
            viewHolder.textView.setText("po "+dataList.get(postion));
        }
    }
}
