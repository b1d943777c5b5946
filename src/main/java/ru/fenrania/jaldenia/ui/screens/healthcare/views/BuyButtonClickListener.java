/*
 * Adapts a no-argument buy action to the one-argument click callback that ViewUtils.setOnClick
 * takes. The clicked View is only checked for null, then the stored action runs and Unit is
 * returned.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BuyButtonClickListener extends Lambda implements Function1 {

    public final Function0<Unit> buyAction;

    public BuyButtonClickListener(Function0<Unit> function0) {
        super(1);
        this.buyAction = function0;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.buyAction.invoke();
        return Unit.INSTANCE;
    }
}
