/*
 * Sorts MaskAffinity entries from highest to lowest affinity.
 */
package mask;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AffinityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // The arguments are swapped to reverse the order; other types throw ClassCastException.
        return ComparisonsKt.compareValues(((MaskAffinity) t2).affinity, ((MaskAffinity) t).affinity);
    }
}
