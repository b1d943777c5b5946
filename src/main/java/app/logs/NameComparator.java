/*
 * Orders File objects by name with case-sensitive String comparison, so getLatestFiles can take
 * the last two names.
 */
package app.logs;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
    }
}
