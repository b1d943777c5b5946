package app.logs;

import app.measurement.ComparisonUtils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, in ascending string order.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((File) obj).getName(), ((File) obj2).getName());
    }
}
