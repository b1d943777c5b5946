/*
 * Passes the clinic picked in a choice dialog on to the detail presenter. It wraps the RefValue in
 * a RefValueStateUpdater and hands that to updateState. Dismissing and multi-selection changes
 * leave the state as it is.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.zenlalia.detail.RefValueStateUpdater;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.RefValue;

import java.util.Set;

public final class ClinicSelectionListener implements SelectionCallback {
    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public ClinicSelectionListener(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        RefValue refValue = (RefValue) o;
        // A null pick throws here before the presenter is reached.
        Intrinsics.checkNotNullParameter(refValue, "clinic");
        this.fragment.getPresenter().updateState(new RefValueStateUpdater(refValue));
    }

    @Override
    public final void onSelectionsChanged(Set set) {
        // Only null-checked; multi-selection plays no role for a clinic.
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
