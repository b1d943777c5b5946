/*
 * Kotlin function reference bound to an AnalyzeCardPresenter. When invoked, it launches
 * LoadDataCoroutine for that presenter through CoroutinesExtKt.launch. The error handler it
 * supplies is built around an ErrorRetryAction, which shows an error with a new LoadDataAction as
 * its retry.
 */
package app.analyzes;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter;

public final class LoadDataAction extends FunctionReferenceImpl implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyzeCardPresenter presenter = (AnalyzeCardPresenter) this.receiver;
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launch(presenter, ErrorHandling.createHandler(presenter, new ErrorRetryAction(presenter)), new LoadDataCoroutine(presenter, null));
        return Unit.INSTANCE;
    }

    public LoadDataAction(Object obj) {
        super(0, obj, AnalyzeCardPresenter.class, "loadData", "loadData()V", 0);
    }
}
