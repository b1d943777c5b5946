package ru.fenrania.jaldenia.ui.screens.auth.registration;

import app.registration.ui.RegistrationView;

import app.mapper.DataMapper;

import kotlin.jvm.functions.Function0;

import app.config.ConfigService;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Calendar;

import moxy.InjectViewState;

import validation.CyrillicValidator;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.domain.models.exceptions.NoWayToSendSmsException;
import ru.fenrania.jaldenia.domain.models.exceptions.SendSmsCooldownTimeException;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;
import kotlin.Unit;

import app.ext.CoroutinesExtKt;
import app.registration.ui.CreateNewCardCoroutine;
import app.registration.ui.OnSubmitCoroutine;
import app.registration.ui.RegistrationInputHandler;
import app.registration.ui.RegistrationResultHandler;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.util.result.SynchronizedLazy;

/**
 * The screen presenter for self-registration.
 *
 * Экран самостоятельной регистрации
 */
@InjectViewState
public final class RegistrationPresenter extends BasePresenter<RegistrationView> {

    public static final int INITIAL_STATE = 0;

    /**
     * Presentation logic interactor.
     */
    public final Lazy repository = DataMapper.lazy(
            new RegistrationPresenter$AuthInteractorFactory(this));

    /**
     * Validator for the name fields.
     */
    public final SynchronizedLazy validator = (SynchronizedLazy) DataMapper.synchronizedLazy(RegistrationPresenter$CyrillicValidatorFactory.INSTANCE);

    public final CyrillicValidator getValidator() {
        return (CyrillicValidator) validator.getValue();
    }

    /**
     * User date of birth.
     */
    public Calendar birthDate;
    /**
     * User gender.
     */
    public Gender gender;

    public final String phone;

    public String firstName = "";

    public String lastName = "";

    public String middleName = "";

    /** Обработка ошибки запроса SMS */
    public static final void onRequestError(RegistrationPresenter presenter, ErrorInfo errorInfo, Function0 onError) {
        // Both SMS exceptions carry a message fit for the user, so it is shown as is; every other
        // error goes to the generic handler.
        Throwable error = errorInfo.throwable;
        if (error instanceof NoWayToSendSmsException || error instanceof SendSmsCooldownTimeException) {
            // The 29 is a default-arguments bitmask, so only the message argument is taken; the
            // nulls and 0 are placeholders for defaulted parameters.
            ConfigService.Companion.showError$default(presenter.getMessenger(), null, errorInfo.throwable.getMessage(), null, 0, null, 29, null);
        } else {
            presenter.handleError(error);
        }
        // onError runs and the form goes back to the ready state in every case, so the user can
        // retry after either kind of failure.
        onError.invoke();
        presenter.getViewState().setReadyState();
    }

    public RegistrationPresenter(String phone) {
        this.phone = phone;
    }

    /** Any other failure is shown the common way, through the messenger. */
    public final void handleError(Throwable error) {
        getMessenger().showError(ErrorInfo.from(error), null);
    }


    /** Метод проверки заполнения полей формы регистрации и валидации введенных данных */
    public final void validateForm() {
        // The first-, last- and middle-name checks read firstName, lastName and middleName in
        // that order; keep these pairings in step with whatever fills those fields.
        boolean validFirstName = getValidator().isValid(firstName);
        boolean validLastName = getValidator().isValid(lastName);
        boolean validMiddleName = getValidator().isValid(middleName);

        // A field is only flagged once it has text, so empty fields show no error.
        boolean invalidFirstName = firstName.length() > 0 && !validFirstName;
        getViewState().setFirstNameError(invalidFirstName);

        boolean invalidLastName = lastName.length() > 0 && !validLastName;
        getViewState().setLastNameError(invalidLastName);

        boolean invalidMiddleName = middleName.length() > 0 && !validMiddleName;
        getViewState().setMiddleNameError(invalidMiddleName);

        // The middle-name field is optional: an empty value passes, while a non-empty one must be
        // valid. Birth date and gender must both be chosen.
        boolean canContinue = !firstName.isEmpty() && validFirstName
                && !lastName.isEmpty() && validLastName
                && (middleName.length() <= 0 || validMiddleName)
                && birthDate != null
                && gender != null;

        if (canContinue) {
            getViewState().setReadyState();
        } else {
            getViewState().setInvalidState();
        }
    }

    /** Checks the entered data and registers; onComplete unblocks the button when done or failed. */
    public final void onSubmit(Function0<Unit> onComplete) {
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createErrorHandler(this, new RegistrationResultHandler(this, onComplete)), new OnSubmitCoroutine(this, onComplete, null));
    }

    /** Registers a new card although cards with this name and birthday exist. */
    public final void onCreateNewCard(Function0<Unit> onComplete) {
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createErrorHandler(this, new RegistrationInputHandler(this, onComplete)), new CreateNewCardCoroutine(this, onComplete, null));
    }
}
