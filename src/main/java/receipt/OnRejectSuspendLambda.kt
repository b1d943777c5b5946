/*
 * Rejects the chosen invoice items on the backend, with the call picked by invoice type, then
 * hides progress, leaves the screen and stores a refresh flag in the router. The backend call runs
 * on the IO context, and the steps after it wait for it to finish.
 */
package receipt

import app.ext.withIO
import kotlinx.coroutines.launch
import ru.fenrania.jaldenia.domain.models.InvoiceType
import ru.fenrania.jaldenia.ui.screens.balance.receipt.ReceiptPresenter

/**
 * Формирует счет для выбранных позиций в зависимости от типа счета,
 * затем закрывает экран и помечает, что после оплаты нужно обновить данные.
 * */
fun ReceiptPresenter.onReject() {
    launch {
        viewState.showProgress()
        withIO {
            // Any other invoice type makes no call, yet the screen still closes.
            when (invoiceType) {
                InvoiceType.Course -> {
                    balanceInteractor.netRep.rejectCourse(
                        id = balanceInteractor.profileInteractor.getCurrentPid(), 
                        appointmentIds = invoiceIds
                    )
                }

                InvoiceType.Contract -> {
                    // Contract and estimate send only the first id, and first() throws when
                    // invoiceIds is empty.
                    balanceInteractor.netRep.rejectContract(
                        id = balanceInteractor.profileInteractor.getCurrentPid(), 
                        appointmentId = invoiceIds.first().toLong()
                    )
                }

                InvoiceType.Estimate -> {
                    // Estimates need subTypeId to be set, and a null here throws.
                    balanceInteractor.netRep.rejectEstimate(
                        id = balanceInteractor.profileInteractor.getCurrentPid(),
                        appointmentId = invoiceIds.first().toLong(),
                        subTypeId = subTypeId!!
                    )
                }
                else -> {}
            }
        }
        viewState.hideProgress()
        router.exit()
        router.put("NEED_REFRESH_AFTER_SUCCESS_PAYMENT", true)
    }
}
