/*
 * Function reference bound to a TaxDeductionDetailPresenter that removes one patient from the
 * presenter's list. invoke copies state.patients, removes the user from the copy and submits the
 * copy as a ReplacePatientsUpdate, so the list in the old state is not mutated.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;
import java.util.Objects;

import app.taxdeduction.ReplacePatientsUpdate;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.taxdeduction.UiTaxDeductionUser;

public final class PatientDeleteReference extends FunctionReferenceImpl implements Function1 {
    public PatientDeleteReference(Object taxDeductionDetailPresenter) {
        // Same layout as the click reference: arity 1, bound receiver, owner class, member name,
        // JVM signature and no flags.
        super(1, taxDeductionDetailPresenter, TaxDeductionDetailPresenter.class, "onPatientDelete", "onPatientDelete(Lru/fenrania/jaldenia/ui/screens/more/requests/tax_deduction/detail/model/UiTaxDeductionUser;)V", 0);
    }

    /** Function1's untyped form (the reference is a raw Function1, as FunctionReferenceImpl is). */
    @Override
    public Object invoke(Object o) {
        return invoke((UiTaxDeductionUser) o);
    }

    public Unit invoke(UiTaxDeductionUser uiTaxDeductionUser) {
        Intrinsics.checkNotNullParameter(uiTaxDeductionUser, "p0");
        TaxDeductionDetailPresenter taxDeductionDetailPresenter = (TaxDeductionDetailPresenter) this.receiver;
        Objects.requireNonNull(taxDeductionDetailPresenter);
        List mutableList = CollectionsKt.toMutableList(taxDeductionDetailPresenter.state.patients);
        // remove matches by equals and drops only the first match. For example, removing one of
        // three patients submits a two-item list. If the user is not in the list, an unchanged
        // copy is still submitted.
        mutableList.remove(uiTaxDeductionUser);
        taxDeductionDetailPresenter.updateState(new ReplacePatientsUpdate(mutableList));
        return Unit.INSTANCE;
    }
}
