/*
 * Zero-argument callback. It tells the presenter's current view state to hide loading and returns
 * Unit. The view state is cast to ZenviTraView, so a view state of another type fails with
 * ClassCastException.
 */
package zenvitra;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.prescriptions.today.ZenviTraPresenter;

public final class HideLoadingAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ZenviTraPresenter presenter;

    public HideLoadingAction(ZenviTraPresenter zenviTraPresenter) {
        super(0);
        this.presenter = zenviTraPresenter;
    }

    @Override
    public final Object invoke() {
        ((ZenviTraView) presenter.getViewState()).hideLoading();
        return kotlin.Unit.INSTANCE;
    }
}
