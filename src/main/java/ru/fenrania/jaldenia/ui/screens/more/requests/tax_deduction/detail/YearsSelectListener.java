/*
 * Forwards each change in the year selection to the detail presenter as a YearsUpdate carrying the
 * whole selected set, not just what changed.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.Set;

import app.taxdeduction.YearsUpdate;

import brinerex.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class YearsSelectListener implements SelectionListener {
    public final TaxDeductionDetailFragment fragment;

    public YearsSelectListener(TaxDeductionDetailFragment taxDeductionDetailFragment) {
        this.fragment = taxDeductionDetailFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelectionChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "selection");
        // An empty selection is forwarded as it is.
        fragment.getPresenter().updateState(new YearsUpdate(set));
    }
}
