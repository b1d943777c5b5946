/*
 * Reducer over the analyses detail state: invoke takes the current state and returns a masked copy
 * built with the text held since construction, so each new text needs a new instance.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that writes the given e-mail and clears its error through a masked copy.
 */
public final class SetEmailStateAction extends Lambda implements Function1 {

    public final String text;

    public SetEmailStateAction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // Fails on a null state; the mask 31999 is 32767 with 256 and 512 taken away.
        Intrinsics.checkNotNullParameter(state, "it");
        // In mask 31999, bits 8 and 9 are clear, so both the text and the null after it are
        // applied. The rest is kept.
        return AnalyzesDetailState.copy(state, null, null, null, false, false,
                null, null, null, this.text, null, null, false, false,
                false, false, 31999);
    }
}
