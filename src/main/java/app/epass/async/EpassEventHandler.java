/*
 * Wraps EpassPresenter.handleLoadError as a one-argument Kotlin function, so any code that takes a
 * Function1<ErrorInfo, Unit> can send load errors to the presenter. A null ErrorInfo fails the
 * parameter check before it reaches the presenter.
 */
package app.epass.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

public final class EpassEventHandler extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {

    public final EpassPresenter presenter;

    public EpassEventHandler(EpassPresenter epassPresenter) {
        super(1);
        this.presenter = epassPresenter;
    }

    @Override
    public Unit invoke(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        this.presenter.handleLoadError(errorInfo);
        return Unit.INSTANCE;
    }
}
