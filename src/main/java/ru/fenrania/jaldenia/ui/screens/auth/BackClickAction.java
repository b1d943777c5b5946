/*
 * Zero-argument function reference to AuthPresenter.onBackClick, bound to the receiver passed in;
 * invoking it calls that method and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.auth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class BackClickAction extends FunctionReferenceImpl implements Function0 {
    public BackClickAction(final Object o) {
        super(0, o, AuthPresenter.class, "onBackClick", "onBackClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AuthPresenter)receiver).onBackClick();
        return Unit.INSTANCE;
    }
}
