package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for a single boolean.
 */
public final class FlagStateUpdater extends Lambda implements Function1 {
    public FlagStateUpdater(boolean flag) {
        super(1);
        this.flag = flag;
    }

    public final boolean flag;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // flag goes into the last boolean position of ZenlaLiaDetailState.copy. The other
        // arguments are null or false placeholders.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null,
                null, null, null, null, null,
                false, false, false, this.flag, 32767);
    }
}
