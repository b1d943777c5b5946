/*
 * Kotlin function reference to AnalyzeResultPresenter.loadData, bound to one presenter; invoking
 * it starts the data load as a UI coroutine.
 */
package analyzes.result;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultPresenter;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

public final class LoadDataFunction extends FunctionReferenceImpl implements Function0 {
    public LoadDataFunction(Object obj) {
        // Arity 0, the name and the signature "loadData()V" describe the referenced method; obj
        // becomes the bound receiver.
        super(0, obj, AnalyzeResultPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        AnalyzeResultPresenter analyzeResultPresenter = (AnalyzeResultPresenter) this.receiver;
        int initialValue = AnalyzeResultPresenter.$stable;
        Objects.requireNonNull(analyzeResultPresenter);
        // A failure in the coroutine goes to ContentStateHandler, which shows details with a new
        // LoadDataFunction, so every retry can fail and offer retry again.
        CoroutinesExtKt.launchUIWithHandler(analyzeResultPresenter, ErrorHandling.createHandler(analyzeResultPresenter, new ContentStateHandler(analyzeResultPresenter)), new AnalyzeResultLoadDataCoroutine(analyzeResultPresenter, null));
        return kotlin.Unit.INSTANCE;
    }
}
