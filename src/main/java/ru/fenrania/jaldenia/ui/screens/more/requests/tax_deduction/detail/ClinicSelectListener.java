/*
 * Callback for a single-choice clinic dialog. A picked RefValue becomes a SetClinicUpdate on the
 * detail fragment's presenter; dismissing the dialog or changing a multi-selection leaves the
 * state alone.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.Set;

import app.taxdeduction.SetClinicUpdate;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class ClinicSelectListener implements SelectionCallback {
    public final TaxDeductionDetailFragment fragment;

    public ClinicSelectListener(TaxDeductionDetailFragment taxDeductionDetailFragment) {
        this.fragment = taxDeductionDetailFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(Object obj) {
        // Assumes the dialog was given RefValue items. Any other type throws ClassCastException,
        // and null throws NullPointerException from the check below.
        RefValue refValue = (RefValue) obj;
        Intrinsics.checkNotNullParameter(refValue, "clinic");
        fragment.getPresenter().updateState(new SetClinicUpdate(refValue));
    }

    @Override
    public void onSelectionsChanged(Set set) {
        // Only checks that the set is non-null; its contents are ignored.
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
