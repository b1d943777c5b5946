/*
 * Sends the ReceiveType picked in a choice dialog to the detail presenter as a SetStatusFunction
 * passed to updateState. Dismissals and multi-selection callbacks change nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.zenlalia.detail.SetStatusFunction;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import ui.taxdeduction.ReceiveType;

public final class DocTypeSelectionListener implements SelectionCallback {
    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public DocTypeSelectionListener(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        // The cast throws ClassCastException if the dialog was built over some other item type.
        ReceiveType receiveType = (ReceiveType) o;
        Intrinsics.checkNotNullParameter(receiveType, "type");
        this.fragment.getPresenter().updateState(new SetStatusFunction(receiveType));
    }

    @Override
    public final void onSelectionsChanged(Set set) {
        // Null check only; this dialog reports its result through onSelected.
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
