package zenvitra;

import gd.m_2;

import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter;

public final class HideLoadingAction extends m_2 implements fd.a_2 {
    public final ZenviTraPresenter presenter;

    public HideLoadingAction(ZenviTraPresenter zenviTraPresenter) {
        super(0);
        this.presenter = zenviTraPresenter;
    }

    /**
     * Goes through getViewState(), so the command is recorded even while no view is attached.
     */
    @Override
    public final Object invoke() {
        ((ZenviTraView) presenter.getViewState()).hideLoading();
        return vc.j_2.a;
    }
}
