/*
 * Counts down the SMS resend timer that is stored on the presenter. Each run decrements the
 * presenter's resendSecondsLeft. While the count is still positive, the task posts an update
 * runnable to the main thread. When the count reaches zero or below, it cancels the presenter's
 * resendSmsTimer and posts a different runnable.
 */
package app.sms;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import app.tasks.IndexedRunnable;
import app.tasks.PresenterRunnable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter;

public final class ResendSmsTimerTask extends TimerTask {
    @NotNull
    public final SmsPresenter privacySmsPresenter;

    public ResendSmsTimerTask(@NotNull SmsPresenter smsPresenter) {
        super();
        this.privacySmsPresenter = smsPresenter;
    }

    @Override
    public final void run() {
        SmsPresenter presenter = this.privacySmsPresenter;
        // Пока отсчет не закончился, обновляем его на главном потоке
        if (--presenter.resendSecondsLeft > 0) {
            // run() executes on the Timer's background thread, so view work is handed to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new IndexedRunnable(this.privacySmsPresenter, 18));
            return;
        }
        // This point is reached once the decremented count is no longer positive. For example, a
        // count of 1 becomes 0 and ends the countdown.
        Timer timer = this.privacySmsPresenter.resendSmsTimer;
        if (timer != null) {
            // Cancelling stops any further runs, so the count is not decremented again.
            timer.cancel();
            new Handler(Looper.getMainLooper()).post(new PresenterRunnable(this.privacySmsPresenter, 14));
            return;
        }
        // If the timer was never set, this throws an UninitializedPropertyAccessException naming
        // resendSmsTimer. The throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("resendSmsTimer");
        throw null;
    }
}
