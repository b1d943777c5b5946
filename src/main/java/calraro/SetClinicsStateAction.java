package calraro;

import analyzes2.AnalyzeItem;
import analyzes2.AnalyzesDetailState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces the clinics list with the given set, converted to a list.
 */
public final class SetClinicsStateAction extends Lambda implements Function1 {

    public final Set<AnalyzeItem> clinics;

    public SetClinicsStateAction(Set<AnalyzeItem> clinics) {
        super(1);
        this.clinics = clinics;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyzesDetailState state = (AnalyzesDetailState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // the mask keeps every field of the current state except the ones passed here
        return AnalyzesDetailState.copy(
                state, null, null, CollectionsKt.toList(this.clinics),
                false, false, null, null, null, null, null,
                null, false, false, false, false, 32763);
    }
}
