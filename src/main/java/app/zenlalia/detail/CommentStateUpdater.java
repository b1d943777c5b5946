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
        // Only comment is supplied to ZenlaLiaDetailState.copy. All other arguments are null
        // or false placeholders, and the final int differs per updater.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null, null, null, null,
                null, this.comment, false, false,
                false, false, 63487);
    }
}
