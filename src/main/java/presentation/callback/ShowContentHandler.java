/*
 * Error handler that receives an ErrorInfo when loading fails. It tells the view state to show the
 * fullscreen error and passes a LoadContentReference as the retry action. That reference reloads
 * the content and sets up this handler again for the next failure.
 */
package presentation.callback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowContentHandler extends Lambda implements Function1 {
    public final CallBackPresenter presenter;

    public ShowContentHandler(CallBackPresenter callBackPresenter) {
        super(1);
        this.presenter = callBackPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo it = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ((CallBackView) this.presenter.getViewState()).showErrorFullscreen(it, new LoadContentReference(this.presenter));
        return Unit.INSTANCE;
    }
}
