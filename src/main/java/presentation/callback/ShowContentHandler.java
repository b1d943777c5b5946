package presentation.callback;

import functions.Func1;

import lambdas.BaseLambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter;

import core.UnitValue;

import checks.NullChecks;

/**
 * Error callback for content loading. It shows the fullscreen error and offers a retry that reruns
 * loadContent on the same presenter.
 */
public final class ShowContentHandler extends BaseLambda implements Func1 {
    public final CallBackPresenter presenter;

    public ShowContentHandler(CallBackPresenter callBackPresenter) {
        super(1);
        this.presenter = callBackPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo it = (ErrorInfo) obj;
        NullChecks.checkParameter(it, "it");
        ((CallBackView) this.presenter.getViewState()).showErrorFullscreen(it, new LoadContentReference(this.presenter));
        return UnitValue.INSTANCE;
    }
}
