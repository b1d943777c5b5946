/*
 * Reducer over the analyses detail state: invoke returns a masked copy whose seventh value is the
 * receive type held since construction, so every new selection needs a new instance of this
 * reducer.
 */
package calraro;

import analyzes2.AnalyzesDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ui.taxdeduction.ReceiveType;

/**
 * State reducer that stores the selected receive type in the state.
 */
public final class SetReceiveTypeStateAction extends Lambda implements Function1 {

    public final ReceiveType value;

    public SetReceiveTypeStateAction(ReceiveType value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // Fails on a null state; the mask 32703 is 32767 minus 64, the value of bit 6.
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 32703 clears only bit 6, so only the seventh value, the receive type, replaces the
        // current field.
        return AnalyzesDetailState.copy(state, null, null, null, false, false,
                null, this.value, null, null, null, null, false,
                false, false, false, 32703);
    }
}
