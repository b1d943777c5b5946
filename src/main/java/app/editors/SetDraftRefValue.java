/*
 * Mapper over UiOpmuCustomer that returns a copy carrying the held RefValue as the fifth field
 * argument. UpdateCaseRefValueAction applies it through updateCase after an ID type is chosen.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.raldavex.model.UiOpmuCustomer;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class SetDraftRefValue extends Lambda implements Function1 {
    public final RefValue value;

    public SetDraftRefValue(RefValue refValue) {
        super(1);
        this.value = refValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) obj;
        // A null customer throws NullPointerException; any other type fails the cast on the line
        // above.
        Intrinsics.checkNotNullParameter(uiOpmuCustomer, "it");
        return UiOpmuCustomer.copy(uiOpmuCustomer,
                null, null, null, null,
                this.value, // index 4
                null, null, null, null, 1007);
    }
}
