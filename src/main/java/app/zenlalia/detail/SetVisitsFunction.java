/*
 * State reducer that copies a ZenlaLiaDetailState and sets its visit list from the set given at
 * construction.
 */
package app.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;
import app.solnovik.UiVisitItem;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetVisitsFunction extends Lambda implements Function1 {

    public final Set<UiVisitItem> visits;

    public SetVisitsFunction(Set<UiVisitItem> visits) {
        super(1);
        this.visits = visits;
    }

    @Override
    public final Object invoke(Object obj) {
        ZenlaLiaDetailState zenlaLiaDetailState = (ZenlaLiaDetailState) obj;
        Intrinsics.checkNotNullParameter(zenlaLiaDetailState, "it");
        // 65527 is 65535 with only bit 3 (value 8) cleared, so only the fourth argument after the
        // state, the list made from visits, is applied. The list follows the set's iteration
        // order, and an empty set gives an empty list.
        return ZenlaLiaDetailState.copy(zenlaLiaDetailState, null, null, null, kotlin.collections.CollectionsKt.toList(visits), false, false, null, null, null, null, null, null, false, false, false, false, 65527);
    }
}
