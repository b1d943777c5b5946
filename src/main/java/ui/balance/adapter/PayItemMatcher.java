/*
 * Decides whether an adapter item is drawn as a pay row: true only for PayItem instances.
 */
package ui.balance.adapter;

import java.util.List;

public final class PayItemMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<?>, Integer, Boolean> {
    public static final PayItemMatcher INSTANCE = new PayItemMatcher();

    public PayItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        // A null position or payload list throws before the instanceof test.
        num.intValue();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof PayItem);
    }
}
