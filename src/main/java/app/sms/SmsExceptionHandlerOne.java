package app.sms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.auth.sms.SmsPresenter;

/**
 * Wraps SmsPresenter error handling as a one-argument Kotlin function whose receiver is the
 * presenter. The argument must be an ErrorInfo or the cast throws; the result is always Unit.
 */
public final class SmsExceptionHandlerOne extends FunctionReferenceImpl implements Function1 {
    public SmsExceptionHandlerOne(Object receiver) {
        super(1, receiver, SmsPresenter.class, "onException", "onException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object errorInfo) {
        ErrorInfo exceptionInfo = (ErrorInfo) errorInfo;
        SmsPresenter.handleError((SmsPresenter) this.receiver, exceptionInfo);
        return Unit.INSTANCE;
    }
}
