/*
 * Inflates a row view from a layout id under the given parent without attaching it, the same way
 * InvoiceGroupViewFactory does. Here a single untyped invoke casts both arguments directly.
 */
package app.invoices;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class InvoiceHeaderViewFactory extends Lambda implements Function2 {
    public static final InvoiceHeaderViewFactory INSTANCE = new InvoiceHeaderViewFactory();

    @Override
    public final Object invoke(Object parent, Object layoutId) {
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) parent;
        return ViewInflater.inflate(viewGroup, "parent", ((Number) layoutId).intValue(), viewGroup, false, "LayoutInflater.from(pare\u2026          false\n        )");
    }

    public InvoiceHeaderViewFactory() {
        super(2);
    }
}
