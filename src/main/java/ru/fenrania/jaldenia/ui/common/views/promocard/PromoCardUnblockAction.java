/*
 * Click action for the promo card button when unblocking is enabled. Given an unblock callback, it
 * runs the callback at once if haveUnactivated is false; otherwise it passes the card data and the
 * callback to the listener's requestUnblock.
 */
package ru.fenrania.jaldenia.ui.common.views.promocard;

import app.promo.PromoCardListener;
import app.promo.PromoCardData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCardUnblockAction extends Lambda implements Function1 {
    public final PromoCardData data;
    public final PromoCardListener listener;

    @Override
    public final Object invoke(Object value) {
        Function0 unblockCallback = (Function0) value;
        // A null callback throws here, before the card is checked.
        Intrinsics.checkNotNullParameter(unblockCallback, "unblockCallback");

        if (data.haveUnactivated)
            listener.requestUnblock(data, unblockCallback);
        else
            unblockCallback.invoke();

        return Unit.INSTANCE;
    }

    public PromoCardUnblockAction(PromoCardData data, PromoCardListener listener) {
        super(1);

        this.data = data;
        this.listener = listener;
    }
}
