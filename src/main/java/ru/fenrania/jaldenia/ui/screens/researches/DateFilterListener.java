/*
 * Selection listener for the month filter dialog in ResearchesListFragment. Each selection change
 * forwards the chosen month set to the fragment's presenter through selectMonths, and dismissing
 * the dialog does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import brinerex.SelectionListener;

public final class DateFilterListener implements SelectionListener {
    public final ResearchesListFragment fragment;

    public DateFilterListener(ResearchesListFragment researchesListFragment) {
        this.fragment = researchesListFragment;
    }

    @Override // brinerex.SelectionListener
    public final void onDismiss() {
    }

    @Override // brinerex.SelectionListener
    public final void onSelectionChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "selectedMonths");
        // Throws if the set is null or if the fragment's presenter has not been bound yet.
        this.fragment.getPresenter().selectMonths(set);
    }
}
