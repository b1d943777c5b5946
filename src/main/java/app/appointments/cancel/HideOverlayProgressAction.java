package app.appointments.cancel;

import gd.m_2;

import ru.fenrania.jaldenia.ui.screens.home.views.appointments.AppointmentsHomePresenter;

import app.util.result.j_2;

/**
 * Zero-argument callback that hides the overlay progress indicator on the appointments home
 * screen.
 */
public final class HideOverlayProgressAction extends m_2 implements fd.a_2 {
    public final AppointmentsHomePresenter presenter;

    public HideOverlayProgressAction(AppointmentsHomePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Routed through the view state so the hide is recorded and replayed to a view that
        // attaches later.
        presenter.getViewState().toggleOverlayProgress(false);
        return j_2.a;
    }
}
