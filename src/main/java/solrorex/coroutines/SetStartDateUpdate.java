/*
 * Reducer that sets the start date. Mask 65527 = 65535 − 8 clears only bit 3. Unlike
 * SetEndDateUpdate, it leaves position 5 alone, so an end-date error from an earlier submit stays
 * until the end date changes or the form is submitted again.
 */
package solrorex.coroutines;

import java.time.LocalDate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class SetStartDateUpdate extends Lambda implements Function1 {
    public final LocalDate startDate;

    public SetStartDateUpdate(LocalDate localDate) {
        super(1);
        this.startDate = localDate;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, this.startDate, null, null, null, null, null, null, null, null, false, false, false, false, 65527);
    }
}
