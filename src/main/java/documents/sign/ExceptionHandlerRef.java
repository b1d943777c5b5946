/*
 * Bound reference to a DocumentsSignPresenter's onException that does the handling inline. A
 * SendSmsCooldownTimeException shows its message through the presenter's messenger, and any other
 * throwable goes to handleError. In both cases fullscreen progress is then switched off, so an
 * error never leaves the screen covered.
 */
package documents.sign;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import app.config.ConfigService;

import ru.fenrania.jaldenia.domain.models.exceptions.SendSmsCooldownTimeException;
import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter;

public final class ExceptionHandlerRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ExceptionHandlerRef(Object receiver) {
        super(1, receiver, DocumentsSignPresenter.class, "onException", "onException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo exceptionInfo = (ErrorInfo) obj;
        // receiver is the presenter given to the constructor.
        DocumentsSignPresenter presenter = (DocumentsSignPresenter) this.receiver;
        Throwable throwable = exceptionInfo.throwable;
        if (throwable instanceof SendSmsCooldownTimeException) {
            ConfigService.Companion.showError$default(presenter.getMessenger(), null,
                    throwable.getMessage(), null, 0, null, 29, null);
        } else {
            presenter.handleError(throwable);
        }
        presenter.getViewState().setFullscreenProgress(false);
        return kotlin.Unit.INSTANCE;
    }
}
