package mappers

import app.mapper.DataMapper
import ru.fenrania.jaldenia.domain.models.VisitData
import ui.visit.UiVisit
import ui.visit.VisitDetailType

/** The visits as list items, each with the detail types opened for its id in [expandedDetails]. */
fun List<VisitData>.asUiVisit(expandedDetails: Map<Long, Set<VisitDetailType>>): List<UiVisit> =
    DataMapper.toUiVisits(this, expandedDetails)
