/*
 * Wraps a presenter's loadData call as a Kotlin Function0 whose invoke returns Unit.
 */
package receipt;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.screens.balance.receipt.ReceiptPresenter;

import kotlin.Unit;

// Bound reference to ReceiptPresenter.loadData, used as a retry action.
public final class LoadReceiptDataAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0, owner class, name and JVM signature describe loadData; the receiver must be a
     * ReceiptPresenter, or invoke fails its cast.
     */
    public LoadReceiptDataAction(Object receiver) {
        super(0, receiver, ReceiptPresenter.class, "loadData", "loadData()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ReceiptPresenter) this.receiver).loadData();
        return Unit.INSTANCE;
    }
}
