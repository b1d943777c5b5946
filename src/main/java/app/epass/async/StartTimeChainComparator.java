/*
 * Chains two comparators over UiCabinetQueue items, so that the reception start time breaks any
 * tie left by the first comparator.
 */
package app.epass.async;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.EqueueReceptionStateData;

public final class StartTimeChainComparator<T> implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public StartTimeChainComparator(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result == 0) {
            EqueueReceptionStateData firstState = ((UiCabinetQueue) a).state;
            String firstStartTime = firstState != null ? firstState.getStartTime() : null;
            EqueueReceptionStateData secondState = ((UiCabinetQueue) b).state;
            // On a tie the second comparator receives the start-time strings, which are null when
            // a queue has no state, so it must handle both strings and nulls.
            result = this.second.compare(firstStartTime, secondState != null ? secondState.getStartTime() : null);
        }
        return result;
    }
}
