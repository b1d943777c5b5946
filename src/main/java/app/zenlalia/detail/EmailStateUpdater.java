/*
 * A Function1 over the request detail state that writes the e-mail captured at construction into a
 * copy of that state.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the e-mail; it also clears the e-mail error.
 */
public final class EmailStateUpdater extends Lambda implements Function1 {
    public EmailStateUpdater(String str) {
        super(1);
        this.email = str;
    }

    public final String email;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        // A null state fails here; mask 63999 (0xF9FF) clears bits 9 and 10, so copy takes the
        // tenth value, the e-mail, and also the eleventh, a null.
        Intrinsics.checkNotNullParameter(state, "it");
        // ZenlaLiaDetailState.copy receives only email, in the tenth position. Everything
        // else passed is a null or false placeholder.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null, null,
                null, this.email, null, null,
                false, false, false, false, 63999);
    }
}
