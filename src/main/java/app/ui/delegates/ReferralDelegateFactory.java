/*
 * Sets up each referral row holder when the holder is created. Called with the holder as receiver,
 * it registers a ReferralItemBinder that carries the holder and the two click callbacks, so every
 * later bind fills the row and wires its clicks. The factory keeps only the two callbacks, so one
 * instance can serve every holder. A null holder throws before bind is called.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;

public final class ReferralDelegateFactory extends Lambda implements Function1 {
    public final Function1<UiReferral, Unit> onItemClick;
    public final Function1<UiReferral, Unit> onProcedureClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateLayoutContainerViewHolder adapterDelegateContainer = (AdapterDelegateLayoutContainerViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateContainer.bind(new ReferralItemBinder(adapterDelegateContainer, this.onItemClick, this.onProcedureClick));
        return Unit.INSTANCE;
    }

    public ReferralDelegateFactory(Function1<? super UiReferral, Unit> function1, Function1<? super UiReferral, Unit> function12) {
        super(1);
        this.onItemClick = (Function1<UiReferral, Unit>) function1;
        this.onProcedureClick = (Function1<UiReferral, Unit>) function12;
    }
}
