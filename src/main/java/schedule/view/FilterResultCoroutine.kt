/*
 * Builds the filter query from the presenter state and fetches the matching results from the
 * scheduler repository; applyFilter calls this on IO.
 */
package schedule.view

import ru.fenrania.jaldenia.domain.models.ServiceParams
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

internal suspend fun ScheduleFilterPresenter.filterResult() =
            filterService.schedulerNetRepository.fetchFilterResult(
                    state.specialties.map { it.id },
                    state.referrals.map { ServiceParams(it.id, it.type) },
                    state.doctor?.id,
                    state.clinics.map { it.id },
                    state.dates,
                    state.dayPart.value.dataNumber,
                    state.duration
            )
