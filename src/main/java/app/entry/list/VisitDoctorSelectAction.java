/*
 * No-argument Kotlin function that, when invoked, hands the visit's doctor to the stored callback
 * and returns Unit.
 */
package app.entry.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.VisitShortData;

public final class VisitDoctorSelectAction extends Lambda implements Function0 {
    public final Function1<PersonalDoctorData, Unit> onVisitDoctorClick;
    public final VisitShortData visitData;

    public VisitDoctorSelectAction(Function1<? super PersonalDoctorData, Unit> function1, VisitShortData visitShortData) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.onVisitDoctorClick = (Function1<PersonalDoctorData, Unit>) function1;
        this.visitData = visitShortData;
    }

    @Override
    public final Object invoke() {
        // The doctor is read from the visit at invoke time, so the callback receives whatever
        // getDoctor returns then.
        this.onVisitDoctorClick.invoke(this.visitData.getDoctor());
        return Unit.INSTANCE;
    }
}
