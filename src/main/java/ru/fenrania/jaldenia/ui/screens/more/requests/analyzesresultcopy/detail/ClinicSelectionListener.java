/*
 * Single-choice callback for AnalyzesResultCopyDetailFragment: a picked RefValue goes to the
 * presenter as a SetRefValueStateAction, and multi-select changes and dismissal are ignored.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import java.util.Set;

import choicedialog.SelectionCallback;

import ru.fenrania.jaldenia.domain.models.RefValue;

import calraro.SetRefValueStateAction;

public final class ClinicSelectionListener implements SelectionCallback<RefValue> {

    public final AnalyzesResultCopyDetailFragment fragment;

    public ClinicSelectionListener(AnalyzesResultCopyDetailFragment analyzesResultCopyDetailFragment) {
        this.fragment = analyzesResultCopyDetailFragment;
    }

    @Override
    public void onSelected(RefValue refValue) {
        // The presenter is fetched from the fragment on each pick instead of being held here.
        this.fragment.getPresenter().updateState(new SetRefValueStateAction(refValue));
    }

    @Override
    public void onSelectionsChanged(Set<? extends RefValue> set) {
    }

    @Override
    public void onDismiss() {
    }
}
