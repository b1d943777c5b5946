/*
 * Kotlin one-argument lambda passed to the card presenter's error handler. Given a non-null
 * ErrorInfo, it shows that error on the presenter's view state with a new LoadDataAction as the
 * retry, so invoking the retry runs the presenter's load again.
 */
package app.analyzes;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter;

public final class ErrorRetryAction extends Lambda implements Function1 {
    public final AnalyzeCardPresenter presenter;

    public ErrorRetryAction(AnalyzeCardPresenter analyzeCardPresenter) {
        super(1);
        this.presenter = analyzeCardPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((AnalyzeCardView) this.presenter.getViewState()).showError(errorInfo, new LoadDataAction(this.presenter));
        return Unit.INSTANCE;
    }
}
