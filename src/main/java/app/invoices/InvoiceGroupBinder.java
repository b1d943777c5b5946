/*
 * Binds a group header row. Each time the delegate binds, it reads the holder's current
 * UiInvoiceGroup and sets the title text view to the string resource that group carries. The list
 * argument is only null-checked, and its contents never change what is shown.
 */
package app.invoices;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import java.util.List;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvoiceGroupBinder extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiInvoiceGroup> adapter;

    @Override
    public final Object invoke(Object object) {
        // Bridges the untyped Function1 call to the typed overload and returns Unit, as a Kotlin
        // block with no result must.
        invoke((List<? extends Object>) object);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        UiInvoiceGroup group = (UiInvoiceGroup) adapter.getItem();
        ((TextView) adapter.findViewById(R.id.invoices_group_title)).setText(
                adapter.getString(group.titleRes));
    }

    public InvoiceGroupBinder(
            AdapterDelegateLayoutContainerViewHolder<UiInvoiceGroup> adapter) {
        super(1);
        this.adapter = adapter;
    }
}
