package patientdoc.detail.coroutines;

import fd.l_2;
import gd.m_2;
import patientdoc.PatientDocDetailState;
import coroutine.context.f_2;

/**
 * State reducer that replaces only the fourth field with the given title.
 */
public final class SetTitleAction extends m_2 implements l_2 {

    public final String title;

    public SetTitleAction(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        f_2.m(state, "it");
        // Mask 1015 is 1023 with bit 3 cleared, so only the fourth argument takes effect. A null
        // title is stored as null.
        return PatientDocDetailState.copy$default(state, null, null, null, title,
                null, null, null, null, false, false, 1015);
    }
}
