package ru.fenrania.jaldenia.ui.screens.documents.sign.sms;

import app.documents.sms.DocumentsSmsView;
import app.documents.sms.ResendSmsTask;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;

import moxy.InjectViewState;

import app.documents.sms.RequestSmsCoroutine;
import app.ext.CoroutinesExtKt;
import app.interactors.ProfileInteractor;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;
import ru.fenrania.jaldenia.domain.models.exceptions.PinExpiredException;
import ru.fenrania.jaldenia.domain.models.exceptions.WrongPinException;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

/**
 * Counts down the resend-SMS delay and shows where the code was sent; the countdown starts from
 * the delay given in the SMS request.
 */
@InjectViewState
public final class DocumentsSmsPresenter extends BasePresenter<DocumentsSmsView> {
    public static final int INITIAL_VALUE = 0;

    public final Lazy service$delegate;
    public final List<Integer> pages;
    public SmsRequestData smsRequest;
    public int resendSecondsLeft;
    public Timer resendSmsTimer;

    public DocumentsSmsPresenter(final SmsRequestData smsRequest, final List<Integer> pages) {
        this.service$delegate = LazyKt.lazy(
            new ru.fenrania.jaldenia.ui.screens.documents.sign.sms.ServiceResolver(this));
        this.smsRequest = smsRequest;
        this.pages = pages;
        // The countdown starts from the request's delay, so a new request has to reset this as
        // well.
        this.resendSecondsLeft = smsRequest.getResendSmsTime();
    }

    // A wrong or expired PIN is shown in the form, any other error goes to the common handler
    public static final void onSendError(DocumentsSmsPresenter presenter, ErrorInfo error) {
        Throwable throwable = error.throwable;
        if (!(throwable instanceof WrongPinException) && !(throwable instanceof PinExpiredException)) {
            presenter.handleError(throwable);
        } else {
            presenter.getViewState().showWrongPin();
        }
        presenter.getViewState().hideProgress();
    }

    /**
     * Takes the new request, restarts the countdown from its delay, shows the new recipient and
     * starts a fresh once-a-second timer.
     */
    public static final void onSmsResent(DocumentsSmsPresenter presenter, SmsRequestData smsRequest) {
        presenter.smsRequest = smsRequest;
        presenter.resendSecondsLeft = smsRequest.getResendSmsTime();
        presenter.showRecipient();
        // The old timer is replaced without being cancelled here, so it is assumed to have stopped
        // itself when its countdown ended.
        presenter.resendSmsTimer = new Timer();
        // A zero delay makes the first tick run at once, so the view updates without waiting a
        // second.
        presenter.resendSmsTimer.schedule(new ResendSmsTask(presenter), 0L, 1000L);
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.showRecipient();
        this.resendSmsTimer = new Timer();
        Timer timer = this.resendSmsTimer;

        // Counts the resend delay down once a second
        ResendSmsTask task = new ResendSmsTask(this);
        timer.schedule(task, 0L, 1000L);
    }

    @Override
    public final void onDestroy() {
        Timer timer = this.resendSmsTimer;

        // Stops the countdown so the task no longer touches this presenter after it is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    public final void showRecipient() {
        this.getViewState().showDescription(this.smsRequest.getPhone(), this.smsRequest.getEmail());
    }

    /** The profile interactor, resolved on first use; the SMS coroutines call the network through it. */
    public final Lazy<ProfileInteractor> getService() {
        return (Lazy<ProfileInteractor>) this.service$delegate;
    }

    /** A new SMS arrived for the same documents: restart the countdown for it. */
    public final void onSmsRequestLoaded(SmsRequestData smsRequest) {
        onSmsResent(this, smsRequest);
    }

    /** The resend button: asks the server for a new code (a null code) for the same documents. */
    public final void resendSmsCode() {
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, null), new RequestSmsCoroutine(this));
    }

    /** Any other failure is shown the common way, through the messenger. */
    public final void handleError(Throwable error) {
        getMessenger().showError(ErrorInfo.from(error), null);
    }
}
