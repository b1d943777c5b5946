/*
 * State reducer that returns a copy of the detail state with only the date replaced. Mask 1019 is
 * 1023 with bit 2 cleared, so only the third argument is used and every other field keeps its
 * current value; a null date is stored as null.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.time.LocalDate;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

public final class SetDateAction extends Lambda implements Function1 {

    public final LocalDate date;

    public SetDateAction(LocalDate date) {
        super(1);
        this.date = date;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        Intrinsics.checkNotNullParameter(state, "it");
        return PatientDocDetailState.copy$default(state, null, null, date, null,
                null, null, null, null, false, false, 1019);
    }
}
