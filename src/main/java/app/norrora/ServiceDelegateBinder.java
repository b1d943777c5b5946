/*
 * Delegate initializer: each view holder gets a BindClickHandler, and all holders share the one
 * onClick captured here.
 */
package app.norrora;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceDelegateBinder extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateLayoutContainerViewHolder viewHolder = (AdapterDelegateLayoutContainerViewHolder) o;
        // The raw holder is passed on unchecked; BindClickHandler only touches itemView, so the
        // item type is never read there.
        viewHolder.bind(new BindClickHandler(viewHolder, onClick));
        return Unit.INSTANCE;
    }

    public ServiceDelegateBinder(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }
}
