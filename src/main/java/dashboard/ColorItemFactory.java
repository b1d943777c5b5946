/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a numeric amount in a
 * PayItem carrying the alert_text color resource instead of a pay type.
 */
package dashboard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.balance.adapter.PayItem;

import ru.fenrania.fdocmob.R;

public final class ColorItemFactory extends Lambda implements Function1 {
    public static final ColorItemFactory INSTANCE = new ColorItemFactory();

    public ColorItemFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object boxedFloat) {
        // Input that is not a Number fails here with a ClassCastException.
        float value = ((Number) boxedFloat).floatValue();
        int colorRes = R.color.alert_text;
        return new PayItem(value, Integer.valueOf(colorRes));
    }
}
