/*
 * Shared, stateless setup step for list-header holders. Called with a new holder, it throws if the
 * holder is null and otherwise registers a ServiceListBinder for that holder. The header text is
 * then written on every later bind, and one instance serves all holders because each binder
 * carries its own holder.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceListDelegateFactory extends Lambda implements Function1 {
    public static final ServiceListDelegateFactory INSTANCE = new ServiceListDelegateFactory();

    public ServiceListDelegateFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateLayoutContainerViewHolder adapterDelegateContainer = (AdapterDelegateLayoutContainerViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateContainer, "$this$adapterDelegateLayoutContainer");
        adapterDelegateContainer.bind(new ServiceListBinder(adapterDelegateContainer));
        return Unit.INSTANCE;
    }
}
