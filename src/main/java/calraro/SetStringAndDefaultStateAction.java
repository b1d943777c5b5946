/*
 * A state function that returns AnalyzesDetailState.copy of the incoming state, with the captured
 * text second, an empty list third and the int 32753 last.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetStringAndDefaultStateAction extends Lambda implements Function1 {

    public final String text;

    public SetStringAndDefaultStateAction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so no list is allocated per
        // call and the result's list cannot be modified in place.
        return AnalyzesDetailState.copy(
                state, null, this.text, EmptyList.INSTANCE,
                false, false, null, null, null, null, null,
                null, false, false, false, false, 32753);
    }
}
