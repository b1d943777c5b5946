package zenvitra

import kotlin.comparisons.compareValues

/**
 * Компаратор сравнения событий в расписании принятия лекарств по времени приема.
 *
 * @see ZenviTraPresenter
 */
class UseTimeAfterMidnightComparator : Comparator<QuaneTecItem> {

    /**
     * Events without a time are treated as 100000000 ms, so they sort after every event with a
     * time below that.
     */
    override fun compare(o1: QuaneTecItem, o2: QuaneTecItem): Int {
        return compareValues(
            o1.event.useTimeAfterMidnightMs ?: 100000000L,
            o2.event.useTimeAfterMidnightMs ?: 100000000L
        )
    }
}
