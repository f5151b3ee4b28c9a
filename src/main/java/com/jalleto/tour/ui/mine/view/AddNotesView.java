/*
 * One success callback with an untyped Object, one failure callback with a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface AddNotesView extends MvpBaseView {
    void addNotesCg(Object object);

    void addNotesSb(String object);
}
