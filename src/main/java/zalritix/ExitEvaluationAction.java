/*
 * Wraps the presenter in a no-argument Kotlin function whose invocation calls exit on the
 * presenter's router and yields Unit, the same body as CancelEvaluationAction.
 */
package zalritix;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.ZalriTixPresenter;

public final class ExitEvaluationAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ZalriTixPresenter presenter;

    @Override
    public final Object invoke() {
        BasePresenter basePresenter = this.presenter;
        basePresenter.getRouter().exit();
        return kotlin.Unit.INSTANCE;
    }

    public ExitEvaluationAction(ZalriTixPresenter presenter) {
        super(0);
        this.presenter = presenter;

    }
}
