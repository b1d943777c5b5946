/*
 * Tells the adapter whether an item belongs to the group-header delegate. The answer is true
 * exactly when the item is a UiInvoiceGroup. The list and position are unboxed and the list is
 * null-checked, but neither changes the result.
 */
package app.invoices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InvoiceGroupViewTypeCheck extends Lambda implements Function3 {
    public static final InvoiceGroupViewTypeCheck INSTANCE = new InvoiceGroupViewTypeCheck();

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof UiInvoiceGroup;
    }

    public InvoiceGroupViewTypeCheck() {
        super(3);
    }
}
