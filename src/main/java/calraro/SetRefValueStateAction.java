/*
 * A state function that returns AnalyzesDetailState.copy of the incoming state, with the captured
 * RefValue in the eighth value position and the int 32639 last.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;
import kotlin.jvm.internal.Intrinsics;

public final class SetRefValueStateAction extends Lambda implements Function1 {

    public final RefValue refValue;

    public SetRefValueStateAction(RefValue refValue) {
        super(1);
        this.refValue = refValue;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // A null state fails this not-null check before copy is called; the same refValue is
        // reused on every invoke.
        Intrinsics.checkNotNullParameter(state, "it");
        return AnalyzesDetailState.copy(state, null, null, null, false, false,
                null, null, this.refValue, null, null, null, false, false, false, false, 32639);
    }
}
