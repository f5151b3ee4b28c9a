/*
 * Callback contract for fetching notes: success delivers a NotesBean, and failure a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.NotesBean;

public interface MyNotesView extends MvpBaseView {
    void getNotesSuccess(NotesBean notesBean);

    void getNotesFuill(String fail);
}
