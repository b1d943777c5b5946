/*
 * Forwards a click on a list row to a callback, passing the item currently bound to that row's
 * view holder. One class serves several callers through the int type. Every branch, default
 * included, does the same two null checks and then calls the callback with adapter.getItem(). The
 * branches differ only in the parameter name reported when a check fails. The item is read when
 * the click happens, not at construction, so a recycled holder hands over whatever item it holds
 * when tapped.
 */
package app.invoices;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.jvm.functions.Function1;

public final class InvoiceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own case, and any other value falls
     * into default, which behaves the same way.
     */
    public final int type;
    public final Function1 clickListener;
    public final AdapterDelegateLayoutContainerViewHolder adapter;

    public InvoiceClickListener(Function1 function1, AdapterDelegateLayoutContainerViewHolder adapterDelegateContainer, int delegateType) {
        clickListener = function1;
        adapter = adapterDelegateContainer;
        type = delegateType;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                Intrinsics.checkNotNullParameter(clickListener, "$onClickCallback");
                Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegateLayoutContainer");
                clickListener.invoke(adapter.getItem());
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(clickListener, "$onClick");
                Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegateLayoutContainer");
                clickListener.invoke(adapter.getItem());
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(clickListener, "$onDelete");
                Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegateLayoutContainer");
                clickListener.invoke(adapter.getItem());
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(clickListener, "$onClick");
                Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegateLayoutContainer");
                clickListener.invoke(adapter.getItem());
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegateLayoutContainer");
                clickListener.invoke(adapter.getItem());
            }
        }
    }
}
