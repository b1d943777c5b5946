/*
 * Shows a fullscreen progress indicator, then fetches the work time for the selected doctor,
 * specialty, clinic and date on the IO context. It then displays that data, the currently selected
 * day part and the referral services.
 */
package presentation.callback

import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter

suspend fun CallBackPresenter.loadContent() {
    viewState.showFullscreenProgress()
    val data = withIO {
        koinService.value.schedulerNetRepository.getWorkTime(
            args.doctor.id,
            args.specialty.id,
            args.clinic.id,
            args.date
        )
    }
    viewState.showContent(data)
    viewState.showCurrentDayPart(selectedDayPart)
    viewState.showServices(args.referrals)
}
