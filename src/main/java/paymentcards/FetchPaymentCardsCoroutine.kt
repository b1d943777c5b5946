/*
 * Asks the payment card repository's network source for the saved cards and returns that result as
 * is.
 */
package paymentcards

import ru.fenrania.jaldenia.ui.screens.settings.paymentcards.PaymentCardsPresenter

suspend fun PaymentCardsPresenter.fetchPaymentCards() =
    paymentCardsRepository.value.paymentNet.getPaymentCards()
