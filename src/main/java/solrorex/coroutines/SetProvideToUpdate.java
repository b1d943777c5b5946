/*
 * Reducer that returns a copy of a SolroRexDetailState with a new provide-to value and everything
 * else kept.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that replaces only the provide-to text; all other fields are carried over.
 */
public final class SetProvideToUpdate extends Lambda implements Function1 {
    public final String provideTo;

    public SetProvideToUpdate(String str) {
        super(1);
        this.provideTo = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        // A null state throws here, before copy$default is reached.
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        // 65471 is 0xFFBF: only bit 64 is clear, the bit for the seventh value, this.provideTo, so
        // the surrounding nulls and falses are ignored.
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, this.provideTo, null, null, null, null, null, false, false, false, false, 65471);
    }
}
