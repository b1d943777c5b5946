/*
 * Mapper over UiOpmuPatient that returns a copy carrying the held RefValue as the first field
 * argument. SaveDraftRefValueAction applies it through updateForm.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuPatient;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class SetDraftRefValueM extends Lambda implements Function1 {
    public final RefValue value;

    public SetDraftRefValueM(RefValue refValue) {
        super(1);
        this.value = refValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuPatient uiOpmuPatient = (UiOpmuPatient) obj;
        // A null patient throws NullPointerException; any other type fails the cast on the line
        // above.
        Intrinsics.checkNotNullParameter(uiOpmuPatient, "it");
        return UiOpmuPatient.copy(uiOpmuPatient,
                this.value, // index 0
                null, null, null, null,
                null, null, null, null, 131055);
    }
}
