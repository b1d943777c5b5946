/*
 * Removes one chosen image from the support message presenter's attachment list and sends the
 * updated list to the view, so the shown images match the list the presenter will later clean up.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import photochooser.AttachmentModels.ImageAttachment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAttachmentListener extends Lambda implements Function1 {

    public final SupportMessageFragment this_apply;

    public RemoveAttachmentListener(SupportMessageFragment $receiver) {
        super(1);
        this.this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        ImageAttachment it = (ImageAttachment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        SupportMessagePresenter presenter = this.this_apply.getPresenter();
        ArrayList attachments = presenter.attachments;
        // ArrayList.remove(Object) drops only the first equal element; if the image is absent, the
        // list is unchanged but the view is still refreshed below.
        attachments.remove(it);
        presenter.getViewState().updateImages(presenter.attachments);
        return Unit.INSTANCE;
    }
}
