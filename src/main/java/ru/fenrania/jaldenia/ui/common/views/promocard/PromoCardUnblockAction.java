package ru.fenrania.jaldenia.ui.common.views.promocard;

import app.promo.PromoCardListener;
import app.promo.PromoCardData;

import functions.Function0;
import functions.Function1;

import runtime.LambdaBase;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Handler used by setBlockingClickListener; it receives the callback that releases the block.
 */
public final class PromoCardUnblockAction extends LambdaBase implements Function1 {
    public final PromoCardData data;
    public final PromoCardListener listener;

    @Override
    public final Object invoke(Object value) {
        Function0 unblockCallback = (Function0) value;
        Intrinsics.checkNotNullParameter(unblockCallback, "unblockCallback");

        // With unactivated items the listener gets the callback and decides when to call it;
        // otherwise the block is released at once.
        if (data.haveUnactivated)
            listener.requestUnblock(data, unblockCallback);
        else
            unblockCallback.invoke();

        // Returns Unit to satisfy Function1.
        return Unit.INSTANCE;
    }

    /**
     * In PromoCard this is built only when listener is non-null.
     */
    public PromoCardUnblockAction(PromoCardData data, PromoCardListener listener) {
        super(1);

        this.data = data;
        this.listener = listener;
    }
}
