package calraro;

import app.util.result.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import functions.Function1;
import lambdas.LambdaBase;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;
import coroutine.context.Intrinsics;

/**
 * Error callback for a content load: shows the failure fullscreen on the presenter's view.
 */
public final class ShowContentAction extends LambdaBase implements Function1 {

    public final AnalyzesResultCopyDetailPresenter presenter;

    public ShowContentAction(AnalyzesResultCopyDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo error = (ErrorInfo) obj;
        // The error is required non-null; a null here throws before anything reaches the view.
        Intrinsics.checkNotNullParameter(error, "it");
        // on error, the retry action reloads the content
        ((AnalyzesResultCopyDetailView) this.presenter.getViewState())
                .showErrorFullscreen(error, new LoadContentAction(this.presenter));
        return Unit.INSTANCE;
    }
}
