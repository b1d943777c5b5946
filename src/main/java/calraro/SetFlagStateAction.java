/*
 * A state function that returns AnalyzesDetailState.copy of the incoming state, with the captured
 * flag in the fifteenth value position and the int 16383 last.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetFlagStateAction extends Lambda implements Function1 {

    public final boolean flag;

    public SetFlagStateAction(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // A null state fails this not-null check before copy is called.
        Intrinsics.checkNotNullParameter(state, "it");
        return AnalyzesDetailState.copy(state, null, null, null, false, false, null,
                null, null, null, null, null, false, false,
                false, this.flag, 16383);
    }
}
