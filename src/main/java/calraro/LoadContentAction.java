/*
 * A zero-argument reference to the presenter's loadContent, used as a retry callback. invoke
 * starts the content load in a UI coroutine whose errors go to ShowContentAction. That action
 * offers a new LoadContentAction as its retry, so each failure can lead back here.
 */
package calraro;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.jvm.functions.Function0;
import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class LoadContentAction extends FunctionReferenceImpl implements Function0 {

    public LoadContentAction(Object obj) {
        // The receiver is stored untyped, and invoke casts it to
        // AnalyzesResultCopyDetailPresenter, so any other object fails only when invoked.
        super(0, obj, AnalyzesResultCopyDetailPresenter.class, "loadContent", "loadContent()V", 0);
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = (AnalyzesResultCopyDetailPresenter) this.receiver;
        int initialIndex = AnalyzesResultCopyDetailPresenter.INITIAL_INDEX;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.create(
                presenter, new ShowContentAction(presenter)),
                new LoadContentContinuation(presenter, null));
        return Unit.INSTANCE;
    }
}
