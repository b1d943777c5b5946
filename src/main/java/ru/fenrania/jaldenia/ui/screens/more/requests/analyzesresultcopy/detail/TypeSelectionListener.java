/*
 * Single-choice callback for AnalyzesResultCopyDetailFragment: a picked ReceiveType goes to the
 * presenter as a SetReceiveTypeStateAction, and multi-select changes and dismissal are ignored.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import java.util.Set;

import choicedialog.SelectionCallback;

import ui.taxdeduction.ReceiveType;

import calraro.SetReceiveTypeStateAction;

public final class TypeSelectionListener implements SelectionCallback<ReceiveType> {

    public final AnalyzesResultCopyDetailFragment fragment;

    public TypeSelectionListener(AnalyzesResultCopyDetailFragment analyzesResultCopyDetailFragment) {
        this.fragment = analyzesResultCopyDetailFragment;
    }

    @Override
    public void onSelected(ReceiveType receiveType) {
        // Each pick sends a new action, even when the same type is picked again.
        this.fragment.getPresenter().updateState(new SetReceiveTypeStateAction(receiveType));
    }

    @Override
    public void onSelectionsChanged(Set<? extends ReceiveType> set) {
    }

    @Override
    public void onDismiss() {
    }
}
