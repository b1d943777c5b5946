/*
 * Decides whether an adapter item is drawn as a group header: true only for GroupHeaderItem
 * instances, whatever the position.
 */
package ui.balance.adapter;

import java.util.List;

public final class HeaderItemMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<?>, Integer, Boolean> {
    public static final HeaderItemMatcher INSTANCE = new HeaderItemMatcher();

    public HeaderItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer num) {
        // A null position or payload list throws before the type test.
        num.intValue();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof GroupHeaderItem);
    }
}
