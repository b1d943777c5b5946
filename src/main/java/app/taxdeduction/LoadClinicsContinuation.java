/*
 * Suspension state for the presenter's loadClinics. It holds the presenter and the values that
 * loadClinics keeps across suspension. When the coroutine resumes, invokeSuspend stores the
 * resumed value and calls the static loadClinics with this object, so the method continues rather
 * than starting over.
 */
package app.taxdeduction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailPresenter", f = "TaxDeductionDetailPresenter.kt", l = {273, 274, 278}, m = "loadClinics")
public final class LoadClinicsContinuation extends ContinuationImpl {
    public TaxDeductionDetailPresenter L$0;
    public TaxDeductionDetailPresenter L$1;
    // Holds the value or failure the coroutine was resumed with, and is set before loadClinics is
    // re-entered.
    public Object result;
    public int labelBits;
    public final TaxDeductionDetailPresenter presenter;

    public LoadClinicsContinuation(TaxDeductionDetailPresenter taxDeductionDetailPresenter, Continuation<? super LoadClinicsContinuation> continuation) {
        super(continuation);
        this.presenter = taxDeductionDetailPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks the call as a resumption, which lets loadClinics
        // tell it apart from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return TaxDeductionDetailPresenter.loadClinics(this.presenter, this);
    }
}
