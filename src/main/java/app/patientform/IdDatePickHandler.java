/*
 * A one-argument Kotlin function object that holds its dialog. Each invocation hands a SetIdDate
 * update for the picked date to that dialog and returns Unit.
 */
package app.patientform;

import java.time.LocalDate;

/**
 * Receives a picked identity document date and applies it through
 * {@link AddPatientFragment#updateSelectedPatient}.
 */
public final class IdDatePickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> {

    public final AddPatientFragment owner;

    public IdDatePickHandler(AddPatientFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(LocalDate date) {
        // A null date from a Java caller stops here with an exception that names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        // Uses SetIdDate, so the picked date lands in the thirteenth copy slot, not the
        // slot SetBirthDate fills.
        this.owner.updateSelectedPatient(new SetIdDate(date));
        return kotlin.Unit.INSTANCE;
    }
}
