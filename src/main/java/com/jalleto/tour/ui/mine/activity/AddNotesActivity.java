/*
 * Screen for writing a note for a journey day. actionView keeps the day, date, note id, text and
 * journey detail id in statics, and passes the date, note id and journey detail id as extras.
 * initView shows the day and date, loads the text with the cursor at the end, and attaches a
 * watcher that counts characters and caps the text at 3000. Tapping notesok sends the trimmed
 * text, the stored user id, the date, the note id and the journey detail id to getNotess.
 * addNotesCg then shows a toast and closes the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.AddNotesP;
import com.jalleto.tour.ui.mine.view.AddNotesView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

/**
 * 添加笔记界面
 */

public class AddNotesActivity extends MvpBaseActivity<AddNotesView, AddNotesP> implements View.OnClickListener, AddNotesView {

    @BindView(R.id.notesok)
    TextView notesok;
    @BindView(R.id.addnotesday)
    TextView addnotesday;
    @BindView(R.id.addnotes_data)
    TextView addnotes_data;
    @BindView(R.id.addedtest)
    EditText addedtest;
    @BindView(R.id.addnotes_et)
    TextView addnotes_et;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Set by actionView. notesDays and noteContent exist only here, while the other values are
     * re-read from the Intent in initView.
     */
    private static String  notesDays;
    private static String notesDate;
    private static String  noteId;
    private static String JouneyDetailId;
    private static String  noteContent;
    /**
     * Stores the arguments statically for initView and onClick. The values remain from the last
     * call until it is made again; date, notes and journey detail id also travel in the Intent,
     * which the system keeps when it recreates the screen.
     */
    public static  void actionView(Context context,String nDays,String nDate,String notes,String scontent,String JouneyDetail){
        notesDays=nDays;
        notesDate=nDate;
        noteId=notes;
        noteContent=scontent;
        JouneyDetailId=JouneyDetail;
        context.startActivity(new Intent(context,AddNotesActivity.class).putExtra("date",nDate).putExtra("notes",notes).putExtra("JouneyDetail",JouneyDetail));
    }
    @Override
    protected AddNotesP createPresenter() {
        return new AddNotesP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_addnotes);
    }

    @Override
    protected void initView() {
        notesDate = getIntent().getStringExtra("date");
        noteId = getIntent().getStringExtra("notes");
        JouneyDetailId = getIntent().getStringExtra("JouneyDetail");
        // The watcher is attached before the text is preloaded, so the counter already shows the
        // length of the existing note.
        addedtest.addTextChangedListener(mTextWatcher);
        // The day and date labels are written only when actionView supplied a day; otherwise they
        // keep their layout text.
        if (notesDays!=null){
            addnotesday.setText(""+notesDays);
            addnotes_data.setText(""+notesDate);
        }
        addedtest.setText(noteContent);
        addedtest.setSelection(addedtest.getText().length());
        notesok.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.notesok:
                String edcontext = addedtest.getText().toString().trim();
                    String  notesUserId = (String) SPUtils.get(this, "id", "");
                    // Text that is empty after trimming, such as only spaces, shows a toast and is
                    // not sent.
                    if (edcontext.isEmpty()){
                        UIUtils.showToast(this,"内容不能为空");
                    }else {
                        // Date, notes and journey detail id come from this screen's Intent.
                        mPresenter.getNotess(edcontext,notesUserId,notesDate,noteId,JouneyDetailId);
                    }
                break;
            case  R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void addNotesCg(Object object) {
        UIUtils.showToast(this,"上传成功");
        finish();
    }

    @Override
    public void addNotesSb(String message) {

    }

    /**
     * Shows the current length in addnotes_et after every edit and trims the text once it passes
     * 3000 characters.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Remembers the text after the change, because afterTextChanged measures this value.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = addedtest.getSelectionStart();
            editEnd = addedtest.getSelectionEnd();
            // The counter shows the length before any trimming, so it can briefly read 3001.
            addnotes_et.setText("" + temp.length());
            // Past 3000 characters, it deletes from one character before the selection start up to
            // the selection end, writes the text back and restores the cursor position.
            if (temp.length() > 3000) {
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                addedtest.setText(s);
                addedtest.setSelection(tempSelection);
            }
        }
    };
}
