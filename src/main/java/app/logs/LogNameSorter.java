/*
 * A comparator for sorting log file names.
 */
package app.logs;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders log file names in ascending string order, as NameComparator orders the files.
 */
public final class LogNameSorter<T> implements Comparator<T> {
    @Override
    public final int compare(T name, T otherName) {
        // compareValues puts null names first, and items that aren't Strings fail the cast.
        return ComparisonsKt.compareValues((String) name, (String) otherName);
    }
}
