package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer for the title text.
 */
public final class TitleTextStateUpdater extends Lambda implements Function1 {
    public TitleTextStateUpdater(String str) {
        super(1);
        this.titleText = str;
    }

    public final String titleText;

    @Override
    public final Object invoke(Object p1) {
        ZenlaLiaDetailState state = (ZenlaLiaDetailState) p1;
        Intrinsics.checkNotNullParameter(state, "it");
        // Only titleText is supplied to ZenlaLiaDetailState.copy. All other arguments are null
        // or false placeholders, and the final int differs per updater.
        return ZenlaLiaDetailState.copy(state,
                null, null, null, null, false, false, null, null, null, null,
                null, this.titleText, false, false,
                false, false, 63487);
    }
}
