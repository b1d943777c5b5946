/*
 * Function reference bound to a ZenlaLiaDetailPresenter and labelled loadContent. Invoking it
 * launches LoadContentContinuation as a UI coroutine, and failures pass through a callback handler
 * to ShowErrorFunction. That function builds a new reference of this class as its retry action, so
 * every failed load offers another attempt.
 */
package app.zenlalia.detail;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class LoadContentReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = (ZenlaLiaDetailPresenter) this.receiver;
        int i = ZenlaLiaDetailPresenter.STATE_INDEX;
        // The receiver is cast and then checked for null before anything is launched, so a
        // reference built with a null receiver throws here.
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.callbackHandler(presenter, new ShowErrorFunction(presenter)), new LoadContentContinuation(presenter, null));
        return Unit.INSTANCE;
    }

    public LoadContentReference (Object receiver)
    {
        super(0, receiver, 
                ZenlaLiaDetailPresenter.class, 
                "loadContent", "loadContent()V", 0);
    }
}
