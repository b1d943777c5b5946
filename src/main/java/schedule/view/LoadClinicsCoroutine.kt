package schedule.view

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

/**
 * Refreshes the scheduling interactor's cache and returns nothing to the caller.
 */
internal suspend fun ScheduleFilterPresenter.loadClinics() {
        with(schedulingInteractor) {
            updateCache()
        }
    }
