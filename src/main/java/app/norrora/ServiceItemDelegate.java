/*
 * Delegate initializer for UiServiceType rows. Each view holder registers a BindServiceItem, and
 * all holders share the one onClick given to the constructor, which receives the tapped item.
 */
package app.norrora;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import appointments.UiServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceItemDelegate extends Lambda implements Function1 {
    public final Function1<UiServiceType, Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateLayoutContainerViewHolder viewHolder = (AdapterDelegateLayoutContainerViewHolder) o;
        viewHolder.bind(new BindServiceItem(viewHolder, onClick));
        return Unit.INSTANCE;
    }

    public ServiceItemDelegate(Function1<? super UiServiceType, Unit> onClick) {
        super(1);
        // Unchecked cast that only drops the wildcard; erasure means nothing is checked at
        // runtime.
        this.onClick = (Function1<UiServiceType, Unit>) (Function1) onClick;
    }
}
