/*
 * Shared stateless check that picks the entries this delegate renders: true exactly when the item
 * is a UiTaxDeductionUser, while the list is only null-checked and the position only cast to
 * Number.
 */
package ui.taxdeduction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PatientItemPredicate extends Lambda implements Function3 {
    public static final PatientItemPredicate INSTANCE = new PatientItemPredicate();

    public PatientItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof UiTaxDeductionUser;
    }
}
