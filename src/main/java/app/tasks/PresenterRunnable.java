/*
 * Runs a presenter action chosen by kind, and kind 14 tells the SMS view state to show the resend
 * control. The presenter is cast only when run, so a wrong object fails then with
 * ClassCastException, and any kind other than 14 with IllegalArgumentException.
 */
package app.tasks;

import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter;

/**
 * Runs one of several small tasks on the given presenter, selected by kind.
 * 14: the SMS screen's countdown is over, so the resend button is shown.
 */
public final class PresenterRunnable implements Runnable {
    public final Object presenter;
    public final int kind;

    public PresenterRunnable(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ((SmsPresenter) presenter).getViewState().showResendSms();
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
