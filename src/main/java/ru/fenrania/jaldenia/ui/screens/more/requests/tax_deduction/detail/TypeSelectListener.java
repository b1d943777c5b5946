/*
 * Callback for a single-choice receive-type dialog. The picked ReceiveType goes to the detail
 * presenter as a ReceiveTypeUpdate; dismissing the dialog or changing a multi-selection leaves the
 * state alone.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.Set;

import app.taxdeduction.ReceiveTypeUpdate;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import ui.taxdeduction.ReceiveType;

public final class TypeSelectListener implements SelectionCallback {
    public final TaxDeductionDetailFragment fragment;

    public TypeSelectListener(TaxDeductionDetailFragment taxDeductionDetailFragment) {
        this.fragment = taxDeductionDetailFragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(Object obj) {
        // A non-ReceiveType item throws ClassCastException, and null throws NullPointerException
        // naming "type".
        ReceiveType receiveType = (ReceiveType) obj;
        Intrinsics.checkNotNullParameter(receiveType, "type");
        fragment.getPresenter().updateState(new ReceiveTypeUpdate(receiveType));
    }

    @Override
    public void onSelectionsChanged(Set set) {
        // Only a non-null check; the set is otherwise ignored.
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
