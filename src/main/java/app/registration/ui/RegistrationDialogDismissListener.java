/*
 * Turns the dismissal of a date picker into a chosen date for one of two screens. Each constructor
 * records which owner it serves and installs a cancel listener on the picker. A cancel sets a
 * flag, and the dismiss callback that follows consumes it and does nothing more. On any other
 * dismiss, the registration screen gets the date stored on its presenter, shown in the birthday
 * field and revalidated. The patient dialog instead receives it as a local date through
 * updateSelectedPatient.
 */
package app.registration.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;


import app.mapper.DataMapper;

import app.measurement.AppHelpers;

import java.time.LocalDate;
import java.time.ZoneId;

import java.text.Format;
import java.util.Calendar;

import android.app.DatePickerDialog;

import app.patientform.PatientsDialogFragment;
import app.patientform.SetBirthDate;

import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationFragment;
import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter;

public final class RegistrationDialogDismissListener implements DialogInterface.OnDismissListener {

    // 0: birthday picker of the registration screen, 1: date picker of the patient dialog
    public final int kind;
    public final Fragment owner;
    public final DatePickerDialog receiver;
    // Set when the picker is cancelled (its Cancel button, back or a tap outside): that dismissal
    // hands no date over.
    public boolean cancelled;

    public RegistrationDialogDismissListener(RegistrationFragment owner, DatePickerDialog receiver) {

        this.kind = 0;
        this.owner = owner;
        this.receiver = receiver;
        receiver.setOnCancelListener(d -> cancelled = true);
    }

    /**
     * The argument order is reversed from the other constructor. kind 1 routes onDismiss to the
     * default branch, which casts owner to the patient dialog, so owner and kind must always
     * match.
     */
    public RegistrationDialogDismissListener(DatePickerDialog receiver, PatientsDialogFragment owner) {

        kind = 1;
        this.receiver = receiver;
        this.owner = owner;
        receiver.setOnCancelListener(d -> cancelled = true);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (cancelled) {
            // The flag is reset so that the next dismissal of the same picker, after it is opened
            // again, is not skipped as well.
            cancelled = false;
            return;
        }

        switch (kind) {
            case 0: {
                RegistrationFragment fragment = (RegistrationFragment) owner;
                RegistrationPresenter presenter = fragment.getPresenter();
                Calendar calendar = DataMapper.toCalendar(receiver);
                // The date is stored before validateForm runs, so validation sees the new date.
                presenter.birthDate = calendar;
                Format format = AppHelpers.toSimpleDateFormat(4);
                RegistrationView viewState = presenter.getViewState();
                // The milliseconds are boxed because Format.format takes an Object.
                String birthday = format.format(Long.valueOf(calendar.getTimeInMillis()));
                viewState.fillBirthdayField(birthday);
                presenter.validateForm();
            }
            break;
            default: {
                PatientsDialogFragment fragment = (PatientsDialogFragment) owner;
                // The picker's calendar is read as an instant and placed in the device's default
                // zone to get a date without a time of day.
                LocalDate date = DataMapper.toCalendar(receiver).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                fragment.updateSelectedPatient(new SetBirthDate(date));
            }
            break;
        }
    }
}
