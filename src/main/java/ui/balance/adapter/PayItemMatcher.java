package ui.balance.adapter;

import java.util.List;

/**
 * Matches any row item that is a PayItem; the list and position arguments play no part in the
 * result.
 */
public final class PayItemMatcher extends gd.m_2 implements fd.q_2<Object, List<?>, Integer, Boolean> {
    public static final PayItemMatcher INSTANCE = new PayItemMatcher();

    public PayItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean k(Object item, List<?> list, Integer num) {
        num.intValue();
        yc.f_2.n(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof PayItem);
    }
}
