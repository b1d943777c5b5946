/*
 * Each invoke returns a copy of the given state that carries the comment captured at construction.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that sets the comment text of the state and keeps the rest.
 */
public final class SetCommentStateAction extends Lambda implements Function1 {

    public final String text;

    public SetCommentStateAction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // A null state fails here; a null text is still written, since the mask selects the
        // eleventh value whatever it holds.
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 31743 is 0x7BFF: only bit 10 is clear, so only the eleventh value, the text, is
        // taken from the arguments.
        return AnalyzesDetailState.copy(state, null, null, null, false,
                false, null, null, null, null, null, this.text,
                false, false, false, false, 31743);
    }
}
