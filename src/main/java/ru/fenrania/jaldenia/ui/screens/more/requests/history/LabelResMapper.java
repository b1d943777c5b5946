/*
 * Turns a RequestType into its display label for a choose-list dialog. It resolves the type's
 * titleResId through that dialog's getString, so labels come from the dialog's resources.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import choicedialog.ChooseListDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import request.RequestType;

public final class LabelResMapper extends Lambda implements Function1 {
    /**
     * The dialog that supplies every label lookup; the mapper is tied to this one dialog instance.
     */
    public final ChooseListDialog<RequestType> dialog;

    public LabelResMapper(ChooseListDialog<RequestType> chooseListDialog) {
        super(1);
        this.dialog = chooseListDialog;
    }

    @Override
    public final Object invoke(Object o) {
        RequestType it = (RequestType) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String string = this.dialog.getString(it.titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(it.labelRes)");
        return string;
    }
}
