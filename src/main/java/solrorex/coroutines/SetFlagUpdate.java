/*
 * Reducer for the final boolean of SolroRexDetailState. Mask 32767 = 65535 − 32768 clears only bit
 * 15, the last of the sixteen positions, so only that flag changes.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class SetFlagUpdate extends Lambda implements Function1 {
    public final boolean flag;

    public SetFlagUpdate(boolean z) {
        super(1);
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, this.flag, 32767);
    }
}
