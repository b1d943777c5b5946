/*
 * Turns a ReceiveType into display text by looking up its labelRes string resource through the
 * context of the dialog given to the constructor.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import choicedialog.ChooseListDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.taxdeduction.ReceiveType;

import kotlin.jvm.internal.Intrinsics;

public final class LabelStringMapper extends Lambda implements Function1 {
    /**
     * The dialog whose context resolves the string resources.
     */
    public final ChooseListDialog<ReceiveType> labelProvider;

    public LabelStringMapper(ChooseListDialog<ReceiveType> chooseListDialog) {
        super(1);
        this.labelProvider = chooseListDialog;
    }

    @Override
    public final Object invoke(Object o) {
        ReceiveType receiveType = (ReceiveType) o;
        Intrinsics.checkNotNullParameter(receiveType, "it");
        // requireContext throws IllegalStateException when the dialog has no context, so labels
        // can only be built while it is attached.
        String string = this.labelProvider.requireContext().getString(receiveType.labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(it.labelRes)");
        return string;
    }
}
