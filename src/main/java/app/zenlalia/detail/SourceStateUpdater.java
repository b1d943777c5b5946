package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * State reducer for the source.
 */
public final class SourceStateUpdater extends Lambda implements Function1 {
    public SourceStateUpdater(String str) {
        super(1);
        this.source = str;
    }

    public final String source;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // Besides source, this also passes EmptyList.INSTANCE in the following position. Every
        // other argument to ZenlaLiaDetailState.copy is a null or false placeholder.
        return ZenlaLiaDetailState.copy(state,
                null, null, this.source, EmptyList.INSTANCE, false,
                false, null, null, null, null, null, null,
                false, false, false, false, 65507);
    }
}
