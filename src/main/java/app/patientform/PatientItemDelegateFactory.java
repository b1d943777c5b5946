/*
 * Setup block that the adapter delegate DSL runs for each view holder it creates. It registers a
 * PatientItemDelegate as the holder's bind action, and every row shares the same click callback.
 */
package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Binds a {@link PatientItemDelegate} to the provided container and callback.
 *
 * @param callback invoked when a patient item is clicked
 */
public final class PatientItemDelegateFactory extends kotlin.jvm.internal.Lambda<kotlin.Unit>
        implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser>, kotlin.Unit> {

    public final kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit> callback;

    public PatientItemDelegateFactory(kotlin.jvm.functions.Function1<? super UiTaxDeductionUser, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit>) callback;
    }

    @Override
    public kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser> param) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param, "$this$adapterDelegateLayoutContainer");
        // bind only stores the binder; the view work happens later, whenever the adapter binds an
        // item to this holder.
        param.bind(new PatientItemDelegate(param, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
