/*
 * A Function1 over the analyzes detail state: each invoke returns a copy whose list holds the
 * captured set's items.
 */
package calraro;

import analyzes2.AnalyzeItem;
import analyzes2.AnalyzesDetailState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces the analyzes list with the given set, converted to a list.
 */
public final class SetAnalyzesStateAction extends Lambda implements Function1 {

    public final Set<AnalyzeItem> analyzes;

    public SetAnalyzesStateAction(Set<AnalyzeItem> analyzes) {
        super(1);
        this.analyzes = analyzes;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        // A null state fails here; mask 32763 (0x7FFB) clears only bit 2, the third value. toList
        // builds a new list in the set's iteration order, so later changes to the set stay out of
        // the state, and an empty set gives an empty list.
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask keeps every field of the current state except the ones passed here
        return AnalyzesDetailState.copy(
                state, null, null, CollectionsKt.toList(this.analyzes),
                false, false, null, null, null, null, null,
                null, false, false, false, false, 32763);
    }
}
