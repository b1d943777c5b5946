/*
 * A focus listener that turns gaining focus into opening a picker, with kind choosing which screen
 * and picker. The owner fragment is stored untyped and cast per kind.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.patientform.PatientsDialogFragment;

/**
 * Focus listener of form inputs that open a picker, the int choosing the screen (written from its
 * callers). 1: the add-patient dialog's birth date input opens the birth date picker.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Fragment owner;
    public final int kind;

    public FocusChangeHandler(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 1:
                // clearFocus fires this listener again with hasFocus false; that call falls
                // through here doing nothing, so the picker opens once.
                if (hasFocus) {
                    // Focus is dropped again so that the next tap opens the picker once more.
                    v.clearFocus();
                    ((PatientsDialogFragment) owner).getBirthdayPicker().show();
                }
                break;
            // Kinds other than 1 do nothing.
            default:
                break;
        }
    }
}
