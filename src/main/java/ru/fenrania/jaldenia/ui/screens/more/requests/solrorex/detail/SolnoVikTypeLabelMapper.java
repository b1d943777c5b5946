/*
 * Maps a ReceiveType to its label text by resolving labelRes through the context of the dialog it
 * holds. The resulting string is checked for null before it is returned.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import choicedialog.ChooseListDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.ReceiveType;

public final class SolnoVikTypeLabelMapper extends Lambda implements Function1 {
    public final ChooseListDialog<ReceiveType> dialog;

    public SolnoVikTypeLabelMapper(ChooseListDialog<ReceiveType> chooseListDialog) {
        super(1);
        this.dialog = chooseListDialog;
    }

    @Override
    public final Object invoke(Object o) {
        ReceiveType it = (ReceiveType) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog's context is fetched on each call, so the mapper must run while that dialog
        // has a context.
        String string = this.dialog.requireContext().getString(it.labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(it.labelRes)");
        return string;
    }
}
