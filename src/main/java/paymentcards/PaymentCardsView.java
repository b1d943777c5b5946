/*
 * Declares the four screen states of the saved payment cards list that the presenter drives
 * through PaymentCardsViewState.
 */
package paymentcards;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;

import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

/**
 * The saved payment cards screen: its four states replace one another (see PaymentCardsViewState).
 */
public interface PaymentCardsView extends MvpView {
    void showLoading();

    void setContentState(List<PaymentMethodData> list);

    void showEmpty();

    /**
     * retryCallback is the action offered with the error; both card error handlers pass a
     * RetryLoad here.
     */
    void showError(ErrorInfo errorInfo, Function0<Unit> retryCallback);
}
