/*
 * Extends the payment view with receipt commands. showReceipt uses AddToEndSingle, while
 * showContent and the progress pair use ReplaceSameTagStrategy under fixed tags.
 */
package receipt;

import payment.PaymentView;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.ReceiptData;

import app.mvp.ReplaceSameTagStrategy;

public interface ReceiptView extends PaymentView {
    @AddToEndSingle
    void showReceipt(ReceiptData receipt);

    @StateStrategyType(
            tag = "contentVisibility",
            value = ReplaceSameTagStrategy.class
    )
    void showContent();

    /**
     * showProgress and hideProgress share one tag, so the strategy treats them as a pair.
     */
    @StateStrategyType(
            tag = "progressVisibility",
            value = ReplaceSameTagStrategy.class
    )
    void showProgress();

    @StateStrategyType(
            tag = "progressVisibility",
            value = ReplaceSameTagStrategy.class
    )
    void hideProgress();
}
