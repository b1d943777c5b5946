/*
 * Reports whether Google Pay can be used. It returns false when the apps repository is not
 * completed. Otherwise it asks the payments client with a request built from the stored user JSON
 * and awaits the answer.
 */
package app.interactors

import app.api3.JsonSource
import app.api3.PrescriptionScreen
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlinx.coroutines.tasks.await

class WalletInteractor(
    val walletRep: JsonSource,
    private val androidAppsRepository: PrescriptionScreen,
) {
    suspend fun isGooglePayAvailable(paymentsClient: PaymentsClient): Boolean {
        if (!androidAppsRepository.isCompleted()) {
            return false
        }

        val request = IsReadyToPayRequest.fromJson(walletRep.getUserJson().toString())

        return paymentsClient.isReadyToPay(request).await()
    }
}
