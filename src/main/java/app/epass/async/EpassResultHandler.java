/*
 * Adapts EpassPresenter.handleLoadError to a one-argument Kotlin function, so it can be passed
 * where an error callback is expected.
 */
package app.epass.async;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function1;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;
import kotlin.jvm.internal.Lambda;

public final class EpassResultHandler extends Lambda implements Function1 {
    public final EpassPresenter presenter;

    public EpassResultHandler(EpassPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null ErrorInfo. Another type fails the cast, and null is
        // rejected by the check before the presenter sees it.
        ErrorInfo it = (ErrorInfo) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.handleLoadError(it);
        return Unit.INSTANCE;
    }
}
