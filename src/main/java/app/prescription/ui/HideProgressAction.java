package app.prescription.ui;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

/**
 * A no-argument callback that hides the detail screen's progress indicator.
 */
public final class HideProgressAction extends gd.m_2 implements fd.a_2 {
    public final PrescriptionDetailPresenter presenter;

    @Override
    public final Object invoke() {
        presenter.getViewState().hideProgress();
        return vc.j_2.a;
    }

    public HideProgressAction(PrescriptionDetailPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
