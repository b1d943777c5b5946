package ui.balance.adapter;

import java.util.List;

/**
 * Matches any row item that is an OperationItem; the list and position arguments play no part in
 * the result.
 */
public final class OperationItemMatcher extends gd.m_2 implements fd.q_2<Object, List<?>, Integer, Boolean> {
    public static final OperationItemMatcher INSTANCE = new OperationItemMatcher();

    public OperationItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean k(Object item, List<?> list, Integer num) {
        num.intValue();
        yc.f_2.n(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof OperationItem);
    }
}
