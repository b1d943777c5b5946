/*
 * Zero-argument callback that reports a tap on a referral row's procedure label. When invoked, it
 * reads the item currently bound to the holder and passes it to the stored click function. The
 * item is therefore looked up at tap time, not when the action is built, so a recycled holder
 * reports its current item.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;

public final class ItemClickAction extends Lambda implements Function0 {
    public final AdapterDelegateLayoutContainerViewHolder<UiReferral> delegateContainer;
    public final Function1<UiReferral, Unit> onClick;

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.delegateContainer.getItem());
        return Unit.INSTANCE;
    }

    public ItemClickAction(Function1<? super UiReferral, Unit> function1, AdapterDelegateLayoutContainerViewHolder<UiReferral> adapterDelegateContainer) {
        super(0);
        this.onClick = (Function1<UiReferral, Unit>) function1;
        this.delegateContainer = adapterDelegateContainer;
    }
}
