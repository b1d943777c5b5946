/*
 * Dismiss callback for the success dialog that calls exit on the message screen presenter's
 * router, so closing the dialog leaves the screen.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import app.dialog.DismissListener;

public final class HealthcareMessageDismissListener implements DismissListener {
    public final HealthcareMessageFragment fragment;

    public HealthcareMessageDismissListener(HealthcareMessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.getPresenter()
                .getRouter()
                .exit();
    }
}
