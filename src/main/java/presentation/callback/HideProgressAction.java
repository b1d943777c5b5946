package presentation.callback;

import functions.Func0;

import lambdas.BaseLambda;

import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter;

import core.UnitValue;

/**
 * Action that hides the overlay progress through the view state. It is applied even when no view
 * is attached.
 */
public final class HideProgressAction extends BaseLambda implements Func0 {
    public final CallBackPresenter presenter;

    public HideProgressAction(CallBackPresenter callBackPresenter) {
        super(0);
        this.presenter = callBackPresenter;
    }

    @Override
    public final Object invoke() {
        ((CallBackView) this.presenter.getViewState()).toggleOverlayProgress(false);
        return UnitValue.INSTANCE;
    }
}
