package analyzes.result;

import fd.a_2;

import gd.l_2;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultPresenter;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

/**
 * Callable reference to AnalyzeResultPresenter.loadData, used as a retry action.
 */
public final class LoadDataFunction extends l_2 implements a_2 {
    public LoadDataFunction(Object obj) {
        super(0, obj, AnalyzeResultPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        AnalyzeResultPresenter analyzeResultPresenter = (AnalyzeResultPresenter) this.b;
        int initialValue = AnalyzeResultPresenter.initialValue;
        Objects.requireNonNull(analyzeResultPresenter);
        // Errors go to ContentStateHandler, which builds a new LoadDataFunction, so each failure
        // offers one more retry.
        CoroutinesExtKt.launchUIWithHandler(analyzeResultPresenter, ErrorHandling.createHandler(analyzeResultPresenter, new ContentStateHandler(analyzeResultPresenter)), new AnalyzeResultLoadDataCoroutine(analyzeResultPresenter, null));
        return vc.j_2.a;
    }
}
