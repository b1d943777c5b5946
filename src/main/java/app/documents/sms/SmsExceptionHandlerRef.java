/*
 * One-argument Kotlin function reference on a DocumentsSmsPresenter receiver that passes each
 * ErrorInfo to the static onSendError.
 */
package app.documents.sms;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.documents.sign.sms.DocumentsSmsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SmsExceptionHandlerRef extends FunctionReferenceImpl implements Function1 {
    /**
     * The superclass records onException as the described name and signature, but invoke below is
     * what runs.
     */
    public SmsExceptionHandlerRef(Object obj) {
        super(1, obj, DocumentsSmsPresenter.class, "onException", "onException(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ErrorInfo, or the cast throws ClassCastException.
        ErrorInfo exceptionInfo = (ErrorInfo) obj;
        // The constructor's object is cast here, so anything other than a DocumentsSmsPresenter
        // fails at call time.
        DocumentsSmsPresenter.onSendError((DocumentsSmsPresenter) this.receiver, exceptionInfo);
        return Unit.INSTANCE;
    }
}
