/*
 * Chains two comparators over UiCabinetQueue items. The first one decides, and only on a tie does
 * the second compare the priorities of each queue's userPositionStatus.
 */
package app.epass.async;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.EqueuePositionStatus;

public final class PositionChainComparator<T> implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public PositionChainComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result == 0) {
            EqueuePositionStatus firstStatus = ((UiCabinetQueue) a).userPositionStatus;
            // The second comparator is handed Integer priorities, not queues. It gets null where a
            // queue has no user position status, so it must accept nulls.
            Integer firstPriority = firstStatus != null ? Integer.valueOf(firstStatus.getPriority()) : null;
            EqueuePositionStatus secondStatus = ((UiCabinetQueue) b).userPositionStatus;
            result = this.second.compare(firstPriority, secondStatus != null ? Integer.valueOf(secondStatus.getPriority()) : null);
        }
        return result;
    }
}
