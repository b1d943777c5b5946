package app.epass.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to the presenter's onExceptionRetry; receiver is the presenter passed in and
 * must be an EpassPresenter.
 */
public final class ExceptionRetryReference extends FunctionReferenceImpl implements Function0 {

    public ExceptionRetryReference(Object presenter) {
        super(0, presenter, EpassPresenter.class, "onExceptionRetry", "onExceptionRetry()V", 0);
    }

    @Override
    public final Object invoke() {
        ((EpassPresenter) this.receiver).onExceptionRetry();
        return Unit.INSTANCE;
    }
}
