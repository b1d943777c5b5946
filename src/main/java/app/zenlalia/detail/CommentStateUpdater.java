package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the comment text.
 */
public final class CommentStateUpdater extends Lambda implements Function1 {
    public CommentStateUpdater(String str) {
        super(1);
        this.comment = str;
    }

    public final String comment;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // comment is the only real value handed to ZenlaLiaDetailState.copy, in the seventh
        // position. The rest are null or false placeholders.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, this.comment,
                null, null, null, null, null, false, false,
                false, false, 65471);
    }
}
