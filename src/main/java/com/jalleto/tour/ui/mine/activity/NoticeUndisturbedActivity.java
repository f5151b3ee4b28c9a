/*
 * Shows a do-not-disturb choice of three rows, each with a marker image. Tapping a row makes only
 * that row's marker visible. The screen has no presenter, and this class neither stores nor sends
 * the choice, so it lasts only while the screen is shown. ll_back closes the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class NoticeUndisturbedActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.img_open)
    ImageView img_open;
    @BindView(R.id.only_open)
    ImageView only_open;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.relative_open)
    RelativeLayout relative_open;
    @BindView(R.id.accountsecurity)
    RelativeLayout accountsecurity;
    @BindView(R.id.relative_close)
    RelativeLayout relative_close;
    /**
     * Holds the markers in row order and is filled by initView. myupdata relies on this order.
     */
    ImageView [] imgs;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, NoticeUndisturbedActivity.class));
    }

    /**
     * Returns no presenter, so nothing in this class may use mPresenter.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_noticeundisturbed);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        // Sets the title from a literal text, while the other screens use a string resource.
        tv_title.setText("AVISO DE NO MOLESTAR");
        imgs =new ImageView[]{img_open,only_open,img_close};
        linear_ll_back.setOnClickListener(this);
        relative_open.setOnClickListener(this);
        accountsecurity.setOnClickListener(this);
        relative_close.setOnClickListener(this);
    }

    /**
     * Shows imgs[i] and hides the rest. For example, i=1 leaves only only_open visible, and an i
     * outside 0 to 2 hides all three. initView must have filled imgs first.
     */
    public void myupdata(int i) {
        for (int j = 0; j < imgs.length; j++) {
            if (i==j) {
                imgs[j].setVisibility(View.VISIBLE);
            }else {
                imgs[j].setVisibility(View.GONE);
            }
        }
    }


        @Override
        public void onClick (View v){
            // Each index must match the imgs order: relative_open is 0, accountsecurity is 1 and
            // relative_close is 2.
            switch (v.getId()) {
                case R.id.relative_open:
                    myupdata(0);
                    break;
                case R.id.accountsecurity:
                    myupdata(1);
                    break;
                case R.id.relative_close:
                    myupdata(2);
                    break;
                case R.id.ll_back:
                    finish();
                    break;

                default:
                    break;
            }
        }
    }
