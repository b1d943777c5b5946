/*
 * Sends a callback request for the given phone on the IO context. The service id is the first
 * referral's id, or null when there are no referrals, and the date is the selected day part's
 * dataNumber. On return it shows success and then hides the overlay progress.
 */
package presentation.callback

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter

suspend fun CallBackPresenter.requestClick(phone: String) {
    viewState.toggleOverlayProgress(true)
    withIO {
        koinService.value.callbackPhone(
            phone = phone,
            doctorId = args.doctor.id,
            serviceId = args.referrals.firstOrNull()?.id,
            branchId = args.clinic.id,
            date = selectedDayPart.dayPart.dataNumber,
            speciality = args.specialty.id
        )
    }
    viewState.showSuccess()
    viewState.toggleOverlayProgress(false)
}
