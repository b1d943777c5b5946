package zalritix;

import gd.m_2;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

/**
 * Leaves the evaluation screen through the router without sending anything.
 */
public final class CancelEvaluationAction extends m_2 implements fd.a_2 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        BasePresenter basePresenter = this.presenter;
        basePresenter.getRouter().exit();
        return vc.j_2.a;
    }

    public CancelEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
