/*
 * Removes a card through the payment repository. Only the bindingId field of PaymentMethodData is
 * used, and the repository's result is returned.
 */
package paymentcards

import ru.fenrania.jaldenia.domain.models.PaymentMethodData
import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

suspend fun PaymentCardsPresenter.removeCardRequest(data: PaymentMethodData) =
    paymentCardsRepository.value.removeCard(data.bindingId)
