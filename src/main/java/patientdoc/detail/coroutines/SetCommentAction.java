package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces only the second field with the given comment.
 */
public final class SetCommentAction extends Lambda implements Function1 {

    public final String comment;

    public SetCommentAction(String comment) {
        super(1);
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 1021 is 1023 with bit 1 cleared, so only the second argument takes effect. A null
        // comment is stored as null.
        return PatientDocDetailState.copy$default(state, null, comment, null,
                null, null, null, null, null, false, false, 1021);
    }
}
