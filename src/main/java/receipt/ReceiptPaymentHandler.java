/*
 * Adapts an ErrorInfo callback for the receipt presenter into a Kotlin one-argument function.
 */
package receipt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.balance.receipt.ReceiptPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Hides the progress and shows the error together with an action that reloads the receipt.
public final class ReceiptPaymentHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to ErrorInfo and then null-checked, so a null or another type
        // throws before the view state is touched.
        ErrorInfo it = (ErrorInfo) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.getViewState().hideProgress();
        ((ReceiptView) this.presenter.getViewState()).showConfirmation(it, new LoadReceiptDataAction(this.presenter));
        return Unit.INSTANCE;
    }

    public final ReceiptPresenter presenter;

    /**
     * super(1) declares arity one for the Kotlin Lambda base.
     */
    public ReceiptPaymentHandler(ReceiptPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
