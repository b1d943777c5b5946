package melvatia

import app.mappers.toServiceParams
import ru.fenrania.jaldenia.ui.screens.entry.melvatia.MelvaTiaPresenter

/**
 * Sends the state's schedule, moving appointment, mapped referrals and duration, plus searchQuery,
 * to the scheduler repository's createAppointment.
 */
internal suspend fun MelvaTiaPresenter.saveRegistration() {
    model.schedulerNetRepository.createAppointment(

        state.scheduleId,
        state.movingAppointmentId,
        state.referrals.map { it.toServiceParams() },
        state.duration,
        searchQuery
    )
}
