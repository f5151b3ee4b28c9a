/*
 * View contract with parameterless success and failure callbacks, JounysSuccess and JounyFail.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;

public interface JouneyFragmentView extends MvpBaseView {
    void JounysSuccess();

    void JounyFail();
}
