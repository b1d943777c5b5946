/*
 * Kotlin function reference to the card presenter's onPaymentClick. Invoking it sends the
 * presenter's router to the PaymentForServices screen for a debt invoice type and returns Unit. It
 * keeps no state beyond the bound presenter, so the same instance can be invoked any number of
 * times.
 */
package app.analyzes;

import callbacks.MapClinicsCallback;
import app.navigation.NavigationCommand;
import app.navigation.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.ui.screens.analyzes.card.AnalyzeCardPresenter;

public final class PaymentClickAction extends FunctionReferenceImpl implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyzeCardPresenter analyzeCardPresenter = (AnalyzeCardPresenter) this.receiver;
        Router router = analyzeCardPresenter.getRouter();
        InvoiceType type = InvoiceType.Debt;
        // The value checked is a constant enum entry, so this check never throws here.
        Intrinsics.checkNotNullParameter(type, "type");
        router.navigateTo(new NavigationCommand("PaymentForServices", new MapClinicsCallback(type, 22), true));
        return Unit.INSTANCE;
    }

    public PaymentClickAction(Object obj) {
        super(0, obj, AnalyzeCardPresenter.class, "onPaymentClick", "onPaymentClick()V", 0);
    }
}
