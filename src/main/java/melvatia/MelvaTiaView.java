/*
 * Moxy view contract for the booking confirmation screen; the interface-level AddToEndSingle
 * strategy covers every method except the alert.
 */
package melvatia;

import appointments.AppointmentRegisterParams;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The booking confirmation screen (MelvaTiaFragment), written from what its presenter and the
 * melvatia coroutines call: the slot's details, the register button, the progress overlay, the
 * success view and the "appointment not found" alert.
 */
@AddToEndSingle
public interface MelvaTiaView extends MvpView {
    /**
     * Under AddToEndSingle only the latest call of each command is kept and replayed to a view
     * that attaches later.
     */
    void showContent(AppointmentRegisterParams params);

    void showSuccess();

    /** Shown once: the slot was taken before the registration went through. */
    @OneExecution
    void showAppointmentNotFoundAlert();

    void disableRegisterButton();

    void enableRegisterButton();

    /**
     * One command serves both states, so a show and a hide replace each other in the replay queue.
     */
    void toggleOverlayProgress(boolean show);
}
