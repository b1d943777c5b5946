/*
 * Holds one patient value and, when invoked with the screen state, returns a copy of that state
 * carrying it; OpmuPresenter.updateForm builds one from its transform and hands it to updateState.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.raldavex.model.OpmuState;
import app.raldavex.model.UiOpmuPatient;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyFormUpdate extends Lambda implements Function1 {
    public final UiOpmuPatient updatedForm;

    public ApplyFormUpdate(UiOpmuPatient updatedForm) {
        super(1);
        this.updatedForm = updatedForm;
    }

    @Override
    public final Object invoke(Object o) {
        OpmuState it = (OpmuState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The trailing number tells copy$default which fields keep their current values, so it
        // must change whenever the argument list does.
        return OpmuState.copy$default(it, 0, updatedForm, null, null, null, null, false, false, false, 1021);
    }
}
