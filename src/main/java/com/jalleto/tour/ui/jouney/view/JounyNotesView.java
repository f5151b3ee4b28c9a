/*
 * Success and failure callbacks for each JounyNotesPresenter request: note details, deletion and
 * setNotess; failures get only a message.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.JounyNotesDetailsBean;

public interface JounyNotesView extends MvpBaseView {

    void NotesSuccess(JounyNotesDetailsBean bean);
    void NotesFail(String message);

    void DelNotesSuccess(Object bean);
    void DelNotesFail(String message);

    void addJounyNotesCg(Object bean);
    void addJounyNotesSb(String message);

}
