/*
 * Drives the account-recovery form. The phone, password and birthDate fields hold the entered
 * values, and validate turns them into a field-error flag, the next button's state and a hidden
 * alert on the view. Picking a date goes through onBirthdayDialogDismissed, which stores the date
 * and validates again. tryRecovery launches the onNextClick coroutine with an error handler built
 * around RecoveryExceptionHandler, and handleError shows a failure through the messenger.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import moxy.InjectViewState;

import validation.CyrillicValidator;
import validation.Validator;

import app.mapper.DataMapper;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;
import app.util.result.SynchronizedLazy;

import app.recovery.RecoveryView;
import app.recovery.OnNextClickCoroutineKt;
import app.recovery.RecoveryExceptionHandler;
import app.ext.CoroutinesExtKt;
import app.interactors.AuthInteractor;
import app.measurement.AppHelpers;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

/**
 * The screen presenter for account restore.
 *
 * Экран восстановления доступа
 */
@InjectViewState
public final class RecoveryPresenter extends BasePresenter<RecoveryView> {

    public static final int INITIAL_STEP = 0;

    public final Lazy repository = DataMapper.lazy(new RecoveryPresenter$AuthInteractorFactory(this));

    /**
     * Stays null until a date is picked; while it is null, validate keeps the next button
     * disabled.
     */
    public Calendar birthDate;

    public final SynchronizedLazy passwordValidator = (SynchronizedLazy) DataMapper.synchronizedLazy(RecoveryPresenter$CyrillicValidatorFactory.INSTANCE);

    /**
     * Both start empty, so before any input validate shows no error and disables the next button.
     */
    public String phone = "";
    public String password = "";

    public final SynchronizedLazy phoneValidator = (SynchronizedLazy) DataMapper.synchronizedLazy(RecoveryPresenter$PhoneValidatorFactory.INSTANCE);

    /**
     * Example: a valid phone, an empty password and a picked date give no error flag, yet the next
     * button stays disabled because the length check fails.
     */
    public final void validate() {
        boolean validPhone = ((Validator) phoneValidator.getValue()).isValid(phone);
        boolean validPassword = ((CyrillicValidator) passwordValidator.getValue()).isValid(password);

        // Only non-empty text that fails the Cyrillic check raises the error, so an empty field
        // shows none.
        boolean invalidPassword = password.length() > 0 && !validPassword;
        getViewState().setFullNameError(invalidPassword);

        // The next button needs all of these: a valid phone, a non-empty password that passes the
        // Cyrillic check, and a picked birth date.
        if (validPhone && (password.length() > 0) && validPassword && birthDate != null) {
            getViewState().enableNextButton();
        } else {
            getViewState().disableNextButton();
        }

        // The alert is hidden on every validation pass, whatever the result.
        getViewState().hideAlert();
    }

    public final AuthInteractor getAuthInteractor() {
        return (AuthInteractor) repository.getValue();
    }

    /**
     * The date shown by the dialog becomes the birth date; the field shows it as dd.MM.yyyy.
     */
    public final void onBirthdayDialogDismissed(DatePickerDialog dialog) {
        DatePicker picker = dialog.getDatePicker();
        Calendar calendar = Calendar.getInstance();
        // clear resets every field first, so the time of day is zero and birthDate carries only
        // the picked year, month and day.
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        birthDate = calendar;
        getViewState().fillBirthdayField(AppHelpers.toSimpleDateFormat(5).format(calendar.getTime()));
        // Validates again because the date may be the last condition missing for the next button.
        validate();
    }

    /** Sends the recovery request (onNextClick); failures go to RecoveryExceptionHandler. */
    public final void tryRecovery() {
        // The coroutine runs asynchronously; failures from onNextClick go to the handler that
        // ErrorHandling builds around RecoveryExceptionHandler rather than propagating.
        CoroutinesExtKt.launch(this, ErrorHandling.createExceptionHandler(this, new RecoveryExceptionHandler(this)),
                continuation -> OnNextClickCoroutineKt.onNextClick(this, continuation));
    }

    public final void handleError(Throwable throwable) {
        getMessenger().showError(ErrorInfo.from(throwable), null);
    }
}
