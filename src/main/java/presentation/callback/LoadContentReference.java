/*
 * Function reference to the presenter's loadContent, used as a retry action. Invoking it launches
 * a coroutine that runs LoadContentBlock, with an error handler that shows the fullscreen error
 * again on failure and passes a fresh reference, so retry can repeat.
 */
package presentation.callback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter;

import kotlin.Unit;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

public final class LoadContentReference extends FunctionReferenceImpl implements Function0 {
    public LoadContentReference(Object obj) {
        super(0, obj, CallBackPresenter.class, "loadContent", "loadContent()V", 0);
    }

    @Override
    public final Object invoke() {
        CallBackPresenter presenter = (CallBackPresenter) this.receiver;
        CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandler(presenter, new ShowContentHandler(presenter)), new LoadContentBlock(presenter, null));
        return Unit.INSTANCE;
    }
}
