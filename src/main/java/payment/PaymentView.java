/*
 * Lists the commands a payment presenter sends to its screen: loading and content states,
 * payment-method lists, toasts, error states, confirmation prompts and the wallet launch. Commands
 * marked OneExecution are one-off and are not replayed from the Moxy view state. showConfirmation,
 * showEmpty and showLoading share the contentVisibility tag under ReplaceSameTagStrategy.
 */
package payment;

import java.util.List;

import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listbottomsheet.ListBottomSheetData;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import app.mvp.ReplaceSameTagStrategy;
import receipt.ui.ReceiptPaymentStatus;

public interface PaymentView extends MvpView {
    @OneExecution
    void hideLoading();

    @OneExecution
    void launchGooglePay(PaymentsClient paymentsClient, PaymentDataRequest paymentDataRequest);

    @OneExecution
    void showErrorState(ReceiptPaymentStatus receiptPaymentStatus);

    @OneExecution
    void showPaymentMethods(List<? extends ListBottomSheetData> list);

    @OneExecution
    void showToast(String str);

    /**
     * The Function0 is the action behind the confirmation; PaymentResultHandler passes a new
     * LoadPaymentMethodsAction here.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showConfirmation(ErrorInfo errorInfo, Function0<Unit> function0);

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showEmpty();

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showLoading();
}
