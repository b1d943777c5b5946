package patientdoc.detail.coroutines;

import fd.l_2;
import gd.m_2;
import j$.time.LocalDate;
import patientdoc.PatientDocDetailState;
import coroutine.context.f_2;

/**
 * State reducer that replaces only the third field with the given date.
 */
public final class SetDateAction extends m_2 implements l_2 {

    public final LocalDate date;

    public SetDateAction(LocalDate date) {
        super(1);
        this.date = date;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        f_2.m(state, "it");
        // Mask 1019 is 1023 with bit 2 cleared, so only the third argument takes effect. The
        // trailing false values are ignored.
        return PatientDocDetailState.copy$default(state, null, null, date, null,
                null, null, null, null, false, false, 1019);
    }
}
