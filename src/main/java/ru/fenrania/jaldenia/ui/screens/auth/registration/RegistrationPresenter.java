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

    public String password = "";

    public String confirmPassword = "";

    public String email = "";

    /** Обработка ошибки запроса SMS */
    public static final void handleSmsError(RegistrationPresenter presenter, ErrorInfo errorInfo, Function0 onError) {
        // Both SMS exceptions carry a message fit for the user, so it is shown as is; every other
        // error goes to the generic handler.
        Throwable error = errorInfo.throwable;
        if (error instanceof NoWayToSendSmsException || error instanceof SendSmsCooldownTimeException) {
            // The 29 is a default-arguments bitmask, so only the message argument is taken; the
            // nulls and 0 are placeholders for defaulted parameters.
            ConfigService.DefaultImpls.showMessage(presenter.getConfigService(), null, errorInfo.throwable.getMessage(), null, 0, null, 29, null);
        } else {
            presenter.handleError(error);
        }
        // onError runs and the form goes back to the ready state in every case, so the user can
        // retry after either kind of failure.
        onError.invoke();
        presenter.getViewState().showReadyState();
    }

    public RegistrationPresenter(String phone) {
        this.phone = phone;
    }


    /** Метод проверки заполнения полей формы регистрации и валидации введенных данных */
    public final void validateForm() {
        // The first-, last- and middle-name checks read password, confirmPassword and email in
        // that order; keep these pairings in step with whatever fills those fields.
        boolean validFirstName = getValidator().isValid(password);
        boolean validLastName = getValidator().isValid(confirmPassword);
        boolean validMiddleName = getValidator().isValid(email);

        // A field is only flagged once it has text, so empty fields show no error.
        boolean invalidFirstName = password.length() > 0 && !validFirstName;
        getViewState().setFirstNameError(invalidFirstName);

        boolean invalidLastName = confirmPassword.length() > 0 && !validLastName;
        getViewState().setLastNameError(invalidLastName);

        boolean invalidMiddleName = email.length() > 0 && !validMiddleName;
        getViewState().setMiddleNameError(invalidMiddleName);

        // The middle-name field is optional: an empty value passes, while a non-empty one must be
        // valid. Birth date and gender must both be chosen.
        boolean canContinue = !password.isEmpty() && validFirstName
                && !confirmPassword.isEmpty() && validLastName
                && (email.length() <= 0 || validMiddleName)
                && birthDate != null
                && gender != null;

        if (canContinue) {
            getViewState().showReadyState();
        } else {
            getViewState().showInvalidState();
        }
    }
}
