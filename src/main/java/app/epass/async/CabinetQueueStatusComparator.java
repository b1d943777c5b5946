/*
 * Orders cabinet queues by the priority of their reception status. A missing state or status
 * counts as a null priority.
 */
package app.epass.async;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.EqueueReceptionStateData;
import ru.fenrania.jaldenia.domain.models.EqueueReceptionStatus;

public final class CabinetQueueStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        EqueueReceptionStateData firstState = ((UiCabinetQueue) a).state;
        Integer secondPriority = null;
        EqueueReceptionStatus firstStatus;
        Integer firstPriority;
        if (firstState != null && (firstStatus = firstState.getStatus()) != null) {
            firstPriority = firstStatus.getPriority();
        } else {
            firstPriority = null;
        }

        EqueueReceptionStateData secondState = ((UiCabinetQueue) b).state;
        if (secondState != null) {
            EqueueReceptionStatus secondStatus = secondState.getStatus();
            if (secondStatus != null) {
                secondPriority = secondStatus.getPriority();
            }
        }

        // Kotlin's compareValues puts null before any value, so queues with no status sort first.
        // Priorities 1 and 3 give a negative result, which puts the first queue ahead.
        return ComparisonsKt.compareValues(firstPriority, secondPriority);
    }
}
