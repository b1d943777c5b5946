/*
 * A deferred step of the patient form: when it runs, it takes focus off the source view and asks
 * the editor listener to open the identity document date picker.
 */
package app.patientform;

import android.view.View;

/** "Next" after the identity document number: the document date picker opens. */
public final class RelationFocusRunnable implements Runnable {
    public final AddPatientFragment fragment;
    public final View source;
    public final AddPatientEditorListener step;

    public RelationFocusRunnable(AddPatientFragment fragment, View source, AddPatientEditorListener step) {
        this.fragment = fragment;
        this.source = source;
        this.step = step;
    }

    @Override
    public void run() {
        // If the fragment is no longer added when this runs, the whole step is skipped.
        if (fragment.isAdded()) {
            source.clearFocus();
            step.showIdDatePicker();
        }
    }
}
