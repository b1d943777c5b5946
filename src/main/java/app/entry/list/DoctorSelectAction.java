/*
 * No-argument Kotlin function that, when invoked, passes the stored item's doctor to the stored
 * click callback and returns Unit.
 */
package app.entry.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;

public final class DoctorSelectAction extends Lambda implements Function0 {
    public final Function1<PersonalDoctorData, Unit> onDoctorClick;
    public final DoctorWithSpecialtiesData doctorData;

    public DoctorSelectAction(Function1<? super PersonalDoctorData, Unit> function1, DoctorWithSpecialtiesData doctorWithSpecialtiesData) {
        super(0);
        // The cast only narrows the generic type; it does no runtime check because generics are
        // erased.
        this.onDoctorClick = (Function1<PersonalDoctorData, Unit>) function1;
        this.doctorData = doctorWithSpecialtiesData;
    }

    @Override
    public final Object invoke() {
        // getDoctor is read at invoke time, not at construction.
        this.onDoctorClick.invoke(this.doctorData.getDoctor());
        return Unit.INSTANCE;
    }
}
