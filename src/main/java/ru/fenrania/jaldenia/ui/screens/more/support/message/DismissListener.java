/*
 * When the support message screen's dialog is dismissed, deletes the presenter's temporary chosen
 * images and hands deleteTempChosenImages a ScreenDismissAction for the same presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import app.support.ScreenDismissAction;

import photochooser.ChosenImagesKt;

public final class DismissListener implements app.dialog.DismissListener {

    public final SupportMessageFragment this_apply;

    public DismissListener(SupportMessageFragment $receiver) {
        super();
        this.this_apply = $receiver;
    }

    @Override
    public final void onDismiss() {
        // The presenter is read at dismiss time, so the attachment list current at that moment is
        // the one cleaned up.
        SupportMessagePresenter presenter = this.this_apply.getPresenter();
        ScreenDismissAction view = new ScreenDismissAction(presenter);
        ChosenImagesKt.deleteTempChosenImages(presenter, presenter.attachments, view);
    }
}
