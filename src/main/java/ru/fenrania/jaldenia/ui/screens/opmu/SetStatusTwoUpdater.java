/*
 * Returns a copy of the screen state with 2 as its first field; OpmuPresenter.validateAndSubmit
 * applies the single INSTANCE once SNILS and email pass.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.raldavex.model.OpmuState;

import kotlin.jvm.internal.Intrinsics;

public final class SetStatusTwoUpdater extends Lambda implements Function1 {
    public static final SetStatusTwoUpdater INSTANCE = new SetStatusTwoUpdater();

    public SetStatusTwoUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        OpmuState it = (OpmuState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The trailing number tells copy$default which fields keep their values; change it
        // together with the arguments.
        return OpmuState.copy$default(it, 2, null, null, null, null, null, false, false, false, 1022);
    }
}
