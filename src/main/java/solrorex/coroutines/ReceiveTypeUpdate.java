/*
 * One-argument reducer that returns a copy of a SolroRexDetailState with a new receive type and
 * every other field as it was.
 */
package solrorex.coroutines;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.garnezo.SolroRexDetailState;
import ui.taxdeduction.ReceiveType;

/**
 * State reducer (absent from the sources; written from DocTypeSelectionListener, as SetFilialUpdate):
 * replaces only the receive type (mask 65407).
 */
public final class ReceiveTypeUpdate extends Lambda implements Function1 {
    public final ReceiveType type;

    public ReceiveTypeUpdate(ReceiveType type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // 65407 is 0xFF7F: all sixteen low bits are set except 128, the bit for the eighth value
        // passed, this.type. The nulls and falses in the set positions are therefore ignored.
        return SolroRexDetailState.copy$default((SolroRexDetailState) obj, null, null, false, null, null, null, null, this.type, null, null, null, null, false, false, false, false, 65407);
    }
}
