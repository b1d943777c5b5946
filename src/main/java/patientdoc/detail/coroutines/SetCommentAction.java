package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

/**
 * State reducer that replaces only the comment field with the given comment.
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
        // Mask 1015 is 1023 with bit 3 cleared, so only the fourth argument takes effect. A null
        // comment is stored as null.
        return PatientDocDetailState.copy$default(state, null, null, null, comment,
                null, null, null, null, false, false, 1015);
    }
}
