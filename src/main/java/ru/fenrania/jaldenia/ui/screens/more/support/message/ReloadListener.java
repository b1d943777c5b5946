/*
 * Handles a tap on the add-attachment item by asking the presenter's view state to show the
 * attach-image dialog.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.attachments.AddButtonItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadListener extends Lambda implements Function1 {

    public final SupportMessageFragment this_apply;

    public ReloadListener(SupportMessageFragment $receiver) {
        super(1);
        this.this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        // The AddButtonItem is only null-checked; which add button was tapped does not change the
        // result, which is always Unit.
        Intrinsics.checkNotNullParameter((AddButtonItem) o, "it");
        this.this_apply.getPresenter().getViewState().showAttachImageDialog();
        return Unit.INSTANCE;
    }
}
