/*
 * Per-holder setup step for the adapter delegate DSL: it receives the new view holder as its
 * receiver, registers a PatientItemBinder built from that holder and the two callbacks, and
 * returns Unit. It runs once per holder, so the per-item work happens later in the binder each
 * time a row is bound.
 */
package ui.taxdeduction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class PatientItemDelegate extends Lambda implements Function1 {
    public final Function1<UiTaxDeductionUser, Unit> onDeleteClick;

    public final Function1<UiTaxDeductionUser, Unit> onClick;

    /**
     * Keeps the two callbacks so that every holder it sets up gets the same pair.
     */
    public PatientItemDelegate(Function1<? super UiTaxDeductionUser, Unit> onDeleteClick, Function1<? super UiTaxDeductionUser, Unit> onClick) {
        super(1);
        this.onDeleteClick = (Function1<UiTaxDeductionUser, Unit>) onDeleteClick;
        this.onClick = (Function1<UiTaxDeductionUser, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateLayoutContainerViewHolder adapterDelegateLayoutContainer = (AdapterDelegateLayoutContainerViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateLayoutContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateLayoutContainer.bind(new PatientItemBinder(adapterDelegateLayoutContainer, onDeleteClick, onClick));
        return Unit.INSTANCE;
    }
}
