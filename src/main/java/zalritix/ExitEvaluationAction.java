package zalritix;

import gd.m_2;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

/**
 * Same exit as cancel: closes the screen through the presenter's router and sends no answers.
 */
public final class ExitEvaluationAction extends m_2 implements fd.a_2 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        BasePresenter basePresenter = this.presenter;
        basePresenter.getRouter().exit();
        return vc.j_2.a;
    }

    public ExitEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
