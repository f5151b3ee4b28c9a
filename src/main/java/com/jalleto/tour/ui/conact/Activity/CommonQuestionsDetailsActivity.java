/*
 * Shows one common question and its HTML answer on a details screen. actionView stores the title
 * and content in shared static fields and then starts the activity, and initView reads them back
 * later, so the text does not travel in Intent extras and each actionView call overwrites the
 * previous pair. The back row finishes the screen.
 */
package com.jalleto.tour.ui.conact.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class CommonQuestionsDetailsActivity extends MvpBaseActivity implements View.OnClickListener {

    public static String wentiTitle, wentiContent;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.changjianyiirl)
    TextView changjianyiirl;
    @BindView(R.id.changjianyiircontent)
    TextView changjianyiircontent;

    public static void actionView(Context context,
                                  String title, String content) {
        wentiTitle = title;
        wentiContent = content;
        Intent intent = new Intent(context,
                CommonQuestionsDetailsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_commonquestionsdetails);

    }

    @Override
    protected void initView() {
        linear_ll_back.setOnClickListener(this);
        // Both views are filled only when a title was stored. Prefixing "" turns a null value into
        // the text "null" rather than failing.
        if (wentiTitle != null) {
            changjianyiirl.setText("" + wentiTitle);
            changjianyiircontent.setText(Html.fromHtml("" + wentiContent));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
