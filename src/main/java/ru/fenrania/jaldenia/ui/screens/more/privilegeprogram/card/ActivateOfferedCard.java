package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls onActivateOfferedCard on the bound presenter and returns j_2.a.
 */
public final class ActivateOfferedCard extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ActivateOfferedCard(Object obj) {
        super(0, obj, VelviRelPresenter.class, "onActivateOfferedCard", "onActivateOfferedCard()V", 0);
    }

    @Override
    public final Object invoke() {
        ((VelviRelPresenter) receiver).onActivateOfferedCard();
        return Unit.INSTANCE;
    }
}
