/*
 * Maps a ReceiveType to display text by resolving its labelRes string resource through the
 * dialog's context.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import choicedialog.ChooseListDialog;

import ui.taxdeduction.ReceiveType;

public final class LabelStringMapper extends Lambda<String> implements Function1<ReceiveType, String> {

    public final ChooseListDialog<ReceiveType> labelResolver;

    public LabelStringMapper(ChooseListDialog<ReceiveType> chooseListDialog) {
        super(1);
        this.labelResolver = chooseListDialog;
    }

    public final String invoke(ReceiveType receiveType) {
        // requireContext throws IllegalStateException when the dialog has no context, so this
        // mapper works only while the dialog is attached.
        String string = this.labelResolver.requireContext().getString(receiveType.labelRes);
        return string;
    }
}
