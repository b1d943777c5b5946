/*
 * Click listener for a row view that forwards the holder's current item to a callback. The item is
 * read through getItem() on each click, so a recycled holder reports whatever item it holds at
 * that moment. Both branches of the variant switch run the same null checks and the same call.
 */
package app.ui.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final AdapterDelegateLayoutContainerViewHolder container;
    public final Function1 onClick;
    /**
     * Picks the switch branch: ReferralItemBinder passes 0, and any other value takes the default
     * branch.
     */
    public final int variant;

    public ItemClickListener(Function1 function1, AdapterDelegateLayoutContainerViewHolder adapterDelegateContainer, int i) {
        this.variant = i;
        this.onClick = function1;
        this.container = adapterDelegateContainer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Function1 function1 = this.onClick;
        AdapterDelegateLayoutContainerViewHolder adapterDelegateContainer2 = this.container;
        switch (i) {
            case 0:
                // Each check throws if the callback or holder field is null, before the callback
                // is called.
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateContainer2, "$this_adapterDelegateLayoutContainer");
                function1.invoke(adapterDelegateContainer2.getItem());
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateContainer2, "$this_adapterDelegateLayoutContainer");
                function1.invoke(adapterDelegateContainer2.getItem());
                return;
        }
    }
}
