/*
 * A no-argument function bound to an EpassPresenter: invoking it calls the presenter's
 * onExceptionRetry and returns Unit. The constructor argument becomes the receiver, so it must be
 * an EpassPresenter or the cast in invoke fails.
 */
package app.epass.async;

import app.util.result.Unit;
import functions.Function0;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;
import runtime.FunctionBase;

public final class ExceptionRetryReference extends FunctionBase implements Function0 {

    public ExceptionRetryReference(Object presenter) {
        super(0, presenter, EpassPresenter.class, "onExceptionRetry", "onExceptionRetry()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EpassPresenter) this.receiver).onExceptionRetry();
        return Unit.INSTANCE;
    }
}
