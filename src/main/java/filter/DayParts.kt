package filter

import app.schedulefilter.model.DayPartMapping
import app.schedulefilter.model.UiDayPart
import ru.fenrania.jaldenia.domain.models.DayPart

/** The day parts as selectable options, none chosen, in declaration order. */
fun toUiDayParts(dayParts: Array<DayPart>): List<UiDayPart> = DayPartMapping.toUiDayParts(dayParts)
