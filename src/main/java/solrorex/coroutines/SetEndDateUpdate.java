package solrorex.coroutines;

import j$.time.LocalDate;

import lambdas.LambdaBase;
import functions.Function1;
import app.garnezo.SolroRexDetailState;

import coroutine.context.Intrinsics;

/**
 * Reducer that replaces only the end date; the mask 65487 keeps every other field.
 */
public final class SetEndDateUpdate extends LambdaBase implements Function1 {
    public final LocalDate endDate;

    public SetEndDateUpdate(LocalDate localDate) {
        super(1);
        this.endDate = localDate;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, this.endDate, null, null, null, null, null, null, null, false, false, false, false, 65487);
    }
}
