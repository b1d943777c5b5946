package patientdoc.detail.coroutines;

import fd.l_2;
import gd.m_2;
import patientdoc.PatientDocDetailState;
import coroutine.context.f_2;

/**
 * State reducer that replaces only the second field with the given comment.
 */
public final class SetCommentAction extends m_2 implements l_2 {

    public final String comment;

    public SetCommentAction(String comment) {
        super(1);
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        f_2.m(state, "it");
        // Mask 1021 is 1023 with bit 1 cleared, so only the second argument takes effect. A null
        // comment is stored as null.
        return PatientDocDetailState.copy$default(state, null, comment, null,
                null, null, null, null, null, false, false, 1021);
    }
}
