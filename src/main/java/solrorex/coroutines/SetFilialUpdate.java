/*
 * Reducer that sets the chosen branch. Mask 65279 = 65535 − 256 clears only bit 8, so position 8
 * takes filial and every other field keeps its value.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;
import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class SetFilialUpdate extends Lambda implements Function1 {
    public final RefValue filial;

    public SetFilialUpdate(RefValue refValue) {
        super(1);
        this.filial = refValue;
    }

    @Override
    public final Object invoke(Object obj) {
        SolroRexDetailState solroRexDetailState = (SolroRexDetailState) obj;
        Intrinsics.checkNotNullParameter(solroRexDetailState, "it");
        return SolroRexDetailState.copy$default(solroRexDetailState, null, null, false, null, null, null, null, null, this.filial, null, null, null, false, false, false, false, 65279);
    }
}
