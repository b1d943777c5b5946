package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.view.View;

import functions.Function0;
import functions.Function1;

import lambdas.LambdaBase;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Click adapter that ignores the clicked view and runs the buy action; the view argument must be
 * non-null.
 */
public final class BuyButtonClickListener extends LambdaBase implements Function1 {

    public final Function0<Unit> buyAction;

    public BuyButtonClickListener(Function0<Unit> function0) {
        super(1);
        this.buyAction = function0;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.requireNotNullParam((View) it, "it");
        this.buyAction.invoke();
        return Unit.INSTANCE;
    }
}
