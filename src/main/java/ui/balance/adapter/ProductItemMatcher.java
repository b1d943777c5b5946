package ui.balance.adapter;

import java.util.List;

/**
 * Matches any row item that is a ProductItem; the list and position arguments play no part in the
 * result.
 */
public final class ProductItemMatcher extends gd.m_2 implements fd.q_2<Object, List<?>, Integer, Boolean> {
    public static final ProductItemMatcher INSTANCE = new ProductItemMatcher();

    public ProductItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean k(Object item, List<?> list, Integer num) {
        num.intValue();
        yc.f_2.n(list, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof ProductItem);
    }
}
