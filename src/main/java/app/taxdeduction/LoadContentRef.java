/*
 * Bound reference to the presenter's loadContent. Each invoke starts a UI coroutine that runs
 * LoadContentTask on the receiver presenter. Any failure goes through an exception handler to a
 * ContentStateCallback, which shows a fullscreen error and hands back a new LoadContentRef as the
 * retry action, so error and retry form a loop.
 */
package app.taxdeduction;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

public final class LoadContentRef extends FunctionReferenceImpl implements Function0 {
    public LoadContentRef(Object obj) {
        // Arity zero, the name and the signature describe the referenced method; obj becomes the
        // receiver that invoke casts back to the presenter.
        super(0, obj, TaxDeductionDetailPresenter.class, "loadContent", "loadContent()V", 0);
    }

    @Override
    public final Object invoke() {
        TaxDeductionDetailPresenter taxDeductionDetailPresenter = (TaxDeductionDetailPresenter) this.receiver;
        int initialValue = TaxDeductionDetailPresenter.INITIAL_VALUE;
        CoroutinesExtKt.launchUIWithHandler(taxDeductionDetailPresenter, ErrorHandling.exceptionHandler(taxDeductionDetailPresenter, new ContentStateCallback(taxDeductionDetailPresenter)), new LoadContentTask(taxDeductionDetailPresenter, null));
        return Unit.INSTANCE;
    }
}
