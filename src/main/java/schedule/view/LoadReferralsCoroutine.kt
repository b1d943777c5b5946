package schedule.view

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

/**
 * Fetches referrals for the first specialty and any selected doctor.
 */
internal suspend fun ScheduleFilterPresenter.loadReferrals() =
            filterService.schedulerNetRepository.loadReferrals(
                    state.specialties.first().id,
                    state.doctor?.id
            )
