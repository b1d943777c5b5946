/*
 * Presenter behind the replenishment screen: it holds the sum the fragment validated as amount and
 * feeds it into each payment route that PaymentBasePresenter drives. Every create and process
 * override asks the payment interactor's repository to replenish by that amount, through the fast
 * payments system, Google Pay, a new card or a card order. On first attach it starts the initial
 * load under the screen's error handler, and when a payment completes it sends a refresh result
 * and leaves the screen.
 */
package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import app.ext.CoroutinesExtKt;
import app.interactors.PaymentInteractor;


import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;

import payment.form.InitialLoadActionKt;
import payment.form.PaymentFormView;

import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData;
import ru.fenrania.jaldenia.domain.models.PayByNewCardData;
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData;
import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.domain.models.PaymentTypeData;
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter;

import kotlin.Lazy;
import kotlin.Unit;

@InjectViewState
public final class ReplenishmentPresenter extends PaymentBasePresenter<PaymentFormView> {

    /**
     * Built from AmountValidatorFactory on first access, after which the same PositiveIntValidator
     * is reused for every edit of the sum.
     */
    public final Lazy amountValidator =
            (Lazy) kotlin.LazyKt.lazy(AmountValidatorFactory.INSTANCE);

    /**
     * Written by the fragment's text watcher only when the text validates; until then it holds the
     * int default 0, and that value goes into any payment request made before a valid sum.
     */
    public int amount;

    /**
     * Returns Unit at once without suspending, so nothing is awaited on this screen.
     */
    @Override
    public final Object awaitPaymentConfirmation(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object createFastPaymentsSystemPayment(kotlin.coroutines.Continuation<? super PayByFastPaymentsSystemData> continuation) {
        PaymentInteractor service = this.getPaymentService();
        return service.getRepository().replenishByFastPaymentsSystem(this.amount, continuation);
    }

    @Override
    public final Object createGooglePayPayment(String deviceToken, kotlin.coroutines.Continuation<? super PaymentByGooglePayData> continuation) {
        PaymentInteractor service = this.getPaymentService();
        return service.getRepository().replenishByGooglePay(this.amount, deviceToken, continuation);
    }

    @Override
    public final Object createNewCardPayment(boolean saveCard, kotlin.coroutines.Continuation<? super PayByNewCardData> continuation) {
        PaymentInteractor service = this.getPaymentService();
        return service.getRepository().replenishByNewCard(this.amount, saveCard, continuation);
    }

    @Override
    public final Object processCardPayment(String orderId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        PaymentInteractor service = this.getPaymentService();
        Object result = service.getRepository().replenishByCard(this.amount, orderId, continuation);
        // The suspension marker is passed through unchanged so the caller's coroutine suspends;
        // any other result from the repository is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Keeps every method whose type is not PERSONAL_ACCOUNT, in the original order, in a new list;
     * an empty input gives an empty list.
     */
    @Override
    public final List<PaymentMethodData> filterPaymentMethods(List<PaymentMethodData> paymentMethods) {
        List<PaymentMethodData> result = new ArrayList<PaymentMethodData>();
        Iterator<PaymentMethodData> iterator = paymentMethods.iterator();

        while (iterator.hasNext()) {
            PaymentMethodData paymentMethod = iterator.next();
            if (paymentMethod.getType() != PaymentTypeData.PERSONAL_ACCOUNT) {
                result.add(paymentMethod);
            }
        }
        return result;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The initial load runs as a UI coroutine whose failures go to the handler built by
        // ErrorHandling for this presenter.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.handlerFor(this),
                continuation -> InitialLoadActionKt.initialLoad(this, continuation));
    }

    @Override
    public final void onPaymentCompleted() {
        // The refresh flag is sent as a router result before exit, so the refresh request goes out
        // before the screen is left.
        getRouter().sendResult("NEED_REFRESH_AFTER_SUCCESS_PAYMENT", true);
        getRouter().exit();
    }

    /** The sum's keyboard action and the next button: the payment methods for the amount. */
    public final void onSumSubmitted() {
        showPaymentMethods();
    }
}
