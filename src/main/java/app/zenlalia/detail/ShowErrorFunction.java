/*
 * Error callback for loading: it shows the error fullscreen on the presenter's view state. The
 * retry action is a new LoadContentReference bound to the same presenter, so retrying runs the
 * load again.
 */
package app.zenlalia.detail;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class ShowErrorFunction extends Lambda implements Function1 {

    public final ZenlaLiaDetailPresenter presenter;

    public ShowErrorFunction (ZenlaLiaDetailPresenter	presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        // A null ErrorInfo throws here before the error screen is requested.
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        presenter.getViewState().showErrorFullscreen(errorInfo, new LoadContentReference(presenter));
        return Unit.INSTANCE;
    }
}
