/*
 * Drives the SMS code screen. It keeps the auth step, the session and user data it is given, the
 * current SmsRequestData and a count of seconds until a resend. On the first view attach it shows
 * the description and starts a Timer that runs ResendSmsTimerTask at once and then every 1000 ms.
 * A new or resent code replaces the request data, resets the count and starts a fresh Timer the
 * same way. Code check failures go through the static handleError, which always hides progress at
 * the end.
 */
package ru.fenrania.jaldenia.ui.screens.auth.sms;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.interactors.AuthInteractor;
import app.sms.ResendSmsTimerTask;
import app.sms.SmsView;
import app.ui.auth.FlowType;

import java.util.Calendar;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.Gender;
import ru.fenrania.jaldenia.domain.models.SmsRequestData;
import ru.fenrania.jaldenia.domain.models.exceptions.PinExpiredException;
import ru.fenrania.jaldenia.domain.models.exceptions.WrongPinException;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

/**
 * Предоставляет данные раздела
 */
@InjectViewState
public final class SmsPresenter extends BasePresenter<SmsView> {
    public Timer resendSmsTimer;
    /**
     * Starts at requestData.getResendSmsTime() and is reset to it on each resend. The timer task
     * gets the whole presenter.
     */
    public int resendSecondsLeft;

    /**
     * Both interactors are resolved from Koin only on first use, through the provider lambdas that
     * are handed this presenter as the component.
     */
    public final Lazy sessionStore = LazyKt.lazy(new SessionProvider(this));
    public final Lazy profileStore = LazyKt.lazy(new ProfileProvider(this));

    public final FlowType authStep;
    public final String sessionId;
    public SmsRequestData requestData;

    public final String userId;
    public final String firstName;
    public final Calendar birthDate;
    public final String lastName;
    public final String patronymic;
    public final String snils;
    public final Gender gender;

    public SmsPresenter(FlowType authStep, String sessionId, SmsRequestData requestData, String userId, String firstName, Calendar birthDate, String lastName, String patronymic, String snils, Gender gender) {
        this.authStep = authStep;
        this.sessionId = sessionId;
        this.requestData = requestData;
        this.userId = userId;
        this.firstName = firstName;
        this.birthDate = birthDate;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.snils = snils;
        this.gender = gender;
        // requestData is dereferenced here, so the constructor needs a non-null SmsRequestData.
        resendSecondsLeft = this.requestData.getResendSmsTime();
    }

    public static final AuthInteractor getAuthInteractor(SmsPresenter presenter) {
        return (AuthInteractor) presenter.sessionStore.getValue();
    }

    /** The auth interactor, as the SMS coroutines read it. */
    public final AuthInteractor getSession() {
        return getAuthInteractor(this);
    }

    /** A new code was sent: the same as [onSmsResent]. */
    public final void onSmsRequested(SmsRequestData requestData) {
        onSmsResent(this, requestData);
    }

    /** Any other failure is shown the common way, through the messenger. */
    public final void handleError(Throwable error) {
        getMessenger().showError(ErrorInfo.from(error), null);
    }

    /**
     * Обработка ошибки проверки кода
     */
    public static final void handleError(SmsPresenter presenter, ErrorInfo errorInfo) {
        Throwable error = errorInfo.throwable;
        // A wrong or expired code is shown on the view as a wrong pin. Every other error goes to
        // the messenger through the instance overload.
        if (!(error instanceof WrongPinException) && !(error instanceof PinExpiredException)) {
            presenter.handleError(error);
        } else {
            presenter.getViewState().showWrongPin();
        }
        // Runs after both branches, so progress is hidden whatever the error was.
        presenter.getViewState().hideProgress();
    }

    /**
     * Применение новых данных запроса смс и перезапуск таймера
     */
    public static final void onSmsResent(SmsPresenter presenter, SmsRequestData requestData) {
        presenter.requestData = requestData;
        presenter.resendSecondsLeft = requestData.getResendSmsTime();
        // The description is shown again with the new phone and email before the new timer starts.
        presenter.updateResendState();
        presenter.resendSmsTimer = new Timer();
        presenter.resendSmsTimer.schedule(new ResendSmsTimerTask(presenter), 0L, 1000L);
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        updateResendState();
        resendSmsTimer = new Timer();
        resendSmsTimer.schedule(new ResendSmsTimerTask(this), 0L, 1000L);
    }

    @Override
    public final void onDestroy() {
        // resendSmsTimer is assigned only in onFirstViewAttach and onSmsResent, so one of them
        // must have run before this call.
        resendSmsTimer.cancel();
        super.onDestroy();
    }

    public final void updateResendState() {
        // ветвление по порядковому номеру шага
        switch (authStep.ordinal()) {
            // Ordinal 2 shows the keyboard and then falls through to the description. Ordinals 0,
            // 1 and 3 show only the description, and any other ordinal does nothing.
            case 2:
                getViewState().showKeyboard();
                // без break: описание показывается и на этом шаге
            case 0:
            case 1:
            case 3:
                getViewState().showDescription(requestData.getPhone(), requestData.getEmail());
                break;
        }
    }
}
