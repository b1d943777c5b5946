/*
 * Looks the input up through the host on each run, so it always works with the host's current
 * view.
 */
package app.patientform;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ru.fenrania.fdocmob.R;

/** "Next" after the patronymic: the birth date input takes the focus, which opens its picker. */
public final class BirthdayFocusRunnable implements Runnable {
    public final AddPatientFragment host;

    public BirthdayFocusRunnable(AddPatientFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        View input = host.findCachedView(R.id.add_patient_user_new_birthday_input);
        // Does nothing once the host is detached or its view is gone.
        if (host.isAdded() && input != null) {
            TextInputEditText editText = input.findViewById(R.id.edit_text);
            // Without this, requestFocus fails while the device is in touch mode.
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }
}
