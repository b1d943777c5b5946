/*
 * Suspension state for the presenter's loadPatients. It carries the presenter and one saved value
 * across suspension. When the coroutine resumes, invokeSuspend stores the resumed value and calls
 * the static loadPatients with this object, so the method carries on rather than starting over.
 */
package app.taxdeduction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter", f = "TaxDeductionDetailPresenter.kt", l = 295, m = "loadPatients")
public final class LoadPatientsContinuation extends ContinuationImpl {
    public TaxDeductionDetailPresenter L$0;
    /**
     * Receives the value or failure delivered on resumption, and is set before loadPatients is
     * re-entered.
     */
    public Object result;
    public int labelBits;
    public final TaxDeductionDetailPresenter presenter;

    public LoadPatientsContinuation(TaxDeductionDetailPresenter taxDeductionDetailPresenter, Continuation<? super LoadPatientsContinuation> continuation) {
        super(continuation);
        this.presenter = taxDeductionDetailPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits flags the call as a resumption, which lets
        // loadPatients tell it apart from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return TaxDeductionDetailPresenter.loadPatients(this.presenter, this);
    }
}
