/*
 * Suspension state for the presenter's loadPatientIdTypes. It keeps the presenter and one saved
 * value across the single suspension point. When the coroutine resumes, invokeSuspend records the
 * resumed value and passes this object back into the static loadPatientIdTypes, so the method
 * continues rather than starting over.
 */
package app.taxdeduction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter", f = "TaxDeductionDetailPresenter.kt", l = 337, m = "loadPatientIdTypes")
public final class LoadPatientIdTypesContinuation extends ContinuationImpl {
    public TaxDeductionDetailPresenter L$0;
    /**
     * Receives the value or failure the coroutine was resumed with, before loadPatientIdTypes is
     * called again.
     */
    public Object result;
    public int labelBits;
    public final TaxDeductionDetailPresenter presenter;

    public LoadPatientIdTypesContinuation(TaxDeductionDetailPresenter taxDeductionDetailPresenter, Continuation<? super LoadPatientIdTypesContinuation> continuation) {
        super(continuation);
        this.presenter = taxDeductionDetailPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits marks this call as a resumption, which lets loadPatientIdTypes
        // tell it apart from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return TaxDeductionDetailPresenter.loadPatientIdTypes(this.presenter, this);
    }
}
