/*
 * Zero-argument Kotlin function that hides the overlay progress. It goes through the presenter's
 * view state, so the hidden state is also queued for views that attach later.
 */
package presentation.callback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter;

import kotlin.Unit;

public final class HideProgressAction extends Lambda implements Function0 {
    public final CallBackPresenter presenter;

    public HideProgressAction(CallBackPresenter callBackPresenter) {
        super(0);
        this.presenter = callBackPresenter;
    }

    @Override
    public final Object invoke() {
        ((CallBackView) this.presenter.getViewState()).toggleOverlayProgress(false);
        return Unit.INSTANCE;
    }
}
