/*
 * Fetches filter results on IO, stores them as filterState and pushes them to the view.
 */
package schedule.view

import app.ext.withIO
import app.schedulefilter.model.UiFilterResult
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter
import ui.widgets.ToggleStyle

internal suspend fun ScheduleFilterPresenter.applyFilter() {
        val data = withIO { filterResult() }
        filterState = UiFilterResult(
                data.caption,
                if (data.count > 0) ToggleStyle.Enabled else ToggleStyle.Disabled,
                data.duration
        )
        viewState.showUiFilterResult(filterState)
    }
