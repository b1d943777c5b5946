/*
 * Drives a screen that shows a receipt and pays it. On first attach it loads the receipt, either
 * fetching an existing one or creating a new one, and stores it. The payment overrides then send
 * that receipt's id to the payment network. When payment completes, the stored receipt is shown
 * again marked as paid, and a flag is put on the router.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt

import ru.fenrania.jaldenia.ui.common.exceptions.handle as onFailure
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.BalanceInteractor
import kotlin.math.roundToInt
import moxy.InjectViewState
import org.koin.core.component.get
import receipt.ReceiptView
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData
import ru.fenrania.jaldenia.domain.models.PayByNewCardData
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData
import ru.fenrania.jaldenia.domain.models.ReceiptData
import ru.fenrania.jaldenia.domain.models.SubtypeIdData
import ru.fenrania.jaldenia.ui.screens.balance.PaymentBasePresenter

@InjectViewState
class ReceiptPresenter(val invoiceType: InvoiceType, val invoiceIds: List<Long>, val subTypeId: SubtypeIdData?) : PaymentBasePresenter<ReceiptView>() {

    val balanceInteractor by lazy { get<BalanceInteractor>() }
    /**
     * Null until loadData succeeds. getAmount and receiptId fall back to defaults while it is
     * null, but onPaymentCompleted and loadData assert that it is set.
     */
    private var receiptData: ReceiptData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    override fun onPaymentCompleted() {
        // The flag goes on the router under this key. copy keeps every other receipt field and
        // only sets isPaid.
        router.put("NEED_REFRESH_AFTER_SUCCESS_PAYMENT", true)
        viewState.showReceipt(receiptData!!.copy(isPaid = true))
    }

    override suspend fun processCardPayment(token: String) {
        paymentService.paymentNet.payByCard(receiptId, token)
    }

    override suspend fun createFastPaymentsSystemPayment(): PayByFastPaymentsSystemData =
        paymentService.paymentNet.payByFastPaymentsSystem(receiptId)

    override suspend fun createNewCardPayment(bindCard: Boolean): PayByNewCardData =
        paymentService.paymentNet.payByNewCard(receiptId, bindCard)

    override suspend fun createGooglePayPayment(token: String): PaymentByGooglePayData =
        paymentService.paymentNet.payByGooglePay(receiptId, token)

    override suspend fun awaitPaymentConfirmation() {
        paymentService.paymentNet.payByPersonalAccount(receiptId)
    }

    /**
     * The price is rounded to the nearest whole number, so 149.6 gives 150. The result is 0 when
     * no receipt is loaded or its price is null.
     */
    override fun getAmount(): Int = receiptData?.price?.roundToInt() ?: DEFAULT_VALUE

    /**
     * Falls back to 0 before the receipt is loaded, so payment calls made earlier send id 0.
     */
    private val receiptId: Long
        get() = receiptData?.receiptId ?: 0L

    fun loadData() {
        // On failure the confirmation view gets the cause, with loadData itself passed as the
        // retry action.
        launchUIWithHandler(onFailure(this) { cause ->
            viewState.showConfirmation(cause, ::loadData)
        }) {
            // The empty state is shown while the request runs inside withIO; the result is
            // assigned after it returns.
            viewState.showEmpty()
            receiptData = withIO {
                // The Invoice branch needs at least one id, since first() throws on an empty list.
                when (invoiceType) {
                    // существующий счёт загружается по первому идентификатору
                    InvoiceType.Invoice -> balanceInteractor.netRep.getReceipt(invoiceIds.first()).receipt

                    // для остальных типов создаётся новый счёт
                    else -> balanceInteractor.createReceipt(invoiceType, invoiceIds, subTypeId)
                }
            }
            viewState.showReceipt(receiptData!!)
            viewState.showLoading()
        }
    }

    companion object {
        // нулевое значение без каких-либо данных
        const val DEFAULT_VALUE = 0
    }
}
