/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a numeric amount in a
 * PayItem tagged with the Analyze pay type.
 */
package dashboard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.balance.adapter.PayItem;
import ui.balance.adapter.PayType;

public final class AnalyzeItemFactory extends Lambda implements Function1 {
    public static final AnalyzeItemFactory INSTANCE = new AnalyzeItemFactory();

    public AnalyzeItemFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object boxedFloat) {
        // Any Number is accepted and narrowed to float, so an Integer 5 becomes 5.0f.
        float value = ((Number) boxedFloat).floatValue();
        return new PayItem(PayType.Analyze, value);
    }
}
