/*
 * Maps each ReceiveType to the localized label shown in a ChooseListDialog, resolving the type's
 * labelRes string through the dialog's context.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import choicedialog.ChooseListDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import ui.taxdeduction.ReceiveType;

public final class TypeLabelMapper extends Lambda<String> implements Function1<ReceiveType, String> {
    public final ChooseListDialog<ReceiveType> fragment;

    public TypeLabelMapper(ChooseListDialog<ReceiveType> chooseListDialog) {
        super(1);
        this.fragment = chooseListDialog;
    }

    @Override
    public String invoke(ReceiveType receiveType) {
        Intrinsics.checkNotNullParameter(receiveType, "it");
        // requireContext throws IllegalStateException when the dialog is not attached to a
        // context, so this may only run while the dialog is attached.
        String string = fragment.requireContext().getString(receiveType.labelRes);
        // Throws if getString ever returns null.
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(it.labelRes)");
        return string;
    }
}
