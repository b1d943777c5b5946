/*
 * A Function1 over the request detail state that writes the provide-to text captured at
 * construction into a copy of that state.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the provide-to text.
 */
public final class ProvideToStateUpdater extends Lambda implements Function1 {
    public ProvideToStateUpdater(String str) {
        super(1);
        this.provideTo = str;
    }

    public final String provideTo;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        // A null state fails here; mask 65471 (0xFFBF) clears only bit 6, so copy takes the
        // seventh value, and a null provideTo is written as null.
        Intrinsics.checkNotNullParameter(state, "it");
        // provideTo is the only real value handed to ZenlaLiaDetailState.copy, in the seventh
        // position. The rest are null or false placeholders.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, this.provideTo,
                null, null, null, null, null, false, false,
                false, false, 65471);
    }
}
