package app.support;

import fd.a_2;

import gd.m_2;

import app.util.result.j_2;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter;

/**
 * No-argument callback that hides the overlay progress on the presenter's view state.
 */
public final class ToggleProgressAction extends m_2 implements a_2 {
    public final SupportMessagePresenter presenter;

    public ToggleProgressAction(SupportMessagePresenter supportMessagePresenter) {
        super(0);
        this.presenter = supportMessagePresenter;
    }

    @Override
    public final Object invoke() {
        // Goes through the view state, so the hidden state is also kept for views that attach
        // later.
        this.presenter.getViewState().toggleOverlayProgress(false);
        return j_2.a;
    }
}
