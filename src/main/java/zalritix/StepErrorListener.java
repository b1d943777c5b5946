package zalritix;

import fd.l_2;

import gd.m_2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

public final class StepErrorListener extends m_2 implements l_2 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        ErrorInfo error = (ErrorInfo) value;
        yc.f_2.m(error, "it");
        ((EvaluationView) this.presenter.getViewState()).showFinalStepError(error, new SubmitEvaluationAction(this.presenter));
        return vc.j_2.a;
    }

    public StepErrorListener(ZalriTixPresenter presenter) {
        super(1);
        this.presenter = presenter;

    }
}
