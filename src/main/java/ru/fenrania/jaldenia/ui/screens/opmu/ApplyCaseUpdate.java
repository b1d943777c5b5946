/*
 * Holds one customer value and, when invoked with the screen state, returns a copy of that state
 * carrying it; OpmuPresenter.updateCase builds one from its transform and hands it to updateState.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuCustomer;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyCaseUpdate extends Lambda implements Function1 {
    public final UiOpmuCustomer updatedCase;

    public ApplyCaseUpdate(UiOpmuCustomer updatedCase) {
        super(1);
        this.updatedCase = updatedCase;
    }

    @Override
    public final Object invoke(Object o) {
        OpmuState it = (OpmuState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The trailing number tells copy$default which fields keep their current values, so it
        // must change whenever the argument list does.
        return OpmuState.copy$default(it, 0, null, updatedCase, null, null, null, false, false, false, 1019);
    }
}
