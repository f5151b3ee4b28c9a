/*
 * Shows the music list held by the play service as a download list. initView hides the extra title
 * icons, sets the title and back button, then initDatas attaches an adapter and asks the play
 * service to rescan its music. When the rescan reports back, the adapter is filled from AppCache
 * on the UI thread. Tapping a row tells the play service to play the track at that position.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.DownloadBean;
import com.jalleto.tour.ui.mine.adapter.MYAdapter;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.wcy.music.application.AppCache;
import me.wcy.music.service.EventCallback;
import me.wcy.music.service.PlayService;

public class MyDownloadActivity extends MvpBaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.img_collection) ImageView img_collection;
    @BindView(R.id.photo_tv_title) ImageView photo_tv_title;
    @BindView(R.id.ll_back) LinearLayout linear_ll_back;
    @BindView(R.id.tv_empty) TextView tv_empty;
    private MYAdapter adapter;
    private List<DownloadBean> downDatas;
    private ListView downListview;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyDownloadActivity.class));
    }


    @Override
    protected MvpBasePresenter createPresenter() {
        // No presenter: this screen talks straight to the play service.
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mydownload);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        downListview = (ListView) findViewById(R.id.mydown_listview);
        tv_title.setText("MY DOWNLOAD");
        linear_ll_back.setOnClickListener(this);
        initDatas();
    }

    private void initDatas() {
        downDatas = new ArrayList<>();
        adapter = new MYAdapter(this);
        downListview.setAdapter(adapter);
        // tv_empty stays visible while the adapter has no rows, which covers the time before the
        // rescan callback arrives as well as an empty music list.
        downListview.setEmptyView(tv_empty);
        scanMusic(getPlayService());
        downListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIUtils.showToast(MyDownloadActivity.this,"dainji");
                // The row position is used as the play service's track index, which lines up
                // because the adapter is filled from the same AppCache music list.
                getPlayService().play(i);
            }
        });
    }

    /**
     * When no play service is available nothing is requested, and the list keeps showing the empty
     * view.
     */
    private void scanMusic(PlayService playService) {
        if (playService != null) {
            playService.updateMusicList(new EventCallback<Void>() {
                @Override
                public void onEvent(Void callbakParam) {
                    // runOnUiThread puts the adapter update on the UI thread whichever thread
                    // delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setData(AppCache.getMusicList());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;

        }
    }
}
