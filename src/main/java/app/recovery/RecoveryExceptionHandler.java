/*
 * A one-argument function reference bound to a RecoveryPresenter's onException method. Invoking it
 * with an ErrorInfo carries out that handling against the bound presenter and returns Unit.
 */
package app.recovery;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.domain.models.exceptions.NoInternetException;
import ru.fenrania.jaldenia.ui.screens.auth.recovery.RecoveryPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/*
 Reference to RecoveryPresenter.onException: a missing connection is reported
 through the presenter, any other error shows the alert; progress is hidden in both cases.
*/
public final class RecoveryExceptionHandler extends FunctionReferenceImpl implements Function1 {

    public final Object invoke(Object p1) {
        ErrorInfo exceptionInfo = (ErrorInfo) p1;
        // A null ErrorInfo fails here, before any view command is sent.
        Intrinsics.checkNotNullParameter(exceptionInfo, "p0");
        ((RecoveryPresenter) receiver).getClass();
        Throwable e = exceptionInfo.throwable;
        // Only NoInternetException goes to handleError; any other throwable, including a null one,
        // shows the generic alert instead.
        if (e instanceof NoInternetException) {
            ((RecoveryPresenter) receiver).handleError(e);
        } else {
            ((RecoveryPresenter) receiver).getViewState().showAlert();
        }
        ((RecoveryPresenter) receiver).getViewState().hideProgress();
        return Unit.INSTANCE;
    }

    public RecoveryExceptionHandler(Object p0) {
        // The arity, receiver, owner class, name and JVM signature passed here describe the
        // referenced onException method.
        super(1, p0, RecoveryPresenter.class, "onException", "onException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }
}
