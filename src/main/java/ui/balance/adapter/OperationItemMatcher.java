/*
 * Decides whether an adapter item is drawn as an operation row: true only for OperationItem
 * instances.
 */
package ui.balance.adapter;

import java.util.List;

public final class OperationItemMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<?>, Integer, Boolean> {
    public static final OperationItemMatcher INSTANCE = new OperationItemMatcher();

    public OperationItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        // A null position or payload list throws before the instanceof test.
        num.intValue();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof OperationItem);
    }
}
