/*
 * Zero-argument callback that hides the progress indicator through the presenter's view state,
 * which forwards hideProgress to each attached view; it returns Unit because Function0 must return
 * an object.
 */
package app.prescription.ui;

import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailPresenter;

public final class HideProgressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PrescriptionDetailPresenter presenter;

    @Override
    public final Object invoke() {
        presenter.getViewState().hideProgress();
        return kotlin.Unit.INSTANCE;
    }

    public HideProgressAction(PrescriptionDetailPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
