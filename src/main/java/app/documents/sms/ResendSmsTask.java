/*
 * Timer task that lowers the presenter's shared resendSecondsLeft by one per run. It posts each
 * new value, or at the end the resend command, to the presenter's view state on the main thread.
 */
package app.documents.sms;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsPresenter;

public final class ResendSmsTask extends TimerTask {
    public static final int INITIAL_COUNT = 0;
    public final DocumentsSmsPresenter presenter;

    public ResendSmsTask(DocumentsSmsPresenter documentsSmsPresenter) {
        this.presenter = documentsSmsPresenter;
    }

    @Override
    public final void run() {
        DocumentsSmsPresenter presenter = this.presenter;
        // Pre-decrement: starting from 3, the runs post 2, then 1, and the third run reaches 0,
        // cancels resendSmsTimer and posts resendSms. A start of 1 or less ends on the first run.
        if (--presenter.resendSecondsLeft <= 0) {
            Timer resendSmsTimer = presenter.resendSmsTimer;
            resendSmsTimer.cancel();
            // Countdown is over: the view is updated on the main thread
            new Handler(Looper.getMainLooper()).post(() -> ((DocumentsSmsView) presenter.getViewState()).resendSms());
            return;
        }
        // The posted block reads resendSecondsLeft when it runs on the main thread, not when it is
        // posted.
        new Handler(Looper.getMainLooper()).post(() -> ((DocumentsSmsView) presenter.getViewState()).updateResendCountdown(presenter.resendSecondsLeft));
    }
}
