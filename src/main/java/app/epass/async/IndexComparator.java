/*
 * Orders UiEqueuePosition items by ascending index, for example position 2 before position 5.
 */
package app.epass.async;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class IndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((UiEqueuePosition) a).index, ((UiEqueuePosition) b).index);
    }
}
