package app.patientform;

import j$.time.LocalDate;

/**
 * Receives a picked birth date and applies it through
 * {@link AddPatientFragment#updateSelectedPatient}.
 */
public final class BirthDatePickHandler extends gd.m_2 implements fd.l_2<LocalDate, vc.j_2> {

    public final AddPatientFragment owner;

    public BirthDatePickHandler(AddPatientFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public vc.j_2 invoke(LocalDate date) {
        yc.f_2.m(date, "date");
        // Uses SetBirthDateText, so the picked date lands in the thirteenth copy slot, not the
        // slot SetBirthDate fills.
        this.owner.updateSelectedPatient(new SetBirthDateText(date));
        return vc.j_2.a;
    }
}
