/*
 * Reducer that sets the end date. Mask 65487 = 65535 − 16 − 32 clears bits 4 and 5, so position 4
 * takes endDate and position 5 is set to null. Position 5 is the slot where SubmitFormAction
 * stores the end-date error.
 */
package solrorex.coroutines;

import java.time.LocalDate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class SetEndDateUpdate extends Lambda implements Function1 {
    public final LocalDate endDate;

    public SetEndDateUpdate(LocalDate localDate) {
        super(1);
        this.endDate = localDate;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        // Because position 5 is replaced with null, picking a new end date also clears any
        // end-date error left by an earlier submit.
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, this.endDate, null, null, null, null, null, null, null, false, false, false, false, 65487);
    }
}
