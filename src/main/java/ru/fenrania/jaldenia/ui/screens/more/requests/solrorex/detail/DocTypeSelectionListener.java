/*
 * Sends the ReceiveType chosen in a single-choice dialog to the detail presenter as a
 * ReceiveTypeUpdate. A null type fails the check before any update is made, multi-select changes
 * are only null-checked, and dismissing does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import solrorex.coroutines.ReceiveTypeUpdate;

import ui.taxdeduction.ReceiveType;

public final class DocTypeSelectionListener implements SelectionCallback {
    public final SolroRexDetailFragment fragment;

    public DocTypeSelectionListener(SolroRexDetailFragment solroRexDetailFragment) {
        this.fragment = solroRexDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        ReceiveType type = (ReceiveType) o;
        Intrinsics.checkNotNullParameter(type, "type");
        // The presenter is looked up through the fragment on every selection.
        this.fragment.getPresenter().updateState(new ReceiveTypeUpdate(type));
    }

    @Override
    public final void onSelectionsChanged(Set items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final void onDismiss() {
    }
}
