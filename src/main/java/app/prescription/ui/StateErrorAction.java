package app.prescription.ui;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

/**
 * A one-argument callback that expects an ErrorInfo and shows it as a state error with a reload
 * retry.
 */
public final class StateErrorAction extends gd.m_2 implements fd.l_2 {
    public final PrescriptionDetailPresenter presenter;

    @Override
    public final Object invoke(Object o) {
        ErrorInfo error = (ErrorInfo) o;
        presenter.getViewState().showStateError(error, new LoadSchedulesAction(presenter));
        return vc.j_2.a;
    }

    public StateErrorAction(PrescriptionDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
