/*
 * One-argument callback that receives an ErrorInfo, checks it is not null and passes only its
 * throwable to the presenter's handleError. No other part of the ErrorInfo goes further.
 */
package belrolor.ui;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorPresenter;

public final class BelroLorUpdateErrorHandler extends Lambda implements Function1 {
    public final BelroLorPresenter data;

    public BelroLorUpdateErrorHandler(BelroLorPresenter data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object invoke(Object data) {
        ErrorInfo h = (ErrorInfo) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(h, "it");

        // The presenter is held through its BasePresenter type here, and handleError is called on
        // that reference.
        BasePresenter presenter = this.data;
        Throwable throwable = h.throwable;
        presenter.handleError(throwable);
        return Unit.INSTANCE;
    }
}
