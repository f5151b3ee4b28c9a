/*
 * Collects feedback text and an optional feedback type and sends them through FeedbackP, together
 * with the user's stored email. The type is picked in a custom dialog with three rows. Tapping a
 * row copies its label into feedbackContent and moves a check image with upSelectImg. The commit
 * button then reads that field along with the trimmed text box. The presenter reports back through
 * FeedbackSuccess, which thanks the user and closes the screen, or through FeedbackFail.
 */
package com.jalleto.tour.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.FeedbackP;
import com.jalleto.tour.ui.mine.view.FeedbackView;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

public class FeedbackActivity extends MvpBaseActivity<FeedbackView, FeedbackP> implements View.OnClickListener, FeedbackView {
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.feedbacktype)
    TextView relative_edittext;
    @BindView(R.id.feedback_content)
    EditText feedback_content;
    @BindView(R.id.feedback_commit)
    TextView feedback_commit;
    /**
     * Kept so the dialog's own buttons can dismiss it; replaced each time the type dialog is
     * opened.
     */
    Dialog dialogResart;
    /**
     * Trimmed text from the feedback box, read again on every commit tap.
     */
    private String content;
    /**
     * Label of the last type row tapped, or null until one is tapped. It keeps its value when the
     * dialog is closed and reopened, and cancel does not clear it.
     */
    private String feedbackContent;



    public static void actionView(Context actionContext) {
        Intent localIntent = new Intent(actionContext, FeedbackActivity.class);
        actionContext.startActivity(localIntent);
    }
    @Override
    protected FeedbackP createPresenter() {
        return new FeedbackP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feedback);
    }
    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.Feedback);
        linear_ll_back.setOnClickListener(this);
        relative_edittext.setOnClickListener(this);
        feedback_commit.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.feedbacktype:
                showFeedbackTypeDialog();
                break;
            case R.id.feedback_commit:
                // The email saved under "realEmail" is sent as the sender, or an empty string when
                // nothing is saved. Empty or whitespace-only text stops here with toasts, and no
                // request is made.
                String  feedEmails = (String) SPUtils.get(this, "realEmail", "");
                content = feedback_content.getText().toString().trim();
                if(content.isEmpty()){
                    UIUtils.showToast(this,"Introduzca su comentario ");
                    UIUtils.showToast(mContext,""+mContext.getString(R.string.pleaseputinyourfeedback));
                }else {
                    // The type picked in the dialog is the subject; without one it is "AndroidFeedback".
                    mPresenter.sendFeedback(feedEmails,feedbackContent != null ? feedbackContent : "AndroidFeedback","1",content);
                }
                break;
        }
    }
    public void showFeedbackTypeDialog() {
        dialogResart = Dialogs.getCustomDialog(mContext, R.layout.itme_feedbacktype, new Dialogs.BindEventView() {
            // Row labels are fields of the binder so the row click listeners can read their
            // current text.
            TextView presale;
            TextView aftersale;
            TextView Other;

            @Override
            public void bindEventView(View v) {
                ImageView oneImg = (ImageView)v.findViewById(R.id.img_typeone);
                ImageView twoImg = (ImageView)v.findViewById(R.id.img_typetwo);
                //三个单选框
                ImageView threeImg = (ImageView)v.findViewById(R.id.img_three);
                // imgs is only filled here, so upSelectImg works only after this dialog has been
                // built at least once. The order oneImg, twoImg, threeImg gives the indexes 0, 1
                // and 2 that the row listeners pass.
                imgs = new ImageView[]{oneImg, twoImg, threeImg};
                RelativeLayout relativetypeOne = (RelativeLayout)v.findViewById(R.id.typeone);
                RelativeLayout relativetypeTwo = (RelativeLayout)v.findViewById(R.id.typetwo);
                RelativeLayout relativetypethree = (RelativeLayout)v.findViewById(R.id.relative_type);
                presale = (TextView)v.findViewById(R.id.presale);
                aftersale = (TextView)v.findViewById(R.id.aftersale);
                Other = (TextView)v.findViewById(R.id.geciTitle);

                // Tapping a row stores its label, shows it in a toast and checks that row. The
                // choice takes effect at once, so the confirm and cancel buttons below only close
                // the dialog.
                relativetypeOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //赋值
                        feedbackContent =presale.getText().toString().trim() ;
                        UIUtils.showToast(FeedbackActivity.this,""+feedbackContent);
                        upSelectImg(0);
                    }
                });
                relativetypeTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //赋值
                        feedbackContent = aftersale.getText().toString().trim();
                        UIUtils.showToast(FeedbackActivity.this,""+feedbackContent);
                        upSelectImg(1);
                    }
                });
                relativetypethree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //赋值
                        feedbackContent = Other.getText().toString().trim() ;
                        UIUtils.showToast(FeedbackActivity.this,""+feedbackContent);
                        upSelectImg(2);
                    }
                });
                v.findViewById(R.id.feedcancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogResart.dismiss();
                    }
                });
                v.findViewById(R.id.feeddetermine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogResart.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Check images of the type dialog, indexed in the order set in bindEventView.
     */
    ImageView[] imgs;
    public void upSelectImg(int position){
        // Gives the chosen index the checked image and every other entry the unchecked one. For
        // position 1, entries 0 and 2 get feedbackwei and entry 1 gets feedbackxuan. An index
        // outside 0 to 2 unchecks all three.
        for (int i = 0; i < imgs.length; i++) {
            if(position ==i){
                imgs[i].setImageResource(R.mipmap.feedbackxuan);
            }else {
                imgs[i].setImageResource(R.mipmap.feedbackwei);
            }
        }
    }
    @Override
    public void FeedbackSuccess(Object object) {
        UIUtils.showToast(this," Gracias por su comentario ");
        // Closes the screen only after the presenter reports that the feedback was accepted.
        finish();
    }

    @Override
    public void FeedbackFail(String messages) {

    }
}
