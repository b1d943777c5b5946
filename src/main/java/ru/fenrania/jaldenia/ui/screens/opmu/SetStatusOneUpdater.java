/*
 * Returns a copy of the screen state with 1 as its first field; OpmuPresenter.onBackClicked
 * applies the single INSTANCE to go back to formType 1.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.raldavex.model.OpmuState;

import kotlin.jvm.internal.Intrinsics;

public final class SetStatusOneUpdater extends Lambda implements Function1 {
    public static final SetStatusOneUpdater INSTANCE = new SetStatusOneUpdater();

    public SetStatusOneUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        OpmuState it = (OpmuState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The trailing number tells copy$default which fields keep their values; change it
        // together with the arguments.
        return OpmuState.copy$default(it, 1, null, null, null, null, null, false, false, false, 1022);
    }
}
