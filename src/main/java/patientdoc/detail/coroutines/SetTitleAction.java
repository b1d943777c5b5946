package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces only the fourth field with the given title.
 */
public final class SetTitleAction extends Lambda implements Function1 {

    public final String title;

    public SetTitleAction(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 1015 is 1023 with bit 3 cleared, so only the fourth argument takes effect. A null
        // title is stored as null.
        return PatientDocDetailState.copy$default(state, null, null, null, title,
                null, null, null, null, false, false, 1015);
    }
}
