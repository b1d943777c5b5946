/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a numeric amount in a
 * PayItem tagged with the Invoice pay type.
 */
package dashboard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.balance.adapter.PayItem;
import ui.balance.adapter.PayType;

public final class InvoiceItemFactory extends Lambda implements Function1 {
    public static final InvoiceItemFactory INSTANCE = new InvoiceItemFactory();

    public InvoiceItemFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object boxedFloat) {
        // A Long or Double argument is narrowed to float and may lose precision.
        float value = ((Number) boxedFloat).floatValue();
        return new PayItem(PayType.Invoice, value);
    }
}
