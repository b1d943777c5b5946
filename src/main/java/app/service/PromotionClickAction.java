/*
 * One-argument click callback that binds a PromotionData to a handler, so clicking a View calls
 * the handler with that promotion and returns Unit.
 */
package app.service;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.PromotionData;

public final class PromotionClickAction extends Lambda implements Function1 {
    public final Function1<PromotionData, Unit> onClick;
    public final PromotionData promotion;

    public PromotionClickAction(Function1<? super PromotionData, Unit> function1, PromotionData promotionData) {
        super(1);
        this.onClick = (Function1<PromotionData, Unit>) function1;
        this.promotion = promotionData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Rejects a null View by throwing; otherwise the View itself is not used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onClick.invoke(this.promotion);
        return Unit.INSTANCE;
    }
}
