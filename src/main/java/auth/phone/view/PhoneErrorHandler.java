/*
 * Handles an error raised on the phone-entry screen by routing it to the phone presenter by
 * exception type. It then runs the retry action and hides the progress indicator, whatever the
 * type.
 */
package auth.phone.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.exceptions.NoWayToSendSmsException;
import ru.fenrania.jaldenia.domain.models.exceptions.RequestFrequencyRateExceeded;
import ru.fenrania.jaldenia.domain.models.exceptions.SendSmsCooldownTimeException;
import ru.fenrania.jaldenia.ui.screens.auth.phone.PhonePresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneErrorHandler extends Lambda implements Function1 {

    public final PhonePresenter presenter;
    public final Function0<Unit> retryAction;

    public PhoneErrorHandler(PhonePresenter phonePresenter, Function0<Unit> retryAction) {
        super(1);
        this.presenter = phonePresenter;
        this.retryAction = retryAction;
    }

    @Override
    public Object invoke(Object p1) {
        ErrorInfo it = (ErrorInfo) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        PhonePresenter phonePresenter = presenter;
        Function0<Unit> retry = retryAction;

        // Fails immediately if no presenter was supplied, before any branch uses it.
        Objects.requireNonNull(phonePresenter);
        Throwable error = it.throwable;
        // A request rate error is not reported to the user
        if (!(error instanceof RequestFrequencyRateExceeded)) {
            // A send-cooldown error re-issues the SMS request using the request data carried by
            // the exception. "No way to send" only hides the alert, and every other error goes to
            // the presenter's general handler.
            if (error instanceof SendSmsCooldownTimeException) {
                phonePresenter.sendSmsRequest(((SendSmsCooldownTimeException) error).getRequestData());
            } else if (error instanceof NoWayToSendSmsException) {
                phonePresenter.getViewState().hideAlert();
            } else {
                phonePresenter.handleError(error);
            }
        }
        // The retry action runs and progress is hidden on every path, including the unreported
        // rate-limit error, so the spinner never stays on after an error.
        retry.invoke();
        phonePresenter.getViewState().hideProgress();
        return Unit.INSTANCE;
    }
}
