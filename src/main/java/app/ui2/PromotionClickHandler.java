package app.ui2;

import functions.BinaryFunction;
import functions.Function1;

import runtime.LambdaBase;

import ru.fenrania.jaldenia.domain.models.PromotionData;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Two-argument callback of a promotion and an int. Only the promotion is passed on.
 */
public final class PromotionClickHandler extends LambdaBase implements BinaryFunction {
    public final Function1<PromotionData, Unit> $listener;

    public PromotionClickHandler(Function1<? super PromotionData, Unit> listener) {
        super(2);
        this.$listener = (Function1<PromotionData, Unit>) listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PromotionData promotionData = (PromotionData) o;
        ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(promotionData, "promotion");
        this.$listener.invoke(promotionData);
        return Unit.INSTANCE;
    }
}
