/*
 * Error callback for the presenter's content loading. Given an ErrorInfo, it tells the presenter's
 * view to show a fullscreen error. The retry action it passes is a LoadContentRef bound to the
 * same presenter, so a retry starts loading again with a fresh callback of this kind as its
 * handler.
 */
package app.taxdeduction;

import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class ContentStateCallback extends Lambda implements Function1 {
    public final TaxDeductionDetailPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((TaxDeductionDetailView) this.presenter.getViewState()).showErrorFullscreen(errorInfo, new LoadContentRef(this.presenter));
        return Unit.INSTANCE;
    }

    public ContentStateCallback(TaxDeductionDetailPresenter taxDeductionDetailPresenter) {
        super(1);
        this.presenter = taxDeductionDetailPresenter;
    }
}
