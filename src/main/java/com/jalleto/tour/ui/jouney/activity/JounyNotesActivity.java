/*
 * Edits one journey note: it loads the note's text when noteId is set, saves or deletes through
 * the presenter and counts characters while the user types. Launch parameters arrive through the
 * static noteId and notesDate set by actionView. The presenter replies through the view callbacks:
 * loaded text fills the editor, a successful delete returns to MainActivity and closes, failures
 * show a toast, and the add callbacks do nothing. The text watcher keeps the counter in
 * jounytvnotest current and cuts input beyond 3000 characters.
 */
package com.jalleto.tour.ui.jouney.activity;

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
import com.jalleto.tour.bean.JounyNotesDetailsBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.jouney.presenter.JounyNotesPresenter;
import com.jalleto.tour.ui.jouney.view.JounyNotesView;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

public class JounyNotesActivity extends MvpBaseActivity <JounyNotesView,JounyNotesPresenter> implements JounyNotesView ,View.OnClickListener{
    @BindView(R.id.jouny_notest)
    EditText jouny_notest;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.notes_del)
    TextView notes_del;
    @BindView(R.id.notesjounyok)
    TextView notesjounyok;
    @BindView(R.id.jounytvnotest)
    TextView jounytvnotest;

    /**
     * Set by actionView on every launch. When noteId is null, initView loads nothing and save and
     * delete pass null as the id.
     */
    public static String noteId;
    public static String  notesDate;
    public static void  actionView(Context context, String id, String date){
        noteId=id;
        notesDate=date;
        context.startActivity(new Intent(context,JounyNotesActivity.class));

    }
    /**
     * The latest text seen by onTextChanged, read back in afterTextChanged for counting and
     * trimming.
     */
    private CharSequence temp;//输入后的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置
    final int MAX_TEXT_LENGTH = 3000;//最大字数

    @Override
    protected JounyNotesPresenter createPresenter() {
        return  new JounyNotesPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_jounynotes);
    }

    @Override
    protected void initView() {
        // Details are only fetched when an id was passed.
        if(noteId!=null){
            mPresenter.getNotestDetails(noteId, CommonConfig.langagerID);
        }
        notes_del.setOnClickListener(this);
        notesjounyok.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        // The watcher is added after the load request, and the setText in NotesSuccess also runs
        // it, so loaded text is counted and capped too.
        jouny_notest.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void NotesSuccess(JounyNotesDetailsBean bean) {
        jouny_notest.setText(bean.JoureryContent);
    }

    @Override
    public void NotesFail(String message) {
        UIUtils.showToast(this,""+message);
    }

    @Override
    public void DelNotesSuccess(Object object) {
        // After a delete, opens MainActivity with an empty argument and closes this screen.
        MainActivity.actionView(JounyNotesActivity.this,"");
        finish();
    }

    @Override
    public void DelNotesFail(String message) {
        UIUtils.showToast(this,""+message);
    }

    @Override
    public void addJounyNotesCg(Object object) {

    }

    @Override
    public void addJounyNotesSb(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.notesjounyok:
                // trim() never returns null, so saving is effectively gated by notesDate alone,
                // and whitespace-only input is sent as an empty string.
                String jounyData=jouny_notest.getText().toString().trim();
                if(jounyData!=null&&notesDate!=null){
                    // Falls back to an empty user id when none is stored.
                    String userId = (String) SPUtils.get(JounyNotesActivity.this, "id",
                            "");
                    mPresenter.setNotess(jounyData,userId,notesDate,noteId);
                }
                break;
            case R.id.notes_del:
                // Deletes by the current noteId as it is, null included.
                mPresenter.delNotes(noteId);
                break;
            case R.id.ll_back:
                finish();
                break;

        }
    }

    /**
     * Required override; it does nothing.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Keeps the character counter and the 3000-character cap in step with every edit.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;//这里用s或者temp的值一样
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor position after the edit decides where the excess is cut.
            editStart = jouny_notest.getSelectionStart();
            editEnd = jouny_notest.getSelectionEnd();
            jounytvnotest.setText(temp.length() + "");//每次输入后动态更新一次字数
            if (temp.length() > MAX_TEXT_LENGTH) {//大于最大字数进行动作
                // Removes the whole excess in one pass: the characters just before the cursor, or the
                // end of the text when the cursor is nearer the start than the excess (loaded text).
                // Example: 3001 characters with the cursor at 10 removes index 9, leaving 3000.
                int excess = temp.length() - MAX_TEXT_LENGTH;
                int tempSelection = editStart >= excess ? editStart - excess : MAX_TEXT_LENGTH;
                s.delete(tempSelection, tempSelection + excess);// 删除多出来的文字
                // setText runs this watcher again with the trimmed text; at 3000 characters the
                // check above fails, so that pass only refreshes the count.
                jouny_notest.setText(s);
                // Puts the cursor back where the text was removed.
                jouny_notest.setSelection(tempSelection);//光标放到删除处
            }
        }
    };
}
