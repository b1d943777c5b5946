package app.taxdeduction;

import coroutine.context.Intrinsics;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import function.Function1;
import internal.LambdaBase;
import app.util.result.Unit;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

/**
 * Error handler for content loading: it shows the error and offers a reload of the content as the
 * retry action.
 */
public final class ContentStateCallback extends LambdaBase implements Function1 {
    public final TaxDeductionDetailPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // The error passed in must not be null.
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((TaxDeductionDetailView) this.presenter.getViewState()).showError(errorInfo, new LoadContentRef(this.presenter));
        return Unit.INSTANCE;
    }

    public ContentStateCallback(TaxDeductionDetailPresenter taxDeductionDetailPresenter) {
        super(1);
        this.presenter = taxDeductionDetailPresenter;
    }
}
