/*
 * Single-argument function that maps a PromotionFilterValue to its title, shared as one stateless
 * INSTANCE wherever a Function1 is expected.
 */
package promotions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;

public final class FilterValueTitleMapper extends Lambda implements Function1 {
    public static final FilterValueTitleMapper INSTANCE = new FilterValueTitleMapper();

    public FilterValueTitleMapper() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Any other argument type makes this cast throw ClassCastException, and a null argument
        // fails the not-null check next.
        PromotionFilterValue promotionFilterValue = (PromotionFilterValue) obj;
        Intrinsics.checkNotNullParameter(promotionFilterValue, "it");
        return promotionFilterValue.getTitle();
    }
}
