/*
 * Error callback for the content load. Given an ErrorInfo, it shows a fullscreen error on the
 * presenter's view state and attaches a fresh LoadContentAction, so the view can restart the load
 * through the same path that failed.
 */
package calraro;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowContentAction extends Lambda implements Function1 {

    public final AnalyzesResultCopyDetailPresenter presenter;

    public ShowContentAction(AnalyzesResultCopyDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo error = (ErrorInfo) obj;
        // A null ErrorInfo fails this check, and the cast below requires the presenter's view
        // state to implement AnalyzesResultCopyDetailView.
        Intrinsics.checkNotNullParameter(error, "it");
        // on error, the retry action reloads the content
        ((AnalyzesResultCopyDetailView) this.presenter.getViewState())
                .showErrorFullscreen(error, new LoadContentAction(this.presenter));
        return Unit.INSTANCE;
    }
}
