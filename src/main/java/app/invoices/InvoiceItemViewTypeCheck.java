/*
 * Claims a list item for the invoice-row delegate exactly when the item is a UiInvoice. The list
 * and position arguments are unboxed and the list is null-checked, but neither changes the answer.
 */
package app.invoices;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InvoiceItemViewTypeCheck extends Lambda implements Function3 {
    public static final InvoiceItemViewTypeCheck INSTANCE = new InvoiceItemViewTypeCheck();

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof UiInvoice;
    }

    public InvoiceItemViewTypeCheck() {
        super(3);
    }
}
