/*
 * Runs the payment screen for subclasses, which supply the amount and the actual payment calls. On
 * first attach it loads the payment methods in the background and turns them into bottom-sheet
 * items, showing them once both the list and a request to show it exist. A Google Pay result
 * becomes a payment that either completes at once or goes through a 3DS web view, after which
 * resumePendingPayment checks the order status. paymentInProgress is shared by these flows: it is
 * set while a check runs, reset on a result or by the error handler, and read by back navigation.
 */
package ru.fenrania.jaldenia.ui.screens.balance

import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import ru.fenrania.jaldenia.ui.common.exceptions.handle
import kotlinx.coroutines.CoroutineExceptionHandler as CoroutineJob
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.PaymentInteractor
import app.interactors.WalletInteractor
import app.listbottomsheet.DynamicListBottomSheetData
import app.listbottomsheet.LayoutListBottomSheetData
import app.listbottomsheet.ListBottomSheetData
import moxy.InjectViewState
import app.navigation.NavigationCommand
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.inject
import payment.CheckPaymentStatusAction
import payment.PaymentResultHandler
import payment.PaymentDataRequestBuilder
import payment.PaymentView
import payment.RefreshPaymentsAction
import payment.RemoveBindingAction
import payment.ValidatePaymentAction
import ru.fenrania.jaldenia.domain.models.PayByFastPaymentsSystemData
import ru.fenrania.jaldenia.domain.models.PayByNewCardData
import ru.fenrania.jaldenia.domain.models.PaymentByGooglePayData
import ru.fenrania.jaldenia.domain.models.PaymentMethodData
import ru.fenrania.jaldenia.domain.models.PaymentTypeData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import ru.fenrania.fdocmob.R
import receipt.ui.ReceiptPaymentStatus
import webview.WebViewFragmentCreator

@InjectViewState
abstract class PaymentBasePresenter<View : PaymentView> : BasePresenter<View>() {

    /**
     * Only true counts as enabled; null, meaning not yet known, hides the Google Pay entry just
     * like false.
     */
    var googlePayEnabled: Boolean? = null
    var pendingPaymentToken: String? = null
    var pendingCheckToken: String? = null
    private var lastOrderId: String? = null  // заказ из результата оплаты для проверки 3DS
    var paymentInProgress = false

    /**
     * lateinit and assigned in onFirstViewAttach, so reading it before the first attach throws.
     */
    lateinit var paymentsClient: PaymentsClient
    var paymentMethods: List<PaymentMethodData>? = null
    /**
     * Set when the list was requested before loading finished, so that the load completion shows
     * it.
     */
    var methodsPending: Boolean = false

    val paymentService: PaymentInteractor by inject()
    val paymentRepository: WalletInteractor by inject()

    abstract fun getAmount(): Int

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        methodsPending = false
        paymentsClient = paymentRepository.walletRep.getDocumentsSummary()

        // Load failures go to PaymentResultHandler instead of createErrorHandler, so they neither
        // reset paymentInProgress nor show the error status.
        launchUIWithHandler(handle(this) { PaymentResultHandler(this).invoke(it) }) {
            paymentMethods = paymentService.repository.getPaymentMethods()
            // If showPaymentMethods ran while paymentMethods was still null, it left the view
            // empty and set this flag; this finishes that deferred request.
            if (methodsPending) {
                showPaymentMethods()
            }
        }
    }

    protected open fun filterPaymentMethods(methods: List<PaymentMethodData>): List<PaymentMethodData> = methods

    /**
     * The subclass filter runs first, then Google Pay is dropped unless googlePayEnabled is true.
     * For example, [CARD, GOOGLE_PAY] with googlePayEnabled null yields one CARD row. Each
     * remaining method maps to one item: Google Pay and fast payments become fixed layouts, and
     * the others become rows titled with method.title.
     */
    fun buildMethodItems(methods: List<PaymentMethodData>): List<ListBottomSheetData> =
        filterPaymentMethods(methods).filter { method ->
            if (googlePayEnabled != true && method.type == PaymentTypeData.GOOGLE_PAY) {
                false
            } else {
                true
            }
        }.map { method ->
            when (method.type) {
                PaymentTypeData.GOOGLE_PAY -> LayoutListBottomSheetData(
                    R.layout.googlepay_button,
                    PaymentDataRequestBuilder(this)
                )
                PaymentTypeData.FAST_PAYMENTS_SYSTEM -> LayoutListBottomSheetData(
                    R.layout.fps_button,
                    CheckPaymentStatusAction(this)
                )
                PaymentTypeData.PERSONAL_ACCOUNT -> DynamicListBottomSheetData(
                    method.title,
                    false,
                    RefreshPaymentsAction(this), 6
                )
                PaymentTypeData.CARD -> DynamicListBottomSheetData(
                    method.title,
                    false,
                    RemoveBindingAction(this, method), 6
                )
                PaymentTypeData.NEW_CARD -> DynamicListBottomSheetData(
                    method.title,
                    false,
                    ValidatePaymentAction(this), 6
                )
            }
        }

    fun showPaymentMethods() {
        // A null list means loading hasn't finished; the view is left empty until the load
        // completion calls back in here.
        paymentMethods?.let { methods ->
            val items = buildMethodItems(methods)
            viewState.showPaymentMethods(items)
        } ?: run {
            viewState.showEmpty()
            methodsPending = true
        }
    }

    fun onBackPressed() {
        // While a payment runs, back only hides the loading indicator and keeps the screen open.
        if (paymentInProgress) {
            viewState.hideLoading()
        } else {
            router.exit()
        }
    }

    fun onGooglePayResult(paymentData: PaymentData) {
        // The token is read from paymentMethodData.tokenizationData.token in the Google Pay JSON.
        // A missing key shows the error status, and no payment is started.
        val paymentToken = try {
            JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData").getJSONObject("tokenizationData")
                .getString("token")
        } catch (e: JSONException) {
            viewState.showErrorState(ReceiptPaymentStatus.ERROR)
            return
        }
        launchUIWithHandler(createErrorHandler()) {
            viewState.showErrorState(ReceiptPaymentStatus.WAIT)

            val response = withIO {
                createGooglePayPayment(paymentToken)
            }
            val url3Ds = response.url3Ds
            // A 3DS URL means the bank needs confirmation. The order id is kept so
            // resumePendingPayment can check it after returning from the web view.
            if (url3Ds != null) {
                // подтверждение 3DS открывается в веб-просмотре, результат проверяется по заказу
                lastOrderId = response.orderId
                router.navigateTo(NavigationCommand("PaymentWebView", WebViewFragmentCreator(url3Ds, 2), true))
            } else {
                viewState.showErrorState(ReceiptPaymentStatus.SUCCESS)
                onPaymentCompleted()
            }
        }
    }

    fun resumePendingPayment() {
        // Order matters here: startPaymentChecking clears lastOrderId. So when pendingPaymentToken
        // is set, the lastOrderId check below finds null and only one status check starts.
        pendingPaymentToken?.let(::startPaymentChecking)
        pendingCheckToken?.let { token ->
            paymentInProgress = true
            pendingCheckToken = null
            launchUIWithHandler(createErrorHandler()) { awaitPaymentConfirmation() }
        }
        lastOrderId?.let(::startPaymentChecking)
    }

    abstract suspend fun createNewCardPayment(rebind: Boolean): PayByNewCardData

    abstract suspend fun createGooglePayPayment(token: String): PaymentByGooglePayData

    abstract suspend fun createFastPaymentsSystemPayment(): PayByFastPaymentsSystemData

    abstract suspend fun awaitPaymentConfirmation()

    abstract fun onPaymentCompleted()

    abstract suspend fun processCardPayment(method: String)

    /**
     * Shared failure path for the payment coroutines. It clears paymentInProgress so back
     * navigation exits again, and it shows the error status.
     */
    protected fun createErrorHandler(): CoroutineJob = handle(this) { info ->
        paymentInProgress = false
        viewState.showErrorState(ReceiptPaymentStatus.ERROR)
    }

    protected fun startPaymentChecking(orderId: String) {
        paymentInProgress = true
        // Clearing both ids stops a later resumePendingPayment from checking the same order twice.
        pendingPaymentToken = null
        lastOrderId = null
        launchUIWithHandler(createErrorHandler()) {
            viewState.showErrorState(ReceiptPaymentStatus.WAIT)

            val isSuccess = withIO {
                val res = paymentService.startPaymentChecking(orderId)
                res
            }
            // Reset before branching, so a failed check leaves back navigation free to exit just
            // like a successful one.
            paymentInProgress = false
            if (isSuccess) {
                viewState.showErrorState(ReceiptPaymentStatus.SUCCESS)
                onPaymentCompleted()
            } else {
                viewState.showErrorState(ReceiptPaymentStatus.ERROR)
            }
        }
    }

    companion object {
        const val NO_FLAG = 0x00
    }
}
