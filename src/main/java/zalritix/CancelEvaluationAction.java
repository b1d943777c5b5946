/*
 * No-argument Kotlin function that, when invoked, calls exit on the presenter's router and returns
 * Unit; ExitEvaluationAction has the same body. presenter is dereferenced without a check, so it
 * must be non-null by then.
 */
package zalritix;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

public final class CancelEvaluationAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        BasePresenter basePresenter = this.presenter;
        basePresenter.getRouter().exit();
        return kotlin.Unit.INSTANCE;
    }

    public CancelEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
