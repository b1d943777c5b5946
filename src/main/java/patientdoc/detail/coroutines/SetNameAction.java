package patientdoc.detail.coroutines;

import fd.l_2;
import gd.m_2;
import patientdoc.PatientDocDetailState;
import coroutine.context.f_2;

/**
 * State reducer that replaces only the first field with the given name.
 */
public final class SetNameAction extends m_2 implements l_2 {

    public final String name;

    public SetNameAction(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        f_2.m(state, "it");
        // Mask 1022 is 1023 with bit 0 cleared, so only the first argument takes effect. All other
        // fields stay unchanged.
        return PatientDocDetailState.copy$default(state, name, null, null,
                null, null, null, null, null, false, false, 1022);
    }
}
