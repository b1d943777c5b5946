/*
 * Reducer over the analyses detail state: invoke takes the current state and returns a masked copy
 * whose sixth value is the text held since construction, so each new text needs a new instance.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that sets the provide-to text, at the sixth value position.
 */
public final class SetProvideToStateAction extends Lambda implements Function1 {

    public final String text;

    public SetProvideToStateAction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // Fails on a null state; the mask 32735 is 32767 minus 32, the value of bit 5.
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 32735 clears only bit 5, so just the sixth value, the text, is applied and all
        // other fields are kept.
        return AnalyzesDetailState.copy(state, null, null, null, false, false,
                this.text, null, null, null, null, null,
                false, false, false, false, 32735);
    }
}
