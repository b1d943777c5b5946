/*
 * No-argument callback that switches the appointments overlay progress off through the presenter's
 * view state, then returns Unit as Kotlin's Function0 requires.
 */
package app.appointments.cancel;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.home.views.appointments.AppointmentsHomePresenter;

import kotlin.Unit;

public final class HideOverlayProgressAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AppointmentsHomePresenter presenter;

    public HideOverlayProgressAction(AppointmentsHomePresenter presenter) {
        // Arity 0 matches Function0.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        presenter.getViewState().toggleOverlayProgress(false);
        return Unit.INSTANCE;
    }
}
