package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the description.
 */
public final class DescriptionStateUpdater extends Lambda implements Function1 {
    public DescriptionStateUpdater(String str) {
        super(1);
        this.description = str;
    }

    public final String description;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // ZenlaLiaDetailState.copy receives only description, in the tenth position. Everything
        // else passed is a null or false placeholder.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null, null,
                null, this.description, null, null,
                false, false, false, false, 63999);
    }
}
