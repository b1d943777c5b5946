/*
 * One callback with no arguments or result for implementers.
 */
package app.patientform;

/** The relation step of the add-patient dialog as its keyboard "Next" reaches it. */
public interface AddPatientEditorListener {
    void showIdDatePicker();
}
