package schedule.view

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter

// Referrals and Directions

    internal suspend fun ScheduleFilterPresenter.loadDirections(ids:List<Long>) =
            filterService.schedulerNetRepository.loadDirections(ids)
