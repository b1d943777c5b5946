/*
 * One-argument function that takes a ZenlaLiaDetailState and returns ZenlaLiaDetailState.copy of
 * it, passing the refValue captured at construction as the ninth value argument. Each instance
 * always applies the same refValue, and a null state is rejected by checkNotNullParameter before
 * the copy.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueStateUpdater extends Lambda implements Function1 {
    public RefValueStateUpdater(RefValue refValue) {
        super(1);
        this.refValue = refValue;
    }

    public final RefValue refValue;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // Builds the result through ZenlaLiaDetailState.copy and supplies only refValue. Every
        // other argument is a null or false placeholder.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null, null, this.refValue, null,
                null, null, false, false,
                false, false, 65279);
    }
}
