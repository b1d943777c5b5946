/*
 * Passes a clinic chosen in a single-choice dialog to the detail presenter as a SetFilialUpdate
 * state change. Multi-select changes are only null-checked, and dismissing does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import solrorex.coroutines.SetFilialUpdate;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class ClinicSelectionListener implements SelectionCallback {
    public final SolroRexDetailFragment fragment;

    public ClinicSelectionListener(SolroRexDetailFragment solroRexDetailFragment) {
        this.fragment = solroRexDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        RefValue clinic = (RefValue) o;
        Intrinsics.checkNotNullParameter(clinic, "clinic");
        // The presenter is read from the fragment on each pick, and the chosen RefValue goes into
        // the update as is.
        this.fragment.getPresenter().updateState(new SetFilialUpdate(clinic));
    }

    @Override
    public final void onSelectionsChanged(Set items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final void onDismiss() {
    }
}
