package app.mapper

import ru.fenrania.jaldenia.domain.models.VisitData
import ui.visit.UiVisit
import ui.visit.VisitDetailType

/** The visit as its card, with the detail types opened for its id in [expandedDetails]. */
fun VisitData.toVisitItem(expandedDetails: Map<Long, Set<VisitDetailType>>): UiVisit =
    DataMapper.toUiVisit(this, expandedDetails)
