/*
 * Dispatches on kind when run. Kind 18 reads the presenter's resendSecondsLeft at run time and
 * pushes it to the view state, so the screen shows the value current when the task runs, not when
 * it was created. Any other kind throws IllegalArgumentException.
 */
package app.tasks;

import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter;

/**
 * Runs one of several small tasks on the given target, selected by kind.
 * 18: the SMS screen shows the seconds left until a new code may be asked for.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                SmsPresenter presenter = (SmsPresenter) target;
                presenter.getViewState().setResendCountdown(presenter.resendSecondsLeft);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
