/*
 * One-argument Kotlin function for the analyzes presenter: given a non-null ErrorInfo, it calls
 * showLoading on the presenter's view state and returns Unit.
 */
package app.analyzes2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.home.views.analyzes.AnalyzesHomePresenter;

public final class AnalyzesResultHandler extends Lambda implements Function1 {
    public final AnalyzesHomePresenter presenter;

    public AnalyzesResultHandler(AnalyzesHomePresenter analyzesHomePresenter) {
        super(1);
        this.presenter = analyzesHomePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ErrorInfo argument fails the cast and null fails the check, both before the view
        // state is touched.
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        this.presenter.getViewState().showLoading();
        return Unit.INSTANCE;
    }
}
