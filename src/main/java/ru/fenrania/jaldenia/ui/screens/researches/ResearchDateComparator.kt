/*
 * Orders research entries by date, newest first, because the operands are swapped when passed to
 * compareValues.
 */
package ru.fenrania.jaldenia.ui.screens.researches

import java.util.Comparator
import ru.fenrania.jaldenia.domain.models.ResearchData

class ResearchDateComparator : Comparator<ResearchData> {
    override fun compare(o1: ResearchData, o2: ResearchData): Int {
        return compareValues(o2.date, o1.date)
    }
}
