/*
 * Error handler lambda for the analysis result presenter. It turns a failure's ErrorInfo into a
 * details screen whose retry callback reruns the presenter's loadData through LoadDataFunction.
 */
package analyzes.result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultPresenter;

public final class ContentStateHandler extends Lambda implements Function1 {
    public final AnalyzeResultPresenter presenter;

    public ContentStateHandler(AnalyzeResultPresenter analyzeResultPresenter) {
        super(1);
        this.presenter = analyzeResultPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh retry callback is built for each error, bound to the same presenter.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((AnalyzeResultView) this.presenter.getViewState()).showDetails(errorInfo, new LoadDataFunction(this.presenter));
        return kotlin.Unit.INSTANCE;
    }
}
