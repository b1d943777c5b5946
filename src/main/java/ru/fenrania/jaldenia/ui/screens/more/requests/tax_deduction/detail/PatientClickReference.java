/*
 * Kotlin function reference bound to a TaxDeductionDetailPresenter. It carries the name and
 * signature of onPatientClick, so it can be passed wherever a Function1 taking a
 * UiTaxDeductionUser is expected.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.taxdeduction.UiTaxDeductionUser;

public final class PatientClickReference extends FunctionReferenceImpl implements Function1 {
    public PatientClickReference(Object taxDeductionDetailPresenter) {
        // Arguments are: arity 1, the bound presenter as receiver, its class, the member name and
        // JVM signature, and no extra flags.
        super(1, taxDeductionDetailPresenter, TaxDeductionDetailPresenter.class, "onPatientClick", "onPatientClick(Lru/fenrania/jaldenia/ui/screens/more/requests/tax_deduction/detail/model/UiTaxDeductionUser;)V", 0);
    }

    /** Function1's untyped form (the reference is a raw Function1, as FunctionReferenceImpl is). */
    @Override
    public Object invoke(Object o) {
        // Bridges the untyped call; an argument that is not a UiTaxDeductionUser throws
        // ClassCastException.
        return invoke((UiTaxDeductionUser) o);
    }

    public Unit invoke(UiTaxDeductionUser uiTaxDeductionUser) {
        // A null user, or a null bound receiver, each throw NullPointerException before Unit is
        // returned.
        Intrinsics.checkNotNullParameter(uiTaxDeductionUser, "p0");
        Objects.requireNonNull((TaxDeductionDetailPresenter) this.receiver);
        return Unit.INSTANCE;
    }
}
