/*
 * Adapts a two-argument callback, taking a promotion and a number, to a one-argument listener by
 * forwarding only the promotion. A null promotion is rejected before the listener runs.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.PromotionData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionClickHandler extends Lambda implements Function2 {
    public final Function1<PromotionData, Unit> $listener;

    public PromotionClickHandler(Function1<? super PromotionData, Unit> listener) {
        super(2);
        this.$listener = (Function1<PromotionData, Unit>) listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to PromotionData, and the second must be a Number or its cast
        // throws; only the promotion reaches the listener.
        PromotionData promotionData = (PromotionData) o;
        ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(promotionData, "promotion");
        this.$listener.invoke(promotionData);
        return Unit.INSTANCE;
    }
}
